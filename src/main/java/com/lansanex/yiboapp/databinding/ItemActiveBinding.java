/*
 * Binds one promotion row: bind finds the title, content text, picture and time views beneath the
 * root in that order and wraps them with the LinearLayout root. The inflate overloads inflate the
 * row layout and delegate to bind. The first view not found aborts the binding with a
 * NullPointerException carrying its resource name, so an instance always holds all four views.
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

/**
 * Holds the views of R.layout.item_active, one promotion of the activity list.
 */
public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView time;

  /**
   * bind is the only caller and passes the four views only after each was found.
   */
  private ItemActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView activeTitle,
      @NonNull TextView content, @NonNull ImageView picture, @NonNull TextView time) {
    this.rootView = rootView;
    this.activeTitle = activeTitle;
    this.content = content;
    this.picture = picture;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so a list container can add the row itself;
    // attachToParent true adds it right away instead.
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the last id tried, which is the first one missing: with only time absent,
    // the message names id/time.
    missingId: {
      id = R.id.active_title;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ItemActiveBinding((LinearLayout) rootView, activeTitle, content, picture, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
