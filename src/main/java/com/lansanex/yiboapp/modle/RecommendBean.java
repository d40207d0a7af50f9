/*
 * Holds the agent's promotion summary, read through getters only; registerNum is the one numeric
 * field and all other values are Strings.
 */
package com.lansanex.yiboapp.modle;

/**
 * The agent's own promotion info from /native/app_agent_recommend.do. Rebates are per mille, kept
 * as the server sends them.
 */
public class RecommendBean {
    private String userAccount;
    private String linkKey;
    /**
     * An int, so it reads 0 when no value is set, while the String fields read null.
     */
    private int registerNum;
    private String cpRolling;
    /**
     * The rebate fields are Strings, so a caller must parse them before doing arithmetic.
     */
    private String realRebate;
    private String egameRebate;
    private String chessRebate;
    private String sportRebate;
    private String linkUrl;
    private String linkUrlEn;

    public String getUserAccount() {
        return userAccount;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public int getRegisterNum() {
        return registerNum;
    }

    public String getCpRolling() {
        return cpRolling;
    }

    public String getRealRebate() {
        return realRebate;
    }

    public String getEgameRebate() {
        return egameRebate;
    }

    public String getChessRebate() {
        return chessRebate;
    }

    public String getSportRebate() {
        return sportRebate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkUrlEn() {
        return linkUrlEn;
    }
}
