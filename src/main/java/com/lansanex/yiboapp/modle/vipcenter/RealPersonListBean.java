package com.lansanex.yiboapp.modle.vipcenter;

/**
 * A game entry of the cached game list, read for its code and poster image.
 */
public class RealPersonListBean {
    /**
     * There are no setters; both fields stay null unless the reply sets them.
     */
    private String czCode;
    private String imgUrl;

    public String getCzCode() {
        return czCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
