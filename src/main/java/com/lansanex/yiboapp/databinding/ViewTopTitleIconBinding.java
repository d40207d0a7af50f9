/*
 * Wraps the inflated title-bar icon layout, whose only view is its ImageView root, so callers get
 * a typed handle through inflate or bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

/**
 * In R.layout.view_top_title_icon the root is the ImageView, an icon button for the title bar's
 * right side.
 */
public final class ViewTopTitleIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewTopTitleIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and it
    // returns the inflated view itself rather than the parent. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_top_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopTitleIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, otherwise this cast throws ClassCastException.
    return new ViewTopTitleIconBinding((ImageView) rootView);
  }
}
