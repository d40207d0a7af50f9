/*
 * Carries a check response with a percent, two counts and a status read through getters only.
 * minMoney is a string with no annotation and the only field that has a setter. The annotations
 * repeat each field's own name, so the JSON keys stay fixed even if a field is renamed.
 */
package com.lansanex.yiboapp.entify;

import com.google.gson.annotations.SerializedName;

public class DCCheckResponse {

    @SerializedName("giftPercent")
    private double giftPercent;
    @SerializedName("count")
    private int count;
    @SerializedName("applyStatus")
    private boolean applyStatus;
    @SerializedName("remainCount")
    private int remainCount;


    private String minMoney;

    public double getGiftPercent() {
        return giftPercent;
    }

    public int getCount() {
        return count;
    }

    public boolean isApplyStatus() {
        return applyStatus;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String min) {
        this.minMoney = min;
    }
}
