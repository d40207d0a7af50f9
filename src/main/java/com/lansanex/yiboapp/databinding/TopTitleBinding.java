/*
 * Binds the title bar layout whose root is a TopTitleView, holding the middle title text and the
 * right-side layout. inflate inflates the layout and calls bind, which finds the two children in
 * order and throws a NullPointerException naming whichever is missing first.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TopTitleView;

/**
 * Holds the views of R.layout.top_title, whose root is the TopTitleView title bar.
 */
public final class TopTitleBinding implements ViewBinding {
  /**
   * Typed as TopTitleView so getRoot returns the custom title bar without a cast by the caller.
   */
  @NonNull
  private final TopTitleView rootView;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final LinearLayout topTitleRightLayout;

  private TopTitleBinding(@NonNull TopTitleView rootView, @NonNull TextView middleTitle,
      @NonNull LinearLayout topTitleRightLayout) {
    this.rootView = rootView;
    this.middleTitle = middleTitle;
    this.topTitleRightLayout = topTitleRightLayout;
  }

  @Override
  @NonNull
  public TopTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by the addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBinding bind(@NonNull View rootView) {
    int id;
    // If middle_title is missing, top_title_right_layout is never searched and id stays at
    // middle_title.
    missingId: {
      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.top_title_right_layout;
      LinearLayout topTitleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleRightLayout == null) {
        break missingId;
      }

      // The root must be a TopTitleView or this cast throws ClassCastException.
      return new TopTitleBinding((TopTitleView) rootView, middleTitle, topTitleRightLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
