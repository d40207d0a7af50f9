/*
 * Binds one game tile of a lobby row, holding its icon and name views together with the
 * LinearLayout root. inflate builds the tile from its layout and calls bind. bind looks up the
 * icon, then the name, and throws a NullPointerException naming the first id it cannot find.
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
 * Holds the views of R.layout.item_game_lobby_grid, one game tile of a lobby row.
 */
public final class ItemGameLobbyGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameLobbyGridIcon;

  @NonNull
  public final TextView gameLobbyGridName;

  private ItemGameLobbyGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameLobbyGridIcon, @NonNull TextView gameLobbyGridName) {
    this.rootView = rootView;
    this.gameLobbyGridIcon = gameLobbyGridIcon;
    this.gameLobbyGridName = gameLobbyGridName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLobbyGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attach so the caller decides when the tile joins a row; passing
    // attachToParent true adds it at once.
    View root = inflater.inflate(R.layout.item_game_lobby_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyGridBinding bind(@NonNull View rootView) {
    int id;
    // The binding is built only when both lookups succeed; id is assigned ahead of each search so
    // the error path can name the failing one.
    missingId: {
      id = R.id.game_lobby_grid_icon;
      ImageView gameLobbyGridIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyGridIcon == null) {
        break missingId;
      }

      id = R.id.game_lobby_grid_name;
      TextView gameLobbyGridName = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyGridName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemGameLobbyGridBinding((LinearLayout) rootView, gameLobbyGridIcon,
          gameLobbyGridName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
