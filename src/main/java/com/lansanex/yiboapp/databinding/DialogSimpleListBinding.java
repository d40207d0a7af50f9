/*
 * Binds the dialog_simple_list layout, a MaterialCardView holding a RecyclerView and a title
 * TextView. Inflation and direct binding both go through bind, which requires both children before
 * it builds the immutable holder.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

public final class DialogSimpleListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView dialogSimpleListRecyclerView;

  @NonNull
  public final TextView dialogSimpleListTitle;

  private DialogSimpleListBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView dialogSimpleListRecyclerView,
      @NonNull TextView dialogSimpleListTitle) {
    this.rootView = rootView;
    this.dialogSimpleListRecyclerView = dialogSimpleListRecyclerView;
    this.dialogSimpleListTitle = dialogSimpleListTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it without being attached.
    // attachToParent set to true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked first. If both views are absent, the exception names
    // dialog_simple_list_recycler_view, because id still holds that value when the break happens.
    missingId: {
      id = R.id.dialog_simple_list_recycler_view;
      RecyclerView dialogSimpleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimpleListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_simple_list_title;
      TextView dialogSimpleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSimpleListTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new DialogSimpleListBinding((MaterialCardView) rootView,
          dialogSimpleListRecyclerView, dialogSimpleListTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
