/*
 * Binds the activity_recharge_wechat_alipay_v2 layout to typed fields so callers can reach each
 * view directly instead of looking it up by id. The path runs from either inflate overload, which
 * builds the view tree, into bind, which finds 46 child views by id in a fixed order and passes
 * them with the root to the private constructor. bind fails with a NullPointerException naming the
 * first id it cannot find, so a returned binding has every field filled. The views belong to the
 * inflated tree, and the binding holds only references to them.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityRechargeWechatAlipayV2Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it is given to ScrollView, so that
   * layout's root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set once by the constructor; because bind aborts on any
   * missing view, none is null on a returned instance.
   */
  @NonNull
  public final TextView accountCopyBtn;

  @NonNull
  public final TextView amountUSDTCopyBtn;

  @NonNull
  public final TextView bankCopyBtn;

  /**
   * Declared as a TextView, not a Button, so the layout element with id btnConfirm must be a
   * TextView or a subclass for the generic lookup in bind to assign it without a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * One of two RecyclerView fields; the other is recyclerView, and both are looked up and stored
   * the same way.
   */
  @NonNull
  public final RecyclerView btnTutorialRecycleView;

  /**
   * The divider fields are typed as plain View, so any view kind with those ids is accepted.
   */
  @NonNull
  public final View dividerExchangeRate;

  @NonNull
  public final View dividerReceiver;

  @NonNull
  public final View dividerReceiverAccount;

  @NonNull
  public final View dividerReceiverBank;

  @NonNull
  public final View dividerTxID;

  @NonNull
  public final View dividerUSDTAmount;

  /**
   * The EditText fields are looked up like the others; any text in them comes from the layout or
   * from callers, since this class sets no content.
   */
  @NonNull
  public final EditText edtTransferAmount;

  @NonNull
  public final EditText edtTransferRemark;

  @NonNull
  public final EditText edtTxID;

  @NonNull
  public final EditText edtUSDTAmount;

  @NonNull
  public final TextView exchangeRateCopyBtn;

  @NonNull
  public final LinearLayout linearExchangeRate;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final LinearLayout linearReceiverAccount;

  @NonNull
  public final LinearLayout linearReceiverBank;

  @NonNull
  public final LinearLayout linearTxID;

  @NonNull
  public final LinearLayout linearUSDTAmount;

  @NonNull
  public final LinearLayout llAppremark;

  @NonNull
  public final TextView moneyTip;

  /**
   * The only ImageView in this binding.
   */
  @NonNull
  public final ImageView qrcode;

  /**
   * The LinearLayout fields are containers found by id like the leaf views; bind does not check
   * that a leaf view sits inside a particular container.
   */
  @NonNull
  public final LinearLayout qrcodeArea;

  @NonNull
  public final TextView receiverCopyBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout remark;

  @NonNull
  public final TextView remarkCopyBtn;

  @NonNull
  public final TextView tagReceiver;

  @NonNull
  public final TextView tagReceiverAccount;

  @NonNull
  public final TextView tagTransferAmount;

  @NonNull
  public final TextView textUSDTTutorial;

  @NonNull
  public final TextView tipsQr;

  @NonNull
  public final LinearLayout topTips;

  @NonNull
  public final TextView tvAppremark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txIDCopyBtn;

  @NonNull
  public final TextView txtCollectionAccount;

  @NonNull
  public final TextView txtCollectionBank;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtExchangeRate;

  @NonNull
  public final TextView txtRechargeTips;

  @NonNull
  public final TextView txtTips;

  /**
   * Typed as plain View and found through the id named view; any view kind with that id is
   * accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has checked every argument first; the
   * parameters follow the same order as the lookups in bind and the argument list at its end.
   */
  private ActivityRechargeWechatAlipayV2Binding(@NonNull ScrollView rootView,
      @NonNull TextView accountCopyBtn, @NonNull TextView amountUSDTCopyBtn,
      @NonNull TextView bankCopyBtn, @NonNull TextView btnConfirm,
      @NonNull RecyclerView btnTutorialRecycleView, @NonNull View dividerExchangeRate,
      @NonNull View dividerReceiver, @NonNull View dividerReceiverAccount,
      @NonNull View dividerReceiverBank, @NonNull View dividerTxID, @NonNull View dividerUSDTAmount,
      @NonNull EditText edtTransferAmount, @NonNull EditText edtTransferRemark,
      @NonNull EditText edtTxID, @NonNull EditText edtUSDTAmount,
      @NonNull TextView exchangeRateCopyBtn, @NonNull LinearLayout linearExchangeRate,
      @NonNull LinearLayout linearReceiver, @NonNull LinearLayout linearReceiverAccount,
      @NonNull LinearLayout linearReceiverBank, @NonNull LinearLayout linearTxID,
      @NonNull LinearLayout linearUSDTAmount, @NonNull LinearLayout llAppremark,
      @NonNull TextView moneyTip, @NonNull ImageView qrcode, @NonNull LinearLayout qrcodeArea,
      @NonNull TextView receiverCopyBtn, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout remark, @NonNull TextView remarkCopyBtn, @NonNull TextView tagReceiver,
      @NonNull TextView tagReceiverAccount, @NonNull TextView tagTransferAmount,
      @NonNull TextView textUSDTTutorial, @NonNull TextView tipsQr, @NonNull LinearLayout topTips,
      @NonNull TextView tvAppremark, @NonNull TextView tvTitle, @NonNull TextView txIDCopyBtn,
      @NonNull TextView txtCollectionAccount, @NonNull TextView txtCollectionBank,
      @NonNull TextView txtCollectionName, @NonNull TextView txtExchangeRate,
      @NonNull TextView txtRechargeTips, @NonNull TextView txtTips, @NonNull View view) {
    this.rootView = rootView;
    this.accountCopyBtn = accountCopyBtn;
    this.amountUSDTCopyBtn = amountUSDTCopyBtn;
    this.bankCopyBtn = bankCopyBtn;
    this.btnConfirm = btnConfirm;
    this.btnTutorialRecycleView = btnTutorialRecycleView;
    this.dividerExchangeRate = dividerExchangeRate;
    this.dividerReceiver = dividerReceiver;
    this.dividerReceiverAccount = dividerReceiverAccount;
    this.dividerReceiverBank = dividerReceiverBank;
    this.dividerTxID = dividerTxID;
    this.dividerUSDTAmount = dividerUSDTAmount;
    this.edtTransferAmount = edtTransferAmount;
    this.edtTransferRemark = edtTransferRemark;
    this.edtTxID = edtTxID;
    this.edtUSDTAmount = edtUSDTAmount;
    this.exchangeRateCopyBtn = exchangeRateCopyBtn;
    this.linearExchangeRate = linearExchangeRate;
    this.linearReceiver = linearReceiver;
    this.linearReceiverAccount = linearReceiverAccount;
    this.linearReceiverBank = linearReceiverBank;
    this.linearTxID = linearTxID;
    this.linearUSDTAmount = linearUSDTAmount;
    this.llAppremark = llAppremark;
    this.moneyTip = moneyTip;
    this.qrcode = qrcode;
    this.qrcodeArea = qrcodeArea;
    this.receiverCopyBtn = receiverCopyBtn;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.remarkCopyBtn = remarkCopyBtn;
    this.tagReceiver = tagReceiver;
    this.tagReceiverAccount = tagReceiverAccount;
    this.tagTransferAmount = tagTransferAmount;
    this.textUSDTTutorial = textUSDTTutorial;
    this.tipsQr = tipsQr;
    this.topTips = topTips;
    this.tvAppremark = tvAppremark;
    this.tvTitle = tvTitle;
    this.txIDCopyBtn = txIDCopyBtn;
    this.txtCollectionAccount = txtCollectionAccount;
    this.txtCollectionBank = txtCollectionBank;
    this.txtCollectionName = txtCollectionName;
    this.txtExchangeRate = txtExchangeRate;
    this.txtRechargeTips = txtRechargeTips;
    this.txtTips = txtTips;
    this.view = view;
  }

  /**
   * Returns the same ScrollView instance for the whole life of the binding, which is the view an
   * activity would pass to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; bind still checks
   * every view.
   */
  @NonNull
  public static ActivityRechargeWechatAlipayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; when attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRechargeWechatAlipayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when that flag is true, and bind needs the layout's own
    // root; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_recharge_wechat_alipay_v2, parent, false);
    // Attaching by hand after inflation keeps the returned view equal to the layout root while
    // giving the same final tree as inflating with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists, for example one inflated elsewhere; it
   * performs no inflation.
   */
  @NonNull
  public static ActivityRechargeWechatAlipayV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the required view is missing.
    int id;
    // The labeled block replaces 46 separate throw sites: each failed lookup jumps past the return
    // to the shared error code after the block, carrying only the id that failed.
    missingId: {
      // Assigning id before each lookup matters, because after a break the last id written is the
      // one reported; lookups run in declaration order and stop at the first failure.
      id = R.id.account_copyBtn;
      // findChildViewById is generic, so the result is cast to the declared local type; a view of
      // the wrong class raises ClassCastException rather than the missing-view error.
      TextView accountCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountCopyBtn == null) {
        break missingId;
      }

      id = R.id.amountUSDT_copyBtn;
      TextView amountUSDTCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountUSDTCopyBtn == null) {
        break missingId;
      }

      id = R.id.bank_copyBtn;
      TextView bankCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankCopyBtn == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnTutorialRecycleView;
      RecyclerView btnTutorialRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialRecycleView == null) {
        break missingId;
      }

      id = R.id.dividerExchangeRate;
      View dividerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (dividerExchangeRate == null) {
        break missingId;
      }

      id = R.id.dividerReceiver;
      View dividerReceiver = ViewBindings.findChildViewById(rootView, id);
      if (dividerReceiver == null) {
        break missingId;
      }

      id = R.id.dividerReceiverAccount;
      View dividerReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerReceiverAccount == null) {
        break missingId;
      }

      id = R.id.dividerReceiverBank;
      View dividerReceiverBank = ViewBindings.findChildViewById(rootView, id);
      if (dividerReceiverBank == null) {
        break missingId;
      }

      id = R.id.dividerTxID;
      View dividerTxID = ViewBindings.findChildViewById(rootView, id);
      if (dividerTxID == null) {
        break missingId;
      }

      id = R.id.dividerUSDTAmount;
      View dividerUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerUSDTAmount == null) {
        break missingId;
      }

      // Example of ordering: if both edtTransferAmount and qrcode were absent, the block would
      // exit here with id set to edtTransferAmount, and qrcode would never be checked or reported.
      id = R.id.edtTransferAmount;
      EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferAmount == null) {
        break missingId;
      }

      id = R.id.edtTransferRemark;
      EditText edtTransferRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferRemark == null) {
        break missingId;
      }

      id = R.id.edtTxID;
      EditText edtTxID = ViewBindings.findChildViewById(rootView, id);
      if (edtTxID == null) {
        break missingId;
      }

      id = R.id.edtUSDTAmount;
      EditText edtUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtUSDTAmount == null) {
        break missingId;
      }

      id = R.id.exchangeRate_copyBtn;
      TextView exchangeRateCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateCopyBtn == null) {
        break missingId;
      }

      id = R.id.linearExchangeRate;
      LinearLayout linearExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (linearExchangeRate == null) {
        break missingId;
      }

      id = R.id.linearReceiver;
      LinearLayout linearReceiver = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiver == null) {
        break missingId;
      }

      id = R.id.linearReceiverAccount;
      LinearLayout linearReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiverAccount == null) {
        break missingId;
      }

      id = R.id.linearReceiverBank;
      LinearLayout linearReceiverBank = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiverBank == null) {
        break missingId;
      }

      id = R.id.linearTxID;
      LinearLayout linearTxID = ViewBindings.findChildViewById(rootView, id);
      if (linearTxID == null) {
        break missingId;
      }

      id = R.id.linearUSDTAmount;
      LinearLayout linearUSDTAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearUSDTAmount == null) {
        break missingId;
      }

      id = R.id.ll_appremark;
      LinearLayout llAppremark = ViewBindings.findChildViewById(rootView, id);
      if (llAppremark == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      // Reached only after the 24 earlier lookups have succeeded.
      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_area;
      LinearLayout qrcodeArea = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeArea == null) {
        break missingId;
      }

      id = R.id.receiver_copyBtn;
      TextView receiverCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiverCopyBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      LinearLayout remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_copyBtn;
      TextView remarkCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (remarkCopyBtn == null) {
        break missingId;
      }

      id = R.id.tagReceiver;
      TextView tagReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tagReceiver == null) {
        break missingId;
      }

      id = R.id.tagReceiverAccount;
      TextView tagReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (tagReceiverAccount == null) {
        break missingId;
      }

      id = R.id.tagTransferAmount;
      TextView tagTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tagTransferAmount == null) {
        break missingId;
      }

      id = R.id.textUSDTTutorial;
      TextView textUSDTTutorial = ViewBindings.findChildViewById(rootView, id);
      if (textUSDTTutorial == null) {
        break missingId;
      }

      id = R.id.tipsQr;
      TextView tipsQr = ViewBindings.findChildViewById(rootView, id);
      if (tipsQr == null) {
        break missingId;
      }

      id = R.id.topTips;
      LinearLayout topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_appremark;
      TextView tvAppremark = ViewBindings.findChildViewById(rootView, id);
      if (tvAppremark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txID_copyBtn;
      TextView txIDCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (txIDCopyBtn == null) {
        break missingId;
      }

      id = R.id.txtCollectionAccount;
      TextView txtCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionAccount == null) {
        break missingId;
      }

      id = R.id.txtCollectionBank;
      TextView txtCollectionBank = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionBank == null) {
        break missingId;
      }

      id = R.id.txtCollectionName;
      TextView txtCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionName == null) {
        break missingId;
      }

      id = R.id.txtExchangeRate;
      TextView txtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRate == null) {
        break missingId;
      }

      id = R.id.txtRechargeTips;
      TextView txtRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTips == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Last of the 46 checks; passing it means every required view exists and has the expected
      // type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed, so a tree with a missing
      // child fails with the missing-view message before any root type mismatch is noticed.
      return new ActivityRechargeWechatAlipayV2Binding((ScrollView) rootView, accountCopyBtn,
          amountUSDTCopyBtn, bankCopyBtn, btnConfirm, btnTutorialRecycleView, dividerExchangeRate,
          dividerReceiver, dividerReceiverAccount, dividerReceiverBank, dividerTxID,
          dividerUSDTAmount, edtTransferAmount, edtTransferRemark, edtTxID, edtUSDTAmount,
          exchangeRateCopyBtn, linearExchangeRate, linearReceiver, linearReceiverAccount,
          linearReceiverBank, linearTxID, linearUSDTAmount, llAppremark, moneyTip, qrcode,
          qrcodeArea, receiverCopyBtn, recyclerView, remark, remarkCopyBtn, tagReceiver,
          tagReceiverAccount, tagTransferAmount, textUSDTTutorial, tipsQr, topTips, tvAppremark,
          tvTitle, txIDCopyBtn, txtCollectionAccount, txtCollectionBank, txtCollectionName,
          txtExchangeRate, txtRechargeTips, txtTips, view);
    }
    // Reached only by a break, when id holds the resource id of the first missing view;
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers see it as an unchecked failure
    // rather than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
