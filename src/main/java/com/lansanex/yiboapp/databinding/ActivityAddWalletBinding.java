package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

/**
 * Holds the views of R.layout.activity_add_wallet: the form area that rows are added to and the
 * confirm button.
 */
public final class ActivityAddWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView addWalletConfirm;

  @NonNull
  public final LinearLayout addWalletInputLayout;

  private ActivityAddWalletBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addWalletConfirm, @NonNull LinearLayout addWalletInputLayout) {
    this.rootView = rootView;
    this.addWalletConfirm = addWalletConfirm;
    this.addWalletInputLayout = addWalletInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps the returned root the layout's own
    // LinearLayout; the parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure, so if both ids are absent only
    // add_wallet_confirm is reported.
    missingId: {
      id = R.id.add_wallet_confirm;
      MaterialCardView addWalletConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addWalletConfirm == null) {
        break missingId;
      }

      id = R.id.add_wallet_input_layout;
      LinearLayout addWalletInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWalletInputLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded, so neither field of a built binding is null.
      return new ActivityAddWalletBinding((LinearLayout) rootView, addWalletConfirm,
          addWalletInputLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
