/*
 * Binds item_simple_radio_list: a LinearLayout root holding an ImageView and a TextView. Both
 * inflate overloads delegate to bind, which needs both children and reports the first absent id in
 * its exception.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemSimpleRadioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSimpleRadioListRadio;

  @NonNull
  public final TextView itemSimpleRadioListText;

  private ItemSimpleRadioListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSimpleRadioListRadio, @NonNull TextView itemSimpleRadioListText) {
    this.rootView = rootView;
    this.itemSimpleRadioListRadio = itemSimpleRadioListRadio;
    this.itemSimpleRadioListText = itemSimpleRadioListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below performs attachment
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleRadioListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The radio image is looked up before the text. If both are missing,
    // item_simple_radio_list_radio is the id reported.
    missingId: {
      id = R.id.item_simple_radio_list_radio;
      ImageView itemSimpleRadioListRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleRadioListRadio == null) {
        break missingId;
      }

      id = R.id.item_simple_radio_list_text;
      TextView itemSimpleRadioListText = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleRadioListText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSimpleRadioListBinding((LinearLayout) rootView, itemSimpleRadioListRadio,
          itemSimpleRadioListText);
    }
    // Reached only by a break, and names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
