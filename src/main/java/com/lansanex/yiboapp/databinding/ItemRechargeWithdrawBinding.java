/*
 * Gives typed access to the nine child views of the item_recharge_withdraw layout, which has a
 * ConstraintLayout root. Either inflate overload delegates to bind, and bind can also wrap an
 * already inflated row. bind looks up each id in a fixed order and throws on the first one it
 * cannot find. Every field in the returned holder is non-null and fixed for the life of the
 * binding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemRechargeWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because nothing beyond View is needed from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtThirdWalletLink;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; only bind creates instances, after all nine lookups succeed.
   */
  private ItemRechargeWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView txtAccount, @NonNull TextView txtAmount, @NonNull TextView txtBankName,
      @NonNull TextView txtOrderId, @NonNull TextView txtRemarks, @NonNull TextView txtStatus,
      @NonNull TextView txtThirdWalletLink, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.line = line;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtBankName = txtBankName;
    this.txtOrderId = txtOrderId;
    this.txtRemarks = txtRemarks;
    this.txtStatus = txtStatus;
    this.txtThirdWalletLink = txtThirdWalletLink;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and attaching is done by the following addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run as line, txtAccount, txtAmount, txtBankName, txtOrderId, txtRemarks, txtStatus,
    // txtThirdWalletLink, txtTime. If, say, txtRemarks and txtTime are both missing, the break
    // happens at txtRemarks, so id holds R.id.txtRemarks and txtTime is never searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtThirdWalletLink;
      TextView txtThirdWalletLink = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdWalletLink == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemRechargeWithdrawBinding((ConstraintLayout) rootView, line, txtAccount,
          txtAmount, txtBankName, txtOrderId, txtRemarks, txtStatus, txtThirdWalletLink, txtTime);
    }
    // Reached only after a break. The id of the first missing view is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
