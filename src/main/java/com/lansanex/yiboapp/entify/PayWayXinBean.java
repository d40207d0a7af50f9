package com.lansanex.yiboapp.entify;

import java.util.List;

/**
 * Online pay-type codes from /userCenter/finance/depositListWap.do; "OTHER" leads to a bank list.
 */
public class PayWayXinBean {
    /**
     * Null until the reply sets it. Each entry is a pay type code, such as "OTHER".
     */
    private List<String> onlineList;

    public List<String> getOnlineList() {
        return onlineList;
    }
}
