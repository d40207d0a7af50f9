package com.lansanex.yiboapp.modle.vipcenter;

/**
 * One of the agent's promotion links: type is the account type it registers, cpRolling the
 * lottery rebate in per mille.
 */
public class PromotionManagerBean {
    /**
     * id and type are primitives, so a field the reply omits reads 0. cpRolling stays a string.
     */
    private long id;
    private int type;
    private String linkKey;
    private String cpRolling;
    private String linkUrl;
    private String linkUrlEn;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public String getCpRolling() {
        return cpRolling;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkUrlEn() {
        return linkUrlEn;
    }
}
