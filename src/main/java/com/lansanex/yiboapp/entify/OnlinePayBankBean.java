package com.lansanex.yiboapp.entify;

import java.util.List;

/**
 * Bank codes from /onlinePay/getBankListByOther.do for the pay type "OTHER".
 */
public class OnlinePayBankBean {
    /**
     * Has no initializer, so it is null until the reply sets it.
     */
    private List<String> bankList;

    public List<String> getBankList() {
        return bankList;
    }
}
