/*
 * Holds one payment way's settings (bank and receiver details, QR code data, fee limits,
 * fixed-amount settings, display text, sort order, two flags and tutorial links) as plain fields
 * with getters and setters, and makes the object Parcelable so Android can pass it between
 * components. writeToParcel and the protected Parcel constructor must handle the same fields in
 * the same order, because a Parcel stores values by position and not by name. The two boolean
 * flags are included only on API level Q and above. The tutorialUrls list is not part of the
 * parcel at all.
 */
package com.lansanex.yiboapp.entify;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PayWayBean implements Parcelable {
    /**
     * Android uses this static CREATOR field to rebuild instances. createFromParcel passes the
     * Parcel to the protected constructor, and newArray returns a typed array of nulls that the
     * caller fills.
     */
    public static final Parcelable.Creator<PayWayBean> CREATOR = new Parcelable.Creator<PayWayBean>() {
        @Override
        public PayWayBean createFromParcel(Parcel source) {
            return new PayWayBean(source);
        }

        @Override
        public PayWayBean[] newArray(int size) {
            return new PayWayBean[size];
        }
    };

    private String appRemark;
    private int aliQrcodeStatus;
    private String aliQrcodeLink;
    private String bankName;
    private String qrCodeImg;
    private String receiveAccount;
    private String frontLabel;
    private String showQrCodeFirst;
    private String receiveName;
    private String bankCard;
    private String bankAddress;
    private String payBankName;
    private String merchantCode;
    private String payGetway;
    /**
     * The empty-string defaults for payType and fixedAmount hold only for objects made with the
     * no-arg constructor. The Parcel constructor overwrites both with whatever was written, and
     * that may be null.
     */
    private String payType = "";
    private String merchantKey;
    private String fixedAmount = "";
    private int isFixedAmount = 0;
    /**
     * The fee limits are long here, but max and min in PayWayNewChannel.OnlineListBean are float.
     * Assigning one of those floats here needs an explicit cast, which drops the fraction: 99.5f
     * becomes 99.
     */
    private long maxFee;
    private long minFee;
    private String icon;
    private String payName;
    private int status;
    private int id;
    private String iconCss;
    private String payAlias;
    /**
     * sortNo is public, so it can be changed without setSortNo. It starts at -999 until it is set,
     * and the Parcel constructor replaces that with the value that was written.
     */
    public int sortNo = -999;
    private String remark;
    private String card;
    private String mobileIcon;
    /**
     * thirdWallet and pendingOrder go through the parcel only when SDK_INT >= Q. On older levels
     * they are neither written nor read.
     */
    private boolean thirdWallet = false;
    private boolean pendingOrder = false;
    private String tutorialUrl = "";
    /**
     * writeToParcel never writes this list, so an instance rebuilt through CREATOR has it null.
     */
    private ArrayList<PayWayNewChannel.OnlineListBean.TutorialUrlItem> tutorialUrls;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Leaves every field at its initializer value, for example sortNo at -999 and both flags
     * false.
     */
    public PayWayBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. bankName comes after bankAddress here,
     * following the write side and not the field declarations. Moving any one read shifts every
     * later value, so a String could be read where an int was written.
     */
    protected PayWayBean(Parcel in) {
        this.appRemark = in.readString();
        this.aliQrcodeStatus = in.readInt();
        this.aliQrcodeLink = in.readString();
        this.qrCodeImg = in.readString();
        this.receiveAccount = in.readString();
        this.frontLabel = in.readString();
        this.showQrCodeFirst = in.readString();
        this.receiveName = in.readString();
        this.bankCard = in.readString();
        this.bankAddress = in.readString();
        this.bankName = in.readString();
        this.payBankName = in.readString();
        this.merchantCode = in.readString();
        this.payGetway = in.readString();
        this.payType = in.readString();
        this.merchantKey = in.readString();
        this.fixedAmount = in.readString();
        this.isFixedAmount = in.readInt();
        this.maxFee = in.readLong();
        this.minFee = in.readLong();
        this.icon = in.readString();
        this.payName = in.readString();
        this.status = in.readInt();
        this.id = in.readInt();
        this.iconCss = in.readString();
        this.payAlias = in.readString();
        this.sortNo = in.readInt();
        this.remark = in.readString();
        this.card = in.readString();
        this.mobileIcon = in.readString();
        this.tutorialUrl = in.readString();
        // The write side tests the same condition, so both sides stay aligned when run on the same
        // API level. Below Q nothing is read here, and both flags keep false from their
        // initializers, which run before this body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.thirdWallet = in.readBoolean();
            this.pendingOrder = in.readBoolean();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the format the Parcel constructor expects. Adding a field means adding
        // it at the same position on both sides.
        dest.writeString(this.appRemark);
        dest.writeInt(this.aliQrcodeStatus);
        dest.writeString(this.aliQrcodeLink);
        dest.writeString(this.qrCodeImg);
        dest.writeString(this.receiveAccount);
        dest.writeString(this.frontLabel);
        dest.writeString(this.showQrCodeFirst);
        dest.writeString(this.receiveName);
        dest.writeString(this.bankCard);
        dest.writeString(this.bankAddress);
        dest.writeString(this.bankName);
        dest.writeString(this.payBankName);
        dest.writeString(this.merchantCode);
        dest.writeString(this.payGetway);
        dest.writeString(this.payType);
        dest.writeString(this.merchantKey);
        dest.writeString(this.fixedAmount);
        dest.writeInt(this.isFixedAmount);
        dest.writeLong(this.maxFee);
        dest.writeLong(this.minFee);
        dest.writeString(this.icon);
        dest.writeString(this.payName);
        dest.writeInt(this.status);
        dest.writeInt(this.id);
        dest.writeString(this.iconCss);
        dest.writeString(this.payAlias);
        dest.writeInt(this.sortNo);
        dest.writeString(this.remark);
        dest.writeString(this.card);
        dest.writeString(this.mobileIcon);
        dest.writeString(this.tutorialUrl);
        // Parcel.writeBoolean and readBoolean exist only from API level 29 (Q), which is why this
        // branch is gated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(this.thirdWallet);
            dest.writeBoolean(this.pendingOrder);
        }
    }

    public int getAliQrcodeStatus() {
        return aliQrcodeStatus;
    }

    public void setAliQrcodeStatus(int aliQrcodeStatus) {
        this.aliQrcodeStatus = aliQrcodeStatus;
    }

    public String getAliQrcodeLink() {
        return aliQrcodeLink;
    }

    public void setAliQrcodeLink(String aliQrcodeLink) {
        this.aliQrcodeLink = aliQrcodeLink;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public void setQrCodeImg(String qrCodeImg) {
        this.qrCodeImg = qrCodeImg;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getFrontLabel() {
        return frontLabel;
    }

    public void setFrontLabel(String frontLabel) {
        this.frontLabel = frontLabel;
    }

    public String getShowQrCodeFirst() {
        return showQrCodeFirst;
    }

    public void setShowQrCodeFirst(String showQrCodeFirst) {
        this.showQrCodeFirst = showQrCodeFirst;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public void setPayBankName(String payBankName) {
        this.payBankName = payBankName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getPayGetway() {
        return payGetway;
    }

    public void setPayGetway(String payGetway) {
        this.payGetway = payGetway;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(String fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    public int getIsFixedAmount() {
        return isFixedAmount;
    }

    public void setIsFixedAmount(int isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
    }

    public long getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(long maxFee) {
        this.maxFee = maxFee;
    }

    public long getMinFee() {
        return minFee;
    }

    public void setMinFee(long minFee) {
        this.minFee = minFee;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIconCss() {
        return iconCss;
    }

    public void setIconCss(String iconCss) {
        this.iconCss = iconCss;
    }

    public String getPayAlias() {
        return payAlias;
    }

    public void setPayAlias(String payAlias) {
        this.payAlias = payAlias;
    }

    /**
     * Returns the same public field that callers can also assign directly.
     */
    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAppRemark() {
        return appRemark;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    public boolean isThirdWallet() {
        return thirdWallet;
    }

    public void setThirdWallet(boolean thirdWallet) {
        this.thirdWallet = thirdWallet;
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

    /**
     * Returns the stored reference, or null for instances rebuilt from a parcel or never given a
     * list.
     */
    public ArrayList<PayWayNewChannel.OnlineListBean.TutorialUrlItem> getTutorialUrls() {
        return tutorialUrls;
    }

    public void setTutorialUrls(ArrayList<PayWayNewChannel.OnlineListBean.TutorialUrlItem> tutorialUrls) {
        this.tutorialUrls = tutorialUrls;
    }
}
