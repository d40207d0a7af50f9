package com.lansanex.yiboapp.entify;

/**
 * A game saved among the usual games; a blank one stands for the "add" tile. The most recently
 * saved sorts first.
 */
public class SavedGameData implements Comparable<SavedGameData> {
    private String code;
    private String name;
    private String imgUrl;
    private long saveTime;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int compareTo(SavedGameData other) {
        // The arguments are swapped, so the larger saveTime comes first: 200 sorts before 100.
        return Long.compare(other.saveTime, saveTime);
    }
}
