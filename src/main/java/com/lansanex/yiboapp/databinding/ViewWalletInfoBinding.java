/*
 * Binds R.layout.view_wallet_info to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up each of the ten child views by id and hands them, with the LinearLayout
 * root, to the private constructor. The fields are final and set once, so a binding always refers
 * to the views found at bind time. If any child is absent, bind throws instead of returning a
 * partial binding, and the message names the first id it could not find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Holds the row templates of R.layout.view_wallet_info; each of the four row layouts is a direct
 * child of the root, so a caller can detach the one it needs.
 */
public final class ViewWalletInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewWalletInfoBindTip;

  @NonNull
  public final LinearLayout viewWalletInfoBindTipLayout;

  @NonNull
  public final EditText viewWalletInfoEditInput;

  @NonNull
  public final LinearLayout viewWalletInfoEditLayout;

  @NonNull
  public final TextView viewWalletInfoEditTitle;

  @NonNull
  public final LinearLayout viewWalletInfoSelectLayout;

  @NonNull
  public final TextView viewWalletInfoSelectText;

  @NonNull
  public final TextView viewWalletInfoSelectTitle;

  @NonNull
  public final TextView viewWalletInfoTipContent;

  @NonNull
  public final LinearLayout viewWalletInfoTipLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ViewWalletInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewWalletInfoBindTip, @NonNull LinearLayout viewWalletInfoBindTipLayout,
      @NonNull EditText viewWalletInfoEditInput, @NonNull LinearLayout viewWalletInfoEditLayout,
      @NonNull TextView viewWalletInfoEditTitle, @NonNull LinearLayout viewWalletInfoSelectLayout,
      @NonNull TextView viewWalletInfoSelectText, @NonNull TextView viewWalletInfoSelectTitle,
      @NonNull TextView viewWalletInfoTipContent, @NonNull LinearLayout viewWalletInfoTipLayout) {
    this.rootView = rootView;
    this.viewWalletInfoBindTip = viewWalletInfoBindTip;
    this.viewWalletInfoBindTipLayout = viewWalletInfoBindTipLayout;
    this.viewWalletInfoEditInput = viewWalletInfoEditInput;
    this.viewWalletInfoEditLayout = viewWalletInfoEditLayout;
    this.viewWalletInfoEditTitle = viewWalletInfoEditTitle;
    this.viewWalletInfoSelectLayout = viewWalletInfoSelectLayout;
    this.viewWalletInfoSelectText = viewWalletInfoSelectText;
    this.viewWalletInfoSelectTitle = viewWalletInfoSelectTitle;
    this.viewWalletInfoTipContent = viewWalletInfoTipContent;
    this.viewWalletInfoTipLayout = viewWalletInfoTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes the method return the inflated root
    // rather than the parent, which is what bind needs. A non-null parent still supplies the
    // root's layout params. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletInfoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the block it still holds the id
    // that was not found.
    int id;
    // Each lookup breaks out of this block on null, and the return inside it runs only when all
    // ten views are found, so the code after the block handles only the failure case. The checks
    // run in field order: with both view_wallet_info_edit_input and view_wallet_info_tip_layout
    // missing, the error names edit_input.
    missingId: {
      id = R.id.view_wallet_info_bind_tip;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type. A view with this id but another type fails with ClassCastException rather
      // than the missing-view error.
      TextView viewWalletInfoBindTip = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoBindTip == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_bind_tip_layout;
      LinearLayout viewWalletInfoBindTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoBindTipLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_edit_input;
      EditText viewWalletInfoEditInput = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoEditInput == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_edit_layout;
      LinearLayout viewWalletInfoEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoEditLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_edit_title;
      TextView viewWalletInfoEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoEditTitle == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_select_layout;
      LinearLayout viewWalletInfoSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoSelectLayout == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_select_text;
      TextView viewWalletInfoSelectText = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoSelectText == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_select_title;
      TextView viewWalletInfoSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoSelectTitle == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_tip_content;
      TextView viewWalletInfoTipContent = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoTipContent == null) {
        break missingId;
      }

      id = R.id.view_wallet_info_tip_layout;
      LinearLayout viewWalletInfoTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletInfoTipLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be one.
      return new ViewWalletInfoBinding((LinearLayout) rootView, viewWalletInfoBindTip,
          viewWalletInfoBindTipLayout, viewWalletInfoEditInput, viewWalletInfoEditLayout,
          viewWalletInfoEditTitle, viewWalletInfoSelectLayout, viewWalletInfoSelectText,
          viewWalletInfoSelectTitle, viewWalletInfoTipContent, viewWalletInfoTipLayout);
    }
    // getResourceName turns the numeric id into its full package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
