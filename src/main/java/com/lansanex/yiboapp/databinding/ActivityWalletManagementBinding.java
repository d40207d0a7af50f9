/*
 * Binds a FrameLayout-rooted layout's text view and list into typed, non-null fields. inflate
 * builds the tree and hands its root to bind, which resolves each child by id in turn. The binding
 * is created only when both views are found; otherwise a NullPointerException names the missing
 * id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Holds the views of R.layout.activity_wallet_management: the wallet list and the mask shown over
 * it when there is none.
 */
public final class ActivityWalletManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView walletManagementMask;

  @NonNull
  public final RecyclerView walletManagementRecycleView;

  private ActivityWalletManagementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView walletManagementMask, @NonNull RecyclerView walletManagementRecycleView) {
    this.rootView = rootView;
    this.walletManagementMask = walletManagementMask;
    this.walletManagementRecycleView = walletManagementRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is this layout's FrameLayout even when a parent is
    // given; the parent only supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_wallet_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the break it names exactly the view that was not
    // found; lookups search the root's descendants, not the root itself.
    missingId: {
      id = R.id.wallet_management_mask;
      TextView walletManagementMask = ViewBindings.findChildViewById(rootView, id);
      if (walletManagementMask == null) {
        break missingId;
      }

      id = R.id.wallet_management_recycle_view;
      RecyclerView walletManagementRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (walletManagementRecycleView == null) {
        break missingId;
      }

      // Construction happens only here, after every lookup succeeded, so no field of a built
      // binding is null.
      return new ActivityWalletManagementBinding((FrameLayout) rootView, walletManagementMask,
          walletManagementRecycleView);
    }
    // The numeric id is turned into its full resource name so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
