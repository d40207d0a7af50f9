/*
 * Models a response that lists payment channel entries in onlineList. Each OnlineListBean carries
 * one channel's limits (as floats), fixed-amount settings, display remarks, codes, selection
 * state, two flags and tutorial links. TutorialUrlItem pairs a button label with a URL, and
 * PayWayBean uses the same nested type for its tutorialUrls list. The classes have only fields,
 * accessors and two constructors, with no logic tying them together. They are not Parcelable.
 */
package com.lansanex.yiboapp.entify;

import java.util.ArrayList;
import java.util.List;

public class PayWayNewChannel {
    /**
     * Stays null until setOnlineList is called, because nothing here creates a list.
     */
    private List<OnlineListBean> onlineList;

    public List<OnlineListBean> getOnlineList() {
        return onlineList;
    }

    public void setOnlineList(List<OnlineListBean> onlineList) {
        this.onlineList = onlineList;
    }

    public static class OnlineListBean {
        /**
         * Per-entry selection state, written by setSelected and read by isSelected.
         */
        private boolean isSelected;
        /**
         * The limits are float here, while PayWayBean stores maxFee and minFee as long.
         */
        private float max;
        private float min;
        /**
         * Unlike PayWayBean, fixedAmount has no empty-string default, so it is null until set.
         * isFixedAmount starts at 0.
         */
        private String fixedAmount;
        private int isFixedAmount;
        private int sortNo;
        private int id;
        private String url;
        private String groupIds;
        private String appRemark;
        private String payName;
        private String payPlatformCode;
        private String alterNative;
        private String payType;
        private int limitType;
        private String pcRemark;
        private String proxyConfig;
        private int systemType;
        private String icon;
        private String wapRemark;
        private String bankList;
        private String payAlias;
        /**
         * These three defaults match the ones in PayWayBean: both flags false and an empty
         * tutorialUrl.
         */
        private boolean thirdWallet = false;
        private boolean pendingOrder = false;
        private String tutorialUrl = "";
        /**
         * Null until setTutorialUrls is called.
         */
        private ArrayList<TutorialUrlItem> tutorialUrls;

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, so assigning to isSelected without this. still refers
         * to the field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public float getMax() {
            return max;
        }

        public void setMax(float max) {
            this.max = max;
        }

        public float getMin() {
            return min;
        }

        public void setMin(float min) {
            this.min = min;
        }

        public String getAlterNative() {
            return alterNative;
        }

        public void setAlterNative(String alterNative) {
            this.alterNative = alterNative;
        }

        public String getBankList() {
            return bankList;
        }

        public void setBankList(String bankList) {
            this.bankList = bankList;
        }

        public String getFixedAmount() {
            return fixedAmount;
        }

        public void setFixedAmount(String fixedAmount) {
            this.fixedAmount = fixedAmount;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsFixedAmount() {
            return isFixedAmount;
        }

        public void setIsFixedAmount(int isFixedAmount) {
            this.isFixedAmount = isFixedAmount;
        }

        public String getPayAlias() {
            return payAlias;
        }

        public void setPayAlias(String payAlias) {
            this.payAlias = payAlias;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayPlatformCode() {
            return payPlatformCode;
        }

        public void setPayPlatformCode(String payPlatformCode) {
            this.payPlatformCode = payPlatformCode;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAppRemark() {
            return appRemark;
        }

        public void setAppRemark(String appRemark) {
            this.appRemark = appRemark;
        }

        public String getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(String groupIds) {
            this.groupIds = groupIds;
        }

        public int getLimitType() {
            return limitType;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public String getPcRemark() {
            return pcRemark;
        }

        public void setPcRemark(String pcRemark) {
            this.pcRemark = pcRemark;
        }

        public String getProxyConfig() {
            return proxyConfig;
        }

        public void setProxyConfig(String proxyConfig) {
            this.proxyConfig = proxyConfig;
        }

        public int getSystemType() {
            return systemType;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        public boolean isThirdWallet() {
            return thirdWallet;
        }

        public void setThirdWallet(boolean thirdWallet) {
            this.thirdWallet = thirdWallet;
        }

        public String getWapRemark() {
            return wapRemark;
        }

        public void setWapRemark(String wapRemark) {
            this.wapRemark = wapRemark;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public boolean isPendingOrder() {
            return pendingOrder;
        }

        public void setPendingOrder(boolean pendingOrder) {
            this.pendingOrder = pendingOrder;
        }

        public String getTutorialUrl() {
            return tutorialUrl;
        }

        public void setTutorialUrl(String tutorialUrl) {
            this.tutorialUrl = tutorialUrl;
        }

        public ArrayList<TutorialUrlItem> getTutorialUrls() {
            return tutorialUrls;
        }

        public void setTutorialUrls(ArrayList<TutorialUrlItem> tutorialUrls) {
            this.tutorialUrls = tutorialUrls;
        }

        /**
         * A static nested class, so it can be created without an enclosing OnlineListBean.
         * PayWayBean declares its tutorialUrls with this type.
         */
        public static class TutorialUrlItem {
            /**
             * button starts as a fixed default label. The one-argument constructor keeps that
             * label, and the two-argument one replaces it. Both fields are package-private, so
             * code in this package can read them without the getters.
             */
            String button = "存款教程";
            String url;

            /**
             * Sets only the URL and keeps the default button label.
             */
            public TutorialUrlItem(String url) {
                this.url = url;
            }

            /**
             * Sets both values. A null button is stored as given and replaces the default.
             */
            public TutorialUrlItem(String button, String url) {
                this.button = button;
                this.url = url;
            }

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
