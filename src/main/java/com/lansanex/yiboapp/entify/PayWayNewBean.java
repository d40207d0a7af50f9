package com.lansanex.yiboapp.entify;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay methods from /native/pay_methods_v2.do (grouped page mode): online and bank channels, and
 * the fast-pay channels grouped by pay group.
 */
public class PayWayNewBean {
    private boolean depositTutorialDevelop;
    /**
     * Unlike PayMethodResult, these lists have no initial value, so each is null when the reply
     * omits it.
     */
    private ArrayList<PayWayBean> online;
    private ArrayList<PayWayBean> bank;
    private List<FastBean> fast;

    public boolean isDepositTutorialDevelop() {
        return depositTutorialDevelop;
    }

    public ArrayList<PayWayBean> getOnline() {
        return online;
    }

    public ArrayList<PayWayBean> getBank() {
        return bank;
    }

    public List<FastBean> getFast() {
        return fast;
    }

    /**
     * One pay group with its channels.
     */
    public static class FastBean {
        /**
         * Both stay null when the reply omits them.
         */
        private PayGroupBean payGroup;
        private ArrayList<PayWayBean> payChildren;

        public PayGroupBean getPayGroup() {
            return payGroup;
        }

        public ArrayList<PayWayBean> getPayChildren() {
            return payChildren;
        }
    }

    /**
     * A pay group: code (e.g. WECHAT) selects its icon and tips, payName is shown, sortNo orders
     * the groups ascending. code defaults to "" because it is switched on.
     */
    public static class PayGroupBean {
        /**
         * A primitive int, so a group without a sortNo sorts as 0, ahead of any group with a
         * positive number.
         */
        private int sortNo;
        private String code = "";
        private String payName;

        public int getSortNo() {
            return sortNo;
        }

        public String getCode() {
            return code;
        }

        public String getPayName() {
            return payName;
        }
    }
}
