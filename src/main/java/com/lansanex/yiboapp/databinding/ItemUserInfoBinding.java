/*
 * Binds the item_user_info layout to typed view references. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up four required children by ID and wraps them,
 * with the root LinearLayout, in a new instance. If a child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that ID. The root must also be a
 * LinearLayout, because bind casts it.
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

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemUserInfoContent;

  @NonNull
  public final TextView itemUserInfoModify;

  @NonNull
  public final TextView itemUserInfoTitle;

  @NonNull
  public final LinearLayout llWechat;

  private ItemUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemUserInfoContent,
      @NonNull TextView itemUserInfoModify, @NonNull TextView itemUserInfoTitle,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.itemUserInfoContent = itemUserInfoContent;
    this.itemUserInfoModify = itemUserInfoModify;
    this.itemUserInfoTitle = itemUserInfoTitle;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, so bind gets the
    // right view, and attaching is then done by hand. With attachToParent true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the ID that failed. For example, a missing title view leaves id at item_user_info_title, and
    // that name appears in the message.
    missingId: {
      id = R.id.item_user_info_content;
      TextView itemUserInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfoContent == null) {
        break missingId;
      }

      id = R.id.item_user_info_modify;
      TextView itemUserInfoModify = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfoModify == null) {
        break missingId;
      }

      id = R.id.item_user_info_title;
      TextView itemUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      return new ItemUserInfoBinding((LinearLayout) rootView, itemUserInfoContent,
          itemUserInfoModify, itemUserInfoTitle, llWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
