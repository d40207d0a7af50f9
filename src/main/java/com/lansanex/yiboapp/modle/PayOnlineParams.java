/*
 * Collects the fields of a QR-code payment order through setters; there are no getters, so the
 * values are read only by whatever turns the object into JSON.
 */
package com.lansanex.yiboapp.modle;

/**
 * The order fields posted, as JSON, to /onlinePay/qrcodeRedirect4App.do for a QR-code payment.
 */
public class PayOnlineParams {
    /**
     * Every field starts null and stays null until its setter is called. The setters store values
     * as given, with no checks or trimming.
     */
    private String rechargeSubmitFormData;
    private String rechargeSubmitOrderId;
    private String rechargeSubmitOrderTime;
    private String rechargeSubmitPayName;
    private String rechargeSubmitPayType;
    /**
     * The amount is kept as a String, so no number formatting or rounding happens here.
     */
    private String rechargeSubmitPayAmount;
    private String rechargeSubmitPayFlag;

    public void setRechargeSubmitFormData(String rechargeSubmitFormData) {
        this.rechargeSubmitFormData = rechargeSubmitFormData;
    }

    public void setRechargeSubmitOrderId(String rechargeSubmitOrderId) {
        this.rechargeSubmitOrderId = rechargeSubmitOrderId;
    }

    public void setRechargeSubmitOrderTime(String rechargeSubmitOrderTime) {
        this.rechargeSubmitOrderTime = rechargeSubmitOrderTime;
    }

    public void setRechargeSubmitPayName(String rechargeSubmitPayName) {
        this.rechargeSubmitPayName = rechargeSubmitPayName;
    }

    public void setRechargeSubmitPayType(String rechargeSubmitPayType) {
        this.rechargeSubmitPayType = rechargeSubmitPayType;
    }

    public void setRechargeSubmitPayAmount(String rechargeSubmitPayAmount) {
        this.rechargeSubmitPayAmount = rechargeSubmitPayAmount;
    }

    public void setRechargeSubmitPayFlag(String rechargeSubmitPayFlag) {
        this.rechargeSubmitPayFlag = rechargeSubmitPayFlag;
    }
}
