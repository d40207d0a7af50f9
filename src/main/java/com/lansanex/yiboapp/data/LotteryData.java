package com.lansanex.yiboapp.data;

import java.io.Serializable;
import java.util.List;

/**
 * One tile of /native/all_games.do: a game or lottery, or a group of them (subData). moduleCode
 * is the group kind (0 sport, 1 live, 2 electronic, 3 lottery, 4 chess, 5 red packet, 6 e-sport,
 * 7 fishing); lotVersion is 1 for official and 2 for credit lotteries.
 */
public class LotteryData implements Serializable {
    /**
     * This is an int, so a missing key reads as 0, the sport code.
     */
    private int moduleCode;
    private String code;
    private String czCode;
    private String name;
    private String imgUrl;
    /**
     * This is an Integer and stays null when the key is absent.
     */
    private Integer lotVersion;
    /**
     * This is null when the key is absent; check before iterating.
     */
    private List<LotteryData> subData;

    public int getModuleCode() {
        return moduleCode;
    }

    public String getCode() {
        return code;
    }

    public String getCzCode() {
        return czCode;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getLotVersion() {
        return lotVersion;
    }

    public List<LotteryData> getSubData() {
        return subData;
    }
}
