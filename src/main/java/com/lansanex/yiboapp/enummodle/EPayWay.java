package com.lansanex.yiboapp.enummodle;

/**
 * Deposit methods of a deposit record (RechargeWithdrawBean.depositType).
 */
public enum EPayWay {

    //1：在线支付 2：快速入款 3：银行转账 4：手动加款
    PAY_ONLINE(1), PAY_QUICK(2), PAY_BANK(3), pay_manual(4);

    /**
     * value is the server's code, one more than ordinal().
     */
    int value;

    EPayWay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
