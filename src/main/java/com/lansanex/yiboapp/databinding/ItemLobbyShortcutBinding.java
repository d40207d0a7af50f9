/*
 * Binds one lobby shortcut item whose root is a FrameLayout holding a badge, a divider, an image
 * and a text view. The inflate overloads inflate the shortcut layout and pass the root to bind.
 * bind resolves the four children in that order and throws a NullPointerException naming the first
 * that is missing.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Holds the views of R.layout.item_lobby_shortcut, one shortcut of the lobby header's row.
 */
public final class ItemLobbyShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shortcutBadge;

  /**
   * Typed only as View, so bind accepts whatever view class the layout uses for the divider.
   */
  @NonNull
  public final View shortcutDivider;

  @NonNull
  public final ImageView shortcutImg;

  @NonNull
  public final TextView shortcutText;

  /**
   * bind is the sole caller and passes only non-null views.
   */
  private ItemLobbyShortcutBinding(@NonNull FrameLayout rootView, @NonNull ImageView shortcutBadge,
      @NonNull View shortcutDivider, @NonNull ImageView shortcutImg,
      @NonNull TextView shortcutText) {
    this.rootView = rootView;
    this.shortcutBadge = shortcutBadge;
    this.shortcutDivider = shortcutDivider;
    this.shortcutImg = shortcutImg;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLobbyShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLobbyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and handled by addView below; attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_lobby_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLobbyShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in field order; a null result breaks to the error path with id still set to
    // that lookup's id.
    missingId: {
      id = R.id.shortcut_badge;
      ImageView shortcutBadge = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBadge == null) {
        break missingId;
      }

      id = R.id.shortcut_divider;
      View shortcutDivider = ViewBindings.findChildViewById(rootView, id);
      if (shortcutDivider == null) {
        break missingId;
      }

      id = R.id.shortcut_img;
      ImageView shortcutImg = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImg == null) {
        break missingId;
      }

      id = R.id.shortcut_text;
      TextView shortcutText = ViewBindings.findChildViewById(rootView, id);
      if (shortcutText == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException for any other root type.
      return new ItemLobbyShortcutBinding((FrameLayout) rootView, shortcutBadge, shortcutDivider,
          shortcutImg, shortcutText);
    }
    // Example: with the badge missing, none of the later views are searched and the message names
    // id/shortcut_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
