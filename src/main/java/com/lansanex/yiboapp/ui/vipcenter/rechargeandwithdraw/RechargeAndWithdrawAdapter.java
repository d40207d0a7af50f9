/*
 * Lists either deposit or withdrawal records in a RecyclerView; setType(1) selects withdrawals,
 * and any other value selects deposits. Each bind fills the time, order id, optional account,
 * amount, channel label, an optional link button and the status text from a RechargeWithdrawBean.
 * Withdrawals take the amount from drawMoney and the label from the bank name, then the draw type
 * name, then the drawType code. Deposits take the amount from money and the label from depositType
 * matched against EPayWay. The shared link button opens a WebViewActivity page for a third-party
 * wallet or a pending order, and the pending order wins when both apply.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.enummodle.EOrderStatus;
import com.lansanex.yiboapp.enummodle.EPayWay;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.modle.vipcenter.RechargeWithdrawBean;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.utils.Mytools;

public class RechargeAndWithdrawAdapter extends BaseRecyclerAdapter<RechargeWithdrawBean> {
    /**
     * Defaults to 0, which means deposit mode. It is read on every bind, so rows bound before a
     * change keep their old layout until they are bound again.
     */
    private int type;

    public RechargeAndWithdrawAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_recharge_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        RechargeWithdrawBean bean = getList().get(position);

        // A null entry binds nothing, and the recycled holder keeps whatever the previous row
        // showed.
        if (bean != null) {
            viewHolder.txtTime.setText(bean.getCreateDatetime());
            viewHolder.txtOrderId.setText("订单号：" + bean.getOrderId());
            // TextUtils.isEmpty covers both null and "", and either one hides the account line.
            if (!TextUtils.isEmpty(bean.getAccount())) {
                viewHolder.txtAccount.setText("用户名：" + bean.getAccount());
                viewHolder.txtAccount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtAccount.setVisibility(View.GONE);
            }
            if (type == 1) {
                viewHolder.txtAmount.setText(Mytools.getMoney(bean.getDrawMoney(), true));
                // A bank name of "-" counts as missing, so such a record falls back to the draw
                // type name and then to the drawType code switch.
                if (!bean.getBankName().isEmpty() && !bean.getBankName().equals("-")) {
                    viewHolder.txtBankName.setText(bean.getBankName());
                } else if (!bean.getDrawTypeName().isEmpty()) {
                    viewHolder.txtBankName.setText(bean.getDrawTypeName());
                } else
                    /**
                     * 如果drawTypeName 和 bankName都为空，则判断是不是usdt或者第三方钱包
                     */
                    switch (bean.getDrawType()) {
                        case 2:
                            viewHolder.txtBankName.setText("USDT");
                            break;
                        case 3:
                            viewHolder.txtBankName.setText("支付宝");
                            break;
                        case 4:
                            viewHolder.txtBankName.setText("GoPay");
                            break;
                        case 5:
                            viewHolder.txtBankName.setText("OkPay");
                            break;
                        case 6:
                            viewHolder.txtBankName.setText("ToPay");
                            break;
                        // Codes outside 2 to 6, for example 1, leave the channel label blank.
                        default:
                            viewHolder.txtBankName.setText("");
                    }

                // Wallet records get a themed button whose page is chosen by drawType, which is
                // sent as currencyType.
                if (bean.isThirdWallet()) {
                    viewHolder.txtThirdWalletLink.setVisibility(View.VISIBLE);
                    viewHolder.txtThirdWalletLink.setBackgroundTintList(AppThemeHelper.getThemeColorTintList());
                    viewHolder.txtThirdWalletLink.setText("前往" + bean.getThirdWalletName());
                    viewHolder.txtThirdWalletLink.setOnClickListener(view -> {
                        WebViewActivity.createIntent(ctx, null, Urls.BASE_URL + "/native/get_third_wallet_path.do?currencyType=" + bean.getDrawType() + "&type=draw", bean.getThirdWalletName(), null);
                    });
                }
                // This check runs after the wallet one, so a record that is both a wallet record
                // and a pending order ends up with the pending order's text and target. The button
                // is hidden only when neither applies.
                if (bean.isPendingOrder()) {
                    viewHolder.txtThirdWalletLink.setVisibility(View.VISIBLE);
                    viewHolder.txtThirdWalletLink.setBackgroundTintList(AppThemeHelper.getThemeColorTintList());
                    viewHolder.txtThirdWalletLink.setText("前往" + bean.getPendingOrderName());
                    viewHolder.txtThirdWalletLink.setOnClickListener(view -> {
                        WebViewActivity.createIntent(ctx, null, Urls.BASE_URL + "/native/get_pending_order_detail_path.do?orderId=" + bean.getOrderId(), bean.getPendingOrderName(), null);
                    });
                } else if (!bean.isThirdWallet()) {
                    viewHolder.txtThirdWalletLink.setVisibility(View.GONE);
                }
            } else {
                viewHolder.txtAmount.setText(Mytools.getMoney(bean.getMoney(), true));
                // The button is hidden first because a recycled holder may still show it from a
                // withdrawal row. It is shown again below only for pending orders.
                viewHolder.txtThirdWalletLink.setVisibility(View.GONE);
                // A depositType that matches none of the four EPayWay values leaves the label
                // blank.
                if (bean.getDepositType() == EPayWay.PAY_ONLINE.getValue()) {
                    viewHolder.txtBankName.setText("在线支付");
                } else if (bean.getDepositType() == EPayWay.PAY_QUICK.getValue()) {
                    viewHolder.txtBankName.setText("快速入款");
                } else if (bean.getDepositType() == EPayWay.PAY_BANK.getValue()) {
                    viewHolder.txtBankName.setText("银行转账");
                } else if (bean.getDepositType() == EPayWay.pay_manual.getValue()) {
                    viewHolder.txtBankName.setText("手动加款");
                } else {
                    viewHolder.txtBankName.setText("");
                }

                if (bean.isPendingOrder()) {
                    viewHolder.txtThirdWalletLink.setVisibility(View.VISIBLE);
                    viewHolder.txtThirdWalletLink.setBackgroundTintList(AppThemeHelper.getThemeColorTintList());
                    viewHolder.txtThirdWalletLink.setText("前往" + bean.getPendingOrderName());
                    viewHolder.txtThirdWalletLink.setOnClickListener(view -> {
                        WebViewActivity.createIntent(ctx, null, Urls.BASE_URL + "/native/get_pending_order_detail_path.do?orderId=" + bean.getOrderId(), bean.getPendingOrderName(), null);
                    });
                }
            }
            // An untreated order with lockFlag 2 reads 处理中 instead of 未处理. A status matching none
            // of the four values leaves the recycled text unchanged.
            if (bean.getStatus() == EOrderStatus.STATUS_UNTREATED.getValue()) {
                if (bean.getLockFlag() == 2) {
                    viewHolder.txtStatus.setText("处理中");
                } else {
                    viewHolder.txtStatus.setText("未处理");
                }
            } else if (bean.getStatus() == EOrderStatus.STATUS_SUCCESS.getValue()) {
                viewHolder.txtStatus.setText("成功");
            } else if (bean.getStatus() == EOrderStatus.STATUS_FAILURE.getValue()) {
                viewHolder.txtStatus.setText("失败");
            } else if (bean.getStatus() == EOrderStatus.STATUS_OVERDUE.getValue()) {
                viewHolder.txtStatus.setText("已过期");
            }
        }
    }

    /**
     * Selects the row layout mode: 1 shows withdrawals, and any other value shows deposits.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Holds the row views for one record. Its public itemView field hides the base class field of
     * the same name but holds the same view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtAccount;
        public TextView txtTime;
        public TextView txtBankName;
        public TextView txtAmount;
        public TextView txtStatus;
        public TextView txtOrderId;
        public TextView txtThirdWalletLink;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtAccount = itemView.findViewById(R.id.txtAccount);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtBankName = itemView.findViewById(R.id.txtBankName);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtOrderId = itemView.findViewById(R.id.txtOrderId);
            txtThirdWalletLink = itemView.findViewById(R.id.txtThirdWalletLink);
            this.itemView = itemView;
            // Storing the holder as the view's tag lets code that has only the view get the holder
            // back with getTag().
            itemView.setTag(this);
        }
    }
}
