/*
 * Binds a category tab's custom view: the inflate overloads inflate the tab layout and call bind,
 * which finds the icon and then the title under the LinearLayout root. If either is absent, bind
 * throws a NullPointerException naming the first missing id rather than returning a binding with a
 * null field.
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
 * Holds the views of R.layout.item_game_lobby_category_tab, a category tab's icon and title.
 */
public final class ItemGameLobbyCategoryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view fields are public final and set once in the constructor; callers read them directly.
   */
  @NonNull
  public final ImageView gameLobbyCategoryTabIcon;

  @NonNull
  public final TextView gameLobbyCategoryTabTitle;

  private ItemGameLobbyCategoryTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameLobbyCategoryTabIcon, @NonNull TextView gameLobbyCategoryTabTitle) {
    this.rootView = rootView;
    this.gameLobbyCategoryTabIcon = gameLobbyCategoryTabIcon;
    this.gameLobbyCategoryTabTitle = gameLobbyCategoryTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLobbyCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent lets its layout params be read without attaching. The add only
    // happens when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_game_lobby_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, skipping the
    // constructor; the icon is checked first.
    missingId: {
      id = R.id.game_lobby_category_tab_icon;
      ImageView gameLobbyCategoryTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyCategoryTabIcon == null) {
        break missingId;
      }

      id = R.id.game_lobby_category_tab_title;
      TextView gameLobbyCategoryTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyCategoryTabTitle == null) {
        break missingId;
      }

      return new ItemGameLobbyCategoryTabBinding((LinearLayout) rootView, gameLobbyCategoryTabIcon,
          gameLobbyCategoryTabTitle);
    }
    // Example: icon present and title missing leaves id at R.id.game_lobby_category_tab_title, so
    // the exception text is the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
