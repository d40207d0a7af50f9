/*
 * Binds the item_select_pending_amount layout: a ConstraintLayout root holding two TextViews.
 * Inflation and direct binding both run through bind, which returns a holder only when both views
 * are found and otherwise throws with the missing id.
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

public final class ItemSelectPendingAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSelectPendingAmountMoney;

  @NonNull
  public final TextView itemSelectPendingAmountOrderNo;

  private ItemSelectPendingAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSelectPendingAmountMoney,
      @NonNull TextView itemSelectPendingAmountOrderNo) {
    this.rootView = rootView;
    this.itemSelectPendingAmountMoney = itemSelectPendingAmountMoney;
    this.itemSelectPendingAmountOrderNo = itemSelectPendingAmountOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPendingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPendingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attachment is a separate addView. With
    // attachToParent set to true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_pending_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPendingAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The money view is checked before the order-number view. If both are absent, the error names
    // item_select_pending_amount_money, since id still holds that value at the break.
    missingId: {
      id = R.id.item_select_pending_amount_money;
      TextView itemSelectPendingAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectPendingAmountMoney == null) {
        break missingId;
      }

      id = R.id.item_select_pending_amount_order_no;
      TextView itemSelectPendingAmountOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectPendingAmountOrderNo == null) {
        break missingId;
      }

      // Created only once both views are found; a root of another type than ConstraintLayout
      // throws ClassCastException here.
      return new ItemSelectPendingAmountBinding((ConstraintLayout) rootView,
          itemSelectPendingAmountMoney, itemSelectPendingAmountOrderNo);
    }
    // The id left by the break is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
