/*
 * Lists the kinds of choice a dialog can offer, each tied to a fixed string code that callers read
 * back through getValue.
 */
package com.lansanex.yiboapp.enummodle;

public enum  EDialogChooseType {

    //1：账号   2：彩种  3：变换类型 4：球类 5：体育记录
    TYPE_ACCOUNT("1"),TYPE_LOTTERY("2"),TYPE_TRANSFER("3"),TYPE_BALL("4"),TYPE_SPORT_RECORDS("5"),TYPE_AGENT("6"),TYPE_RECHARGE("8"),
    TYPE_BALANCE_TRANSFER_STATE("9"),TYPE_BALANCE_TRANSFER_WAY("10"),TYPE_BALANCE_TRANSFER_THIRD_TYPE("11"),TYPE_AGENT_ONLY("12"),TYPE_MEMBER_ONLY("13");

    /**
     * Holds the code passed in by each constant; getValue returns it unchanged.
     */
    String value;

    EDialogChooseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
