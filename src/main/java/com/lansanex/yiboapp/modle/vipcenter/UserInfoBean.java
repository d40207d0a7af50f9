/*
 * Exposes the member profile through getters only; no method here changes a field.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.math.BigDecimal;

/**
 * The member's profile from /native/user_info.do, with the account balance.
 */
public class UserInfoBean {
    private String username;
    private String realName;
    private String phone;
    private String email;
    private String qq;
    private String wechat;
    /**
     * BigDecimal keeps the balance exact, with no binary rounding; it is null when no value is
     * set.
     */
    private BigDecimal money;

    public String getUsername() {
        return username;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public BigDecimal getMoney() {
        return money;
    }
}
