/*
 * Carries the deposit channels of the flat pay page as thirteen lists of PayWayBean plus one
 * boolean flag, all read through getters, with no setters.
 */
package com.lansanex.yiboapp.entify;

import java.util.ArrayList;

/**
 * Pay methods from /native/pay_methods.do (flat page mode), one list per channel. Every list
 * starts empty, so callers can read its size without a null check.
 */
public class PayMethodResult {
    /**
     * Each getter returns the list object itself, not a copy, so adding to or clearing a returned
     * list changes this result for every other reader.
     */
    private ArrayList<PayWayBean> online = new ArrayList<>();
    private ArrayList<PayWayBean> fast = new ArrayList<>();
    private ArrayList<PayWayBean> fast2 = new ArrayList<>();
    private ArrayList<PayWayBean> fast_qq = new ArrayList<>();
    private ArrayList<PayWayBean> fast_ysf = new ArrayList<>();
    private ArrayList<PayWayBean> bank = new ArrayList<>();
    private ArrayList<PayWayBean> fast_meituan = new ArrayList<>();
    private ArrayList<PayWayBean> weixin_alipay = new ArrayList<>();
    private ArrayList<PayWayBean> fast_usdt = new ArrayList<>();
    private ArrayList<PayWayBean> fast_paypal = new ArrayList<>();
    private ArrayList<PayWayBean> fast_gopay = new ArrayList<>();
    private ArrayList<PayWayBean> fast_okpay = new ArrayList<>();
    private ArrayList<PayWayBean> fast_other = new ArrayList<>();
    /**
     * Starts false when no value is set; it has no non-null default like the list fields above.
     */
    private boolean depositTutorialDevelop;

    public ArrayList<PayWayBean> getOnline() {
        return online;
    }

    public ArrayList<PayWayBean> getFast() {
        return fast;
    }

    public ArrayList<PayWayBean> getFast2() {
        return fast2;
    }

    public ArrayList<PayWayBean> getFast_qq() {
        return fast_qq;
    }

    public ArrayList<PayWayBean> getFast_ysf() {
        return fast_ysf;
    }

    public ArrayList<PayWayBean> getBank() {
        return bank;
    }

    public ArrayList<PayWayBean> getFast_meituan() {
        return fast_meituan;
    }

    public ArrayList<PayWayBean> getWeixin_alipay() {
        return weixin_alipay;
    }

    public ArrayList<PayWayBean> getFast_usdt() {
        return fast_usdt;
    }

    public ArrayList<PayWayBean> getFast_paypal() {
        return fast_paypal;
    }

    public ArrayList<PayWayBean> getFast_gopay() {
        return fast_gopay;
    }

    public ArrayList<PayWayBean> getFast_okpay() {
        return fast_okpay;
    }

    public ArrayList<PayWayBean> getFast_other() {
        return fast_other;
    }

    public boolean isDepositTutorialDevelop() {
        return depositTutorialDevelop;
    }
}
