/*
 * Binds item_simple_list, a layout whose root is a single TextView. bind does no child lookup; it
 * rejects a null root and casts it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class ItemSimpleListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final TextView itemSimpleListText;

  private ItemSimpleListBinding(@NonNull TextView rootView, @NonNull TextView itemSimpleListText) {
    this.rootView = rootView;
    this.itemSimpleListText = itemSimpleListText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming rootView before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view. A root of any other type raises ClassCastException.
    TextView itemSimpleListText = (TextView) rootView;

    return new ItemSimpleListBinding((TextView) rootView, itemSimpleListText);
  }
}
