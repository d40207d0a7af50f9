/*
 * Binds the item_wallet_management layout, whose root is a FrameLayout, to typed fields: a card
 * view, an inner ConstraintLayout, a Flow helper, an image and five text views. inflate builds the
 * view tree and passes its root to bind. bind resolves the nine required children in a fixed order
 * and builds the instance only when all of them are found. The first missing child ends the lookup
 * with a NullPointerException naming its resource ID, so views later in the order are never
 * searched. getRoot returns the same FrameLayout that bind received.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

public final class ItemWalletManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemBankCardBankName;

  @NonNull
  public final TextView itemBankCardCode;

  @NonNull
  public final Flow itemBankCardFlow;

  @NonNull
  public final ImageView itemBankCardImg;

  @NonNull
  public final ConstraintLayout itemBankCardLayout;

  @NonNull
  public final MaterialCardView itemBankCardLayoutRoot;

  @NonNull
  public final TextView itemBankCardMask;

  @NonNull
  public final TextView itemBankCardTime;

  @NonNull
  public final TextView itemBankCardUserName;

  private ItemWalletManagementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemBankCardBankName, @NonNull TextView itemBankCardCode,
      @NonNull Flow itemBankCardFlow, @NonNull ImageView itemBankCardImg,
      @NonNull ConstraintLayout itemBankCardLayout,
      @NonNull MaterialCardView itemBankCardLayoutRoot, @NonNull TextView itemBankCardMask,
      @NonNull TextView itemBankCardTime, @NonNull TextView itemBankCardUserName) {
    this.rootView = rootView;
    this.itemBankCardBankName = itemBankCardBankName;
    this.itemBankCardCode = itemBankCardCode;
    this.itemBankCardFlow = itemBankCardFlow;
    this.itemBankCardImg = itemBankCardImg;
    this.itemBankCardLayout = itemBankCardLayout;
    this.itemBankCardLayoutRoot = itemBankCardLayoutRoot;
    this.itemBankCardMask = itemBankCardMask;
    this.itemBankCardTime = itemBankCardTime;
    this.itemBankCardUserName = itemBankCardUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps bind's input the layout root, not
    // the parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_wallet_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletManagementBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it names the view that was not found.
    // The order of the checks therefore decides which ID is reported when several are missing. For
    // example, if both the flow and the mask views are absent, the message names
    // item_bank_card_flow, because the flow is checked first.
    int id;
    missingId: {
      id = R.id.item_bank_card_bank_name;
      TextView itemBankCardBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardBankName == null) {
        break missingId;
      }

      id = R.id.item_bank_card_code;
      TextView itemBankCardCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardCode == null) {
        break missingId;
      }

      id = R.id.item_bank_card_flow;
      // The Flow helper is looked up as an ordinary child, so the layout must contain it under
      // this ID just like the visible views.
      Flow itemBankCardFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardFlow == null) {
        break missingId;
      }

      id = R.id.item_bank_card_img;
      ImageView itemBankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardImg == null) {
        break missingId;
      }

      id = R.id.item_bank_card_layout;
      ConstraintLayout itemBankCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardLayout == null) {
        break missingId;
      }

      id = R.id.item_bank_card_layout_root;
      MaterialCardView itemBankCardLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardLayoutRoot == null) {
        break missingId;
      }

      id = R.id.item_bank_card_mask;
      TextView itemBankCardMask = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardMask == null) {
        break missingId;
      }

      id = R.id.item_bank_card_time;
      TextView itemBankCardTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardTime == null) {
        break missingId;
      }

      id = R.id.item_bank_card_user_name;
      TextView itemBankCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCardUserName == null) {
        break missingId;
      }

      return new ItemWalletManagementBinding((FrameLayout) rootView, itemBankCardBankName,
          itemBankCardCode, itemBankCardFlow, itemBankCardImg, itemBankCardLayout,
          itemBankCardLayoutRoot, itemBankCardMask, itemBankCardTime, itemBankCardUserName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if rootView's resources have no name for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
