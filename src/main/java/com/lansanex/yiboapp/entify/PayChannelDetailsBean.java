/*
 * Holds the settings of one payment channel as plain fields, each with one getter and one setter.
 * The fields cover limits and flags as ints, gateway and remark texts as strings, and display and
 * sorting values. No method checks, converts or combines values: every getter returns the field
 * unchanged and every setter overwrites it. Only thirdWallet has an explicit initial value. The
 * other fields stay null or 0 until set.
 */
package com.lansanex.yiboapp.entify;

public class PayChannelDetailsBean {

    private String account;
    private String alterNative;
    private String appRemark;
    private String appid;
    /**
     * bankList is a single string, not a collection; any splitting into separate banks happens
     * outside this class.
     */
    private String bankList;
    private int createUser;
    /**
     * def is an int rather than a boolean, so callers compare the number themselves.
     */
    private int def;
    /**
     * fixedAmount is a string while isFixedAmount is an int flag. The class does not tie them
     * together, so a caller needs both to know whether and what fixed amount applies.
     */
    private String fixedAmount;
    private String icon;
    private int id;
    private int isFixedAmount;
    /**
     * max and min are ints, so fractional limits cannot be stored. Nothing here checks that min is
     * at most max.
     */
    private int max;
    private String merchantCode;
    private String merchantKey;
    private int min;
    private int openUser;
    private String payAlias;
    private String payGetway;
    private String payName;
    private String payPlatformCode;
    private String payType;
    private String pcRemark;
    private String queryGateway;
    /**
     * randomAdd is stored as given, with no range check.
     */
    private int randomAdd;
    private String remarks;
    private String showType;
    private int sortNo;
    private int stationId;
    private int status;
    private String url;
    private int version;
    private String wapRemark;
    /**
     * The whitelist is kept as one unparsed string.
     */
    private String whiteListIp;

    /**
     * false is also the default for a boolean field, so a new object starts with this flag off
     * until setThirdWallet is called.
     */
    private boolean thirdWallet = false;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAlterNative() {
        return alterNative;
    }

    public void setAlterNative(String alterNative) {
        this.alterNative = alterNative;
    }

    public String getAppRemark() {
        return appRemark;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getBankList() {
        return bankList;
    }

    public void setBankList(String bankList) {
        this.bankList = bankList;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getDef() {
        return def;
    }

    public void setDef(int def) {
        this.def = def;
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

    /**
     * Because isFixedAmount is an int, its accessor is getIsFixedAmount rather than a boolean isX
     * method, and callers interpret the number themselves.
     */
    public void setIsFixedAmount(int isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getOpenUser() {
        return openUser;
    }

    public void setOpenUser(int openUser) {
        this.openUser = openUser;
    }

    public String getPayAlias() {
        return payAlias;
    }

    public void setPayAlias(String payAlias) {
        this.payAlias = payAlias;
    }

    public String getPayGetway() {
        return payGetway;
    }

    public void setPayGetway(String payGetway) {
        this.payGetway = payGetway;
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

    public String getPcRemark() {
        return pcRemark;
    }

    public void setPcRemark(String pcRemark) {
        this.pcRemark = pcRemark;
    }

    public String getQueryGateway() {
        return queryGateway;
    }

    public void setQueryGateway(String queryGateway) {
        this.queryGateway = queryGateway;
    }

    public int getRandomAdd() {
        return randomAdd;
    }

    public void setRandomAdd(int randomAdd) {
        this.randomAdd = randomAdd;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getWapRemark() {
        return wapRemark;
    }

    public void setWapRemark(String wapRemark) {
        this.wapRemark = wapRemark;
    }

    public String getWhiteListIp() {
        return whiteListIp;
    }

    public void setWhiteListIp(String whiteListIp) {
        this.whiteListIp = whiteListIp;
    }

    public boolean isThirdWallet() {
        return thirdWallet;
    }

    public void setThirdWallet(boolean thirdWallet) {
        this.thirdWallet = thirdWallet;
    }
}
