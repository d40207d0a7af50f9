package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

/**
 * Fast-pay groups. type is the code RechargeWechatOrAlipayActivity receives (the same numbers as
 * the flat-mode rows); the constant names are the group codes of /native/pay_methods_v2.do.
 */
public enum PayType {

    /**
     * The type numbers are what RechargeWechatOrAlipayActivity receives; renumbering changes which
     * page each group opens.
     */
    WECHAT(1, "微信"), ALIPAY(2, "支付宝"), TXQQPAY(3, "QQ钱包"), YUNPAY(4, "云闪付"), MEITUANPAY(5, "美团"),
    WECHATANDALIPAY(6, "微信支付宝"), USDT(7, "USDT"), PAYPAL(8, "PayPal"), GOPAYTYPE(9, "GoPay"),
    OKPAYTYPE(10, "OKPay"), OTHERPAY(11, "其它支付");

    int type;
    String payName;

    PayType(int type, String payName) {
        this.type = type;
        this.payName = payName;
    }

    public int getType() {
        return type;
    }

    /**
     * Matches a group's display name or its code, ignoring case; null when neither matches.
     */
    public static PayType fromName(String name) {
        for (PayType payType : values()) {
            // A null name matches nothing and gives null; the first match in declaration order
            // wins.
            if (payType.payName.equalsIgnoreCase(name) || payType.name().equalsIgnoreCase(name)) {
                return payType;
            }
        }
        return null;
    }
}
