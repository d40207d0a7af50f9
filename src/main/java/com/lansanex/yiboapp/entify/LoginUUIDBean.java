package com.lansanex.yiboapp.entify;

/**
 * An account that signed in on this device, with its id.
 */
public class LoginUUIDBean {
    private String username;
    /**
     * A primitive long, so an unset id reads 0, not null.
     */
    private long accountId;

    public String getUsername() {
        return username;
    }

    public long getAccountId() {
        return accountId;
    }
}
