/*
 * Built with all four values at once. Code and name then stay fixed, while the image and the menu
 * state can be changed through their setters.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * A float-menu shortcut: code, name and image of a game entry; showMenu is 1 when chosen.
 */
public class VIPCenterBean {
    private String code;
    private String name;
    private String imgUrl;
    /**
     * Compare against 1 to tell whether a shortcut is chosen; the setter accepts any int.
     */
    private int showMenu;

    public VIPCenterBean(String code, String name, String imgUrl, int showMenu) {
        this.code = code;
        this.name = name;
        this.imgUrl = imgUrl;
        this.showMenu = showMenu;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getShowMenu() {
        return showMenu;
    }

    public void setShowMenu(int showMenu) {
        this.showMenu = showMenu;
    }
}
