/*
 * Binds the item_notice_new layout: a LinearLayout root with a title TextView, a FrameLayout and a
 * WebView. bind, reached from either inflate overload or called directly, requires all three
 * children and throws with the first missing id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemNoticeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemNoticeExpandView;

  @NonNull
  public final WebView itemNoticeExpandWebView;

  @NonNull
  public final TextView itemNoticeTitle;

  private ItemNoticeNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemNoticeExpandView, @NonNull WebView itemNoticeExpandWebView,
      @NonNull TextView itemNoticeTitle) {
    this.rootView = rootView;
    this.itemNoticeExpandView = itemNoticeExpandView;
    this.itemNoticeExpandWebView = itemNoticeExpandWebView;
    this.itemNoticeTitle = itemNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order expand_view, expand_web_view, title, and the first null child ends
    // the block with id holding its value.
    missingId: {
      id = R.id.item_notice_expand_view;
      FrameLayout itemNoticeExpandView = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExpandView == null) {
        break missingId;
      }

      id = R.id.item_notice_expand_web_view;
      WebView itemNoticeExpandWebView = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExpandWebView == null) {
        break missingId;
      }

      id = R.id.item_notice_title;
      TextView itemNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemNoticeNewBinding((LinearLayout) rootView, itemNoticeExpandView,
          itemNoticeExpandWebView, itemNoticeTitle);
    }
    // Reached only by a break. The exception message carries the resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
