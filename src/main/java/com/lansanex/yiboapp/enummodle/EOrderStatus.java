package com.lansanex.yiboapp.enummodle;

/**
 * Status codes of a deposit or withdrawal record (RechargeWithdrawBean.status).
 */
public enum EOrderStatus {

    //1：未处理 2：成功 3：失败 4：已过期
    STATUS_UNTREATED(1), STATUS_SUCCESS(2), STATUS_FAILURE(3), STATUS_OVERDUE(4);

    /**
     * value is the server's code. ordinal() is one lower, so the two are not interchangeable.
     */
    int value;

    EOrderStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
