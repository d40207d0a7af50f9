/*
 * Binds one sub-game tile: bind finds the icon and name beneath a LinearLayout root and keeps them
 * in final fields. Both inflate overloads end in bind after inflating the tile layout. Lookups run
 * in a fixed order, and the first one that returns null turns into a NullPointerException naming
 * that id.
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
 * Holds the views of R.layout.item_game_lobby_grid_sub, one sub-game tile of an opened lobby row.
 */
public final class ItemGameLobbyGridSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameLobbyGridSubIcon;

  @NonNull
  public final TextView gameLobbyGridSubName;

  /**
   * Only bind constructs instances, after both child lookups returned non-null.
   */
  private ItemGameLobbyGridSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameLobbyGridSubIcon, @NonNull TextView gameLobbyGridSubName) {
    this.rootView = rootView;
    this.gameLobbyGridSubIcon = gameLobbyGridSubIcon;
    this.gameLobbyGridSubName = gameLobbyGridSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyGridSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tile has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLobbyGridSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches inflate; the view is added with addView instead, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.item_game_lobby_grid_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyGridSubBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the name is never looked up and id stays at the icon's id.
    missingId: {
      id = R.id.game_lobby_grid_sub_icon;
      ImageView gameLobbyGridSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyGridSubIcon == null) {
        break missingId;
      }

      id = R.id.game_lobby_grid_sub_name;
      TextView gameLobbyGridSubName = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyGridSubName == null) {
        break missingId;
      }

      return new ItemGameLobbyGridSubBinding((LinearLayout) rootView, gameLobbyGridSubIcon,
          gameLobbyGridSubName);
    }
    // The int id is turned into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
