package com.lansanex.yiboapp.entify;

import java.io.Serializable;

/**
 * Member summary from /native/meminfo.do. Serializable so it can travel as an intent extra. level
 * defaults to "" because callers call isEmpty on it.
 */
public class Meminfo implements Serializable {
    /**
     * No serialVersionUID is declared, so adding or removing a field changes the computed one, and
     * older serialized copies then fail to read.
     */
    private String account;
    private String balance;
    private String level = "";
    private String level_icon;

    public String getAccount() {
        return account;
    }

    public String getBalance() {
        return balance;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_icon() {
        return level_icon;
    }
}
