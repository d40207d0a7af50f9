package com.lansanex.yiboapp.modle;

/**
 * The reply of /onlinePay/pay.do: how to reach the pay gateway (form_method, url, returnType) and
 * the order it created. A dataMap object in the same reply is read separately.
 */
public class OnLinePayResultBean {
    /**
     * There are no setters; every field stays null unless the reply supplies it. Amounts and times
     * stay strings, so no rounding or time zone is applied here.
     */
    private String form_method;
    private String url;
    private String returnType;
    private String orderId;
    private String orderTime;
    private String payName;
    private String payType;
    private String payAmount;
    private String flag;

    public String getForm_method() {
        return form_method;
    }

    public String getUrl() {
        return url;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getFlag() {
        return flag;
    }
}
