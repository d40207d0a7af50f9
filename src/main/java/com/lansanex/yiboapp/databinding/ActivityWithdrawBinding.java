/*
 * Turns an inflated layout into 41 typed view references plus its ConstraintLayout root, so
 * callers use fields instead of repeated findViewById calls. inflate builds the tree detached,
 * adds it to the parent by hand when asked, and passes the root to bind. bind resolves the ids one
 * after another, in the same order as the fields and the constructor parameters, and writes each
 * id into a local before its lookup. The first view not found ends the labeled block and leads to
 * a NullPointerException carrying that id's resource name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

/**
 * Holds the views of R.layout.activity_withdraw: the scrolling withdraw form and, outside the
 * scroll content, the info popup (mask, arrow, text) that its group shows and hides.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * getRoot returns this same object typed as ConstraintLayout, so callers get constraint-specific
   * methods on it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of their ids, which is also the order in which bind
   * resolves them and the constructor takes them; adding a view means placing it at the same spot
   * in all three lists.
   */
  @NonNull
  public final TextView newWithdrawAccountReport;

  /**
   * The binding stores only view references, never values, so text typed into this EditText is
   * read from the view at the moment it is needed.
   */
  @NonNull
  public final EditText newWithdrawAmountEdit;

  /**
   * ImageView fields like this one are bound as views only; the image they show comes from the
   * layout or from callers, not from this class.
   */
  @NonNull
  public final ImageView newWithdrawAmountInfo;

  @NonNull
  public final ImageView newWithdrawAvatar;

  @NonNull
  public final TextView newWithdrawBalance;

  /**
   * Several rows come as a LinearLayout plus a TextView bound separately, so a caller can hide the
   * whole row through the layout field while setting text on the other.
   */
  @NonNull
  public final LinearLayout newWithdrawBankNumberLayout;

  @NonNull
  public final TextView newWithdrawBankNumberText;

  @NonNull
  public final MaterialCardView newWithdrawConfirm;

  @NonNull
  public final TextView newWithdrawCurrentBetAmountText;

  @NonNull
  public final ImageView newWithdrawFeeInfo;

  @NonNull
  public final LinearLayout newWithdrawFeeLayout;

  @NonNull
  public final TextView newWithdrawFeeText;

  @NonNull
  public final LinearLayout newWithdrawHeaderLayout;

  @NonNull
  public final FrameLayout newWithdrawIllustrateContentLayout;

  @NonNull
  public final ImageView newWithdrawIllustrateExpand;

  @NonNull
  public final TextView newWithdrawIllustrateText;

  /**
   * Typed LinearLayout, unlike the Group field below; visibility set on it covers only the views
   * nested inside it.
   */
  @NonNull
  public final LinearLayout newWithdrawIllustrateTextGroup;

  @NonNull
  public final TextView newWithdrawIllustrateTitle;

  @NonNull
  public final ImageView newWithdrawInfoArrow;

  /**
   * A ConstraintLayout Group draws nothing and is not a parent; setting its visibility applies
   * that visibility to every view its layout lists, so those views can be toggled together through
   * this one field.
   */
  @NonNull
  public final Group newWithdrawInfoGroup;

  /**
   * Held as a plain View, so only base View methods, such as visibility and click listeners, are
   * available on it without a cast.
   */
  @NonNull
  public final View newWithdrawInfoMask;

  @NonNull
  public final TextView newWithdrawInfoText;

  @NonNull
  public final LinearLayout newWithdrawNameLayout;

  @NonNull
  public final TextView newWithdrawNameText;

  @NonNull
  public final TextView newWithdrawNeedBetAmountText;

  /**
   * Second EditText field; calling bind again on the same root yields a new binding around the
   * same views, so any text already entered is kept.
   */
  @NonNull
  public final EditText newWithdrawPasswordEdit;

  @NonNull
  public final LinearLayout newWithdrawPayAddressLayout;

  @NonNull
  public final TextView newWithdrawPayAddressText;

  @NonNull
  public final TextView newWithdrawPayAddressTitle;

  @NonNull
  public final LinearLayout newWithdrawPayAmountLayout;

  @NonNull
  public final TextView newWithdrawPayAmountText;

  @NonNull
  public final TextView newWithdrawPayAmountTitle;

  @NonNull
  public final LinearLayout newWithdrawRateLayout;

  @NonNull
  public final TextView newWithdrawRateText;

  @NonNull
  public final TextView newWithdrawRemainingAmountText;

  @NonNull
  public final TextView newWithdrawRemainingCountText;

  /**
   * Lookups search the whole tree below the root, so views inside the scroll content and views
   * beside it are bound the same way.
   */
  @NonNull
  public final ScrollView newWithdrawScrollView;

  @NonNull
  public final TextView newWithdrawTimeText;

  @NonNull
  public final TextView newWithdrawUserName;

  @NonNull
  public final LinearLayout newWithdrawWalletTypeLayout;

  @NonNull
  public final TextView newWithdrawWalletTypeText;

  /**
   * Private and positional: bind is its only caller and passes 42 arguments in parameter order.
   * Because many share a type, swapping two TextView arguments would still compile but would cross
   * the fields.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newWithdrawAccountReport, @NonNull EditText newWithdrawAmountEdit,
      @NonNull ImageView newWithdrawAmountInfo, @NonNull ImageView newWithdrawAvatar,
      @NonNull TextView newWithdrawBalance, @NonNull LinearLayout newWithdrawBankNumberLayout,
      @NonNull TextView newWithdrawBankNumberText, @NonNull MaterialCardView newWithdrawConfirm,
      @NonNull TextView newWithdrawCurrentBetAmountText, @NonNull ImageView newWithdrawFeeInfo,
      @NonNull LinearLayout newWithdrawFeeLayout, @NonNull TextView newWithdrawFeeText,
      @NonNull LinearLayout newWithdrawHeaderLayout,
      @NonNull FrameLayout newWithdrawIllustrateContentLayout,
      @NonNull ImageView newWithdrawIllustrateExpand, @NonNull TextView newWithdrawIllustrateText,
      @NonNull LinearLayout newWithdrawIllustrateTextGroup,
      @NonNull TextView newWithdrawIllustrateTitle, @NonNull ImageView newWithdrawInfoArrow,
      @NonNull Group newWithdrawInfoGroup, @NonNull View newWithdrawInfoMask,
      @NonNull TextView newWithdrawInfoText, @NonNull LinearLayout newWithdrawNameLayout,
      @NonNull TextView newWithdrawNameText, @NonNull TextView newWithdrawNeedBetAmountText,
      @NonNull EditText newWithdrawPasswordEdit, @NonNull LinearLayout newWithdrawPayAddressLayout,
      @NonNull TextView newWithdrawPayAddressText, @NonNull TextView newWithdrawPayAddressTitle,
      @NonNull LinearLayout newWithdrawPayAmountLayout, @NonNull TextView newWithdrawPayAmountText,
      @NonNull TextView newWithdrawPayAmountTitle, @NonNull LinearLayout newWithdrawRateLayout,
      @NonNull TextView newWithdrawRateText, @NonNull TextView newWithdrawRemainingAmountText,
      @NonNull TextView newWithdrawRemainingCountText, @NonNull ScrollView newWithdrawScrollView,
      @NonNull TextView newWithdrawTimeText, @NonNull TextView newWithdrawUserName,
      @NonNull LinearLayout newWithdrawWalletTypeLayout,
      @NonNull TextView newWithdrawWalletTypeText) {
    // Plain assignments with no checks; bind reaches this constructor only after every lookup has
    // found its view, so no argument is null.
    this.rootView = rootView;
    this.newWithdrawAccountReport = newWithdrawAccountReport;
    this.newWithdrawAmountEdit = newWithdrawAmountEdit;
    this.newWithdrawAmountInfo = newWithdrawAmountInfo;
    this.newWithdrawAvatar = newWithdrawAvatar;
    this.newWithdrawBalance = newWithdrawBalance;
    this.newWithdrawBankNumberLayout = newWithdrawBankNumberLayout;
    this.newWithdrawBankNumberText = newWithdrawBankNumberText;
    this.newWithdrawConfirm = newWithdrawConfirm;
    this.newWithdrawCurrentBetAmountText = newWithdrawCurrentBetAmountText;
    this.newWithdrawFeeInfo = newWithdrawFeeInfo;
    this.newWithdrawFeeLayout = newWithdrawFeeLayout;
    this.newWithdrawFeeText = newWithdrawFeeText;
    this.newWithdrawHeaderLayout = newWithdrawHeaderLayout;
    this.newWithdrawIllustrateContentLayout = newWithdrawIllustrateContentLayout;
    this.newWithdrawIllustrateExpand = newWithdrawIllustrateExpand;
    this.newWithdrawIllustrateText = newWithdrawIllustrateText;
    this.newWithdrawIllustrateTextGroup = newWithdrawIllustrateTextGroup;
    this.newWithdrawIllustrateTitle = newWithdrawIllustrateTitle;
    this.newWithdrawInfoArrow = newWithdrawInfoArrow;
    this.newWithdrawInfoGroup = newWithdrawInfoGroup;
    this.newWithdrawInfoMask = newWithdrawInfoMask;
    this.newWithdrawInfoText = newWithdrawInfoText;
    this.newWithdrawNameLayout = newWithdrawNameLayout;
    this.newWithdrawNameText = newWithdrawNameText;
    this.newWithdrawNeedBetAmountText = newWithdrawNeedBetAmountText;
    this.newWithdrawPasswordEdit = newWithdrawPasswordEdit;
    this.newWithdrawPayAddressLayout = newWithdrawPayAddressLayout;
    this.newWithdrawPayAddressText = newWithdrawPayAddressText;
    this.newWithdrawPayAddressTitle = newWithdrawPayAddressTitle;
    this.newWithdrawPayAmountLayout = newWithdrawPayAmountLayout;
    this.newWithdrawPayAmountText = newWithdrawPayAmountText;
    this.newWithdrawPayAmountTitle = newWithdrawPayAmountTitle;
    this.newWithdrawRateLayout = newWithdrawRateLayout;
    this.newWithdrawRateText = newWithdrawRateText;
    this.newWithdrawRemainingAmountText = newWithdrawRemainingAmountText;
    this.newWithdrawRemainingCountText = newWithdrawRemainingCountText;
    this.newWithdrawScrollView = newWithdrawScrollView;
    this.newWithdrawTimeText = newWithdrawTimeText;
    this.newWithdrawUserName = newWithdrawUserName;
    this.newWithdrawWalletTypeLayout = newWithdrawWalletTypeLayout;
    this.newWithdrawWalletTypeText = newWithdrawWalletTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams at inflation, so
    // whoever later adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns this layout's root rather than the parent,
    // which keeps the cast in bind valid; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate, as long as it is a
   * ConstraintLayout with all 41 ids somewhere below it.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Written before every lookup, so after a break it holds exactly the id that was not found.
    int id;
    // Each failed check breaks out of this labeled block, skipping the later lookups and the
    // constructor and falling through to the throw.
    missingId: {
      id = R.id.new_withdraw_account_report;
      // findChildViewById returns null when rootView is not a ViewGroup and otherwise searches
      // each child's subtree, so the root's own id never matches.
      TextView newWithdrawAccountReport = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAccountReport == null) {
        break missingId;
      }

      id = R.id.new_withdraw_amount_edit;
      // Each block repeats the same three steps: record the id, look it up with the type taken
      // from the variable, and break on null.
      EditText newWithdrawAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAmountEdit == null) {
        break missingId;
      }

      id = R.id.new_withdraw_amount_info;
      ImageView newWithdrawAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAmountInfo == null) {
        break missingId;
      }

      id = R.id.new_withdraw_avatar;
      ImageView newWithdrawAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawAvatar == null) {
        break missingId;
      }

      id = R.id.new_withdraw_balance;
      TextView newWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.new_withdraw_bank_number_layout;
      LinearLayout newWithdrawBankNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBankNumberLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_bank_number_text;
      TextView newWithdrawBankNumberText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawBankNumberText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_confirm;
      // The generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-id message.
      MaterialCardView newWithdrawConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawConfirm == null) {
        break missingId;
      }

      id = R.id.new_withdraw_current_bet_amount_text;
      TextView newWithdrawCurrentBetAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawCurrentBetAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_fee_info;
      ImageView newWithdrawFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawFeeInfo == null) {
        break missingId;
      }

      id = R.id.new_withdraw_fee_layout;
      LinearLayout newWithdrawFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawFeeLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_fee_text;
      TextView newWithdrawFeeText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawFeeText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_header_layout;
      LinearLayout newWithdrawHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawHeaderLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_content_layout;
      FrameLayout newWithdrawIllustrateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateContentLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_expand;
      ImageView newWithdrawIllustrateExpand = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateExpand == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_text;
      TextView newWithdrawIllustrateText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_text_group;
      LinearLayout newWithdrawIllustrateTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateTextGroup == null) {
        break missingId;
      }

      id = R.id.new_withdraw_illustrate_title;
      TextView newWithdrawIllustrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawIllustrateTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_arrow;
      ImageView newWithdrawInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoArrow == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_group;
      // A Group is a View subclass placed in the tree, so it is found by id like the visible views
      // even though it draws nothing.
      Group newWithdrawInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoGroup == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_mask;
      View newWithdrawInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoMask == null) {
        break missingId;
      }

      id = R.id.new_withdraw_info_text;
      TextView newWithdrawInfoText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawInfoText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_name_layout;
      LinearLayout newWithdrawNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNameLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_name_text;
      TextView newWithdrawNameText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNameText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_need_bet_amount_text;
      TextView newWithdrawNeedBetAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawNeedBetAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_password_edit;
      EditText newWithdrawPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPasswordEdit == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_address_layout;
      LinearLayout newWithdrawPayAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAddressLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_address_text;
      TextView newWithdrawPayAddressText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAddressText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_address_title;
      TextView newWithdrawPayAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAddressTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_amount_layout;
      LinearLayout newWithdrawPayAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAmountLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_amount_text;
      TextView newWithdrawPayAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_pay_amount_title;
      TextView newWithdrawPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.new_withdraw_rate_layout;
      LinearLayout newWithdrawRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRateLayout == null) {
        break missingId;
      }

      id = R.id.new_withdraw_rate_text;
      TextView newWithdrawRateText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRateText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_remaining_amount_text;
      TextView newWithdrawRemainingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRemainingAmountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_remaining_count_text;
      TextView newWithdrawRemainingCountText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawRemainingCountText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_scroll_view;
      // A ScrollView may hold only one direct child, but bind does not rely on the hierarchy:
      // views inside it are matched by id anywhere below the root.
      ScrollView newWithdrawScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawScrollView == null) {
        break missingId;
      }

      id = R.id.new_withdraw_time_text;
      TextView newWithdrawTimeText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawTimeText == null) {
        break missingId;
      }

      id = R.id.new_withdraw_user_name;
      TextView newWithdrawUserName = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawUserName == null) {
        break missingId;
      }

      id = R.id.new_withdraw_wallet_type_layout;
      LinearLayout newWithdrawWalletTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawWalletTypeLayout == null) {
        break missingId;
      }

      // Last of the 41 lookups; a null here still reports new_withdraw_wallet_type_text, and
      // getting past it means every field has a view.
      id = R.id.new_withdraw_wallet_type_text;
      TextView newWithdrawWalletTypeText = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawWalletTypeText == null) {
        break missingId;
      }

      // Argument order matches the constructor exactly; the root cast expects the layout's top
      // element to be a ConstraintLayout and throws ClassCastException for any other type.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, newWithdrawAccountReport,
          newWithdrawAmountEdit, newWithdrawAmountInfo, newWithdrawAvatar, newWithdrawBalance,
          newWithdrawBankNumberLayout, newWithdrawBankNumberText, newWithdrawConfirm,
          newWithdrawCurrentBetAmountText, newWithdrawFeeInfo, newWithdrawFeeLayout,
          newWithdrawFeeText, newWithdrawHeaderLayout, newWithdrawIllustrateContentLayout,
          newWithdrawIllustrateExpand, newWithdrawIllustrateText, newWithdrawIllustrateTextGroup,
          newWithdrawIllustrateTitle, newWithdrawInfoArrow, newWithdrawInfoGroup,
          newWithdrawInfoMask, newWithdrawInfoText, newWithdrawNameLayout, newWithdrawNameText,
          newWithdrawNeedBetAmountText, newWithdrawPasswordEdit, newWithdrawPayAddressLayout,
          newWithdrawPayAddressText, newWithdrawPayAddressTitle, newWithdrawPayAmountLayout,
          newWithdrawPayAmountText, newWithdrawPayAmountTitle, newWithdrawRateLayout,
          newWithdrawRateText, newWithdrawRemainingAmountText, newWithdrawRemainingCountText,
          newWithdrawScrollView, newWithdrawTimeText, newWithdrawUserName,
          newWithdrawWalletTypeLayout, newWithdrawWalletTypeText);
    }
    // getResourceName gives the full package:type/entry form of the numeric id; for example, a
    // missing scroll view yields a message ending in id/new_withdraw_scroll_view after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
