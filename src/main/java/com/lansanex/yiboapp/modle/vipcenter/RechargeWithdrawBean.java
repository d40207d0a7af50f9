/*
 * Mutable record of one recharge or withdrawal entry, held as strings, int codes and boolean
 * flags, each with a plain getter and setter. String fields start as empty text, int codes start
 * at 1 and flags start false, so a bean whose fields were never set still returns non-null values.
 * Nothing here checks or converts what the setters store.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class RechargeWithdrawBean {
    /**
     * The date-time stays as text; nothing here parses or formats it.
     */
    private String createDatetime = "";
    private int depositType = 1;
    /**
     * Amounts are kept as text, so any arithmetic or comparison needs parsing by the caller first.
     */
    private String money = "";
    private String opDesc = "";
    private String orderId = "";
    private String drawTypeName = "";
    /**
     * Defaults to 1 like the other int codes; the setter accepts any int without a range check.
     */
    private int status = 1;
    private int drawType = 1;
    private String bankName = "";
    private String cardNo = "";
    /**
     * Stored separately from money, so setting one does not update the other.
     */
    private String drawMoney = "";
    private String remark = "";
    /**
     * Starts at 1; no method here reads or changes it except its own getter and setter.
     */
    private int lockFlag = 1;
    private String account = "";

    private boolean thirdWallet = false;//是否第三方提款
    /**
     * Independent of the thirdWallet flag; setting either leaves the other as it was.
     */
    private String thirdWalletName = "";
    private boolean pendingOrder = false;//是否待处理订单
    /**
     * Starts empty and pairs with pendingOrder only by name, since neither setter touches the
     * other field.
     */
    private String pendingOrderName = "";


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOpDesc() {
        return opDesc;
    }

    public void setOpDesc(String opDesc) {
        this.opDesc = opDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDrawMoney() {
        return drawMoney;
    }

    public void setDrawMoney(String drawMoney) {
        this.drawMoney = drawMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getDrawTypeName() {
        return drawTypeName;
    }

    public void setDrawTypeName(String drawTypeName) {
        this.drawTypeName = drawTypeName;
    }

    public boolean isThirdWallet() {
        return thirdWallet;
    }

    /**
     * Only flips the flag; thirdWalletName keeps whatever text it already held.
     */
    public void setThirdWallet(boolean thirdWallet) {
        this.thirdWallet = thirdWallet;
    }

    public String getThirdWalletName() {
        return thirdWalletName;
    }

    public void setThirdWalletName(String thirdWalletName) {
        this.thirdWalletName = thirdWalletName;
    }

    public boolean isPendingOrder() {
        return pendingOrder;
    }

    public void setPendingOrder(boolean pendingOrder) {
        this.pendingOrder = pendingOrder;
    }

    public String getPendingOrderName() {
        return pendingOrderName;
    }

    /**
     * Any value is stored as given, including null, which replaces the empty default that getters
     * otherwise return.
     */
    public void setPendingOrderName(String pendingOrderName) {
        this.pendingOrderName = pendingOrderName;
    }
}
