/*
 * Binds a lobby group row, giving typed access to the expand layout, the row of game tiles, three
 * triangle indicators and the sub-game layout under a LinearLayout root. Either inflate overload
 * inflates the group layout and hands it to bind. bind looks up the six views in that order and
 * builds the binding only if all are present. The first missing view ends the lookups with a
 * NullPointerException carrying its resource name, so no instance has a null field.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Holds the views of R.layout.item_game_lobby_group: a row of game tiles and, below it, the panel
 * that opens with a tile's sub-games.
 */
public final class ItemGameLobbyGroupBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which is declared to return LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameLobbyGroupExpandLayout;

  @NonNull
  public final LinearLayout groupRowGameLayout;

  /**
   * The three triangle ImageViews are bound separately, one field each for the left, middle and
   * right view.
   */
  @NonNull
  public final ImageView instructTriangleLeft;

  @NonNull
  public final ImageView instructTriangleMiddle;

  @NonNull
  public final ImageView instructTriangleRight;

  @NonNull
  public final LinearLayout subGameLayout;

  /**
   * Takes the root and six children in the same order bind finds them.
   */
  private ItemGameLobbyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameLobbyGroupExpandLayout, @NonNull LinearLayout groupRowGameLayout,
      @NonNull ImageView instructTriangleLeft, @NonNull ImageView instructTriangleMiddle,
      @NonNull ImageView instructTriangleRight, @NonNull LinearLayout subGameLayout) {
    this.rootView = rootView;
    this.gameLobbyGroupExpandLayout = gameLobbyGroupExpandLayout;
    this.groupRowGameLayout = groupRowGameLayout;
    this.instructTriangleLeft = instructTriangleLeft;
    this.instructTriangleMiddle = instructTriangleMiddle;
    this.instructTriangleRight = instructTriangleRight;
    this.subGameLayout = subGameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLobbyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLobbyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be used while attach stays false. If attachToParent is
    // true, the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_game_lobby_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLobbyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup is what lets the error path name the view. With all three
    // triangles missing, only instruct_triangle_left is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.game_lobby_group_expand_layout;
      LinearLayout gameLobbyGroupExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLobbyGroupExpandLayout == null) {
        break missingId;
      }

      id = R.id.group_row_game_layout;
      LinearLayout groupRowGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRowGameLayout == null) {
        break missingId;
      }

      id = R.id.instruct_triangle_left;
      ImageView instructTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (instructTriangleLeft == null) {
        break missingId;
      }

      id = R.id.instruct_triangle_middle;
      ImageView instructTriangleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (instructTriangleMiddle == null) {
        break missingId;
      }

      id = R.id.instruct_triangle_right;
      ImageView instructTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (instructTriangleRight == null) {
        break missingId;
      }

      id = R.id.sub_game_layout;
      LinearLayout subGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subGameLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemGameLobbyGroupBinding((LinearLayout) rootView, gameLobbyGroupExpandLayout,
          groupRowGameLayout, instructTriangleLeft, instructTriangleMiddle, instructTriangleRight,
          subGameLayout);
    }
    // Builds the message from the full resource name, e.g. the prefix followed by
    // package:id/sub_game_layout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
