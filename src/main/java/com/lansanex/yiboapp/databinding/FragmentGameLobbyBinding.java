/*
 * Turns the inflated lobby fragment layout into one object holding typed references to its seven
 * required views, so callers skip repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks each view up by id in field order and builds the instance
 * only when all are found. The first id not found ends the search and is reported through a
 * NullPointerException naming that resource.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LobbyHeaderView;
import com.lansanex.yiboapp.view.pullextend.ExtendListHeader;
import com.lansanex.yiboapp.view.pullextend.PullExtendLayout;

/**
 * Holds the views of R.layout.fragment_game_lobby: the usual-games header that the pull reveals,
 * the lobby header in the app bar, the category tabs and their pager.
 */
public final class FragmentGameLobbyBinding implements ViewBinding {
  /**
   * The root keeps its concrete PullExtendLayout type so getRoot can return it without a cast. It
   * is private and reached only through that method.
   */
  @NonNull
  private final PullExtendLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ViewPager2 categoryPager;

  @NonNull
  public final TabLayout categoryTab;

  @NonNull
  public final ImageView categoryTabMoreArrow;

  @NonNull
  public final LobbyHeaderView lobbyHeaderView;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final ExtendListHeader usualGameHeader;

  /**
   * Private so that instances come only from bind, which passes every reference only after
   * checking it is non-null.
   */
  private FragmentGameLobbyBinding(@NonNull PullExtendLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ViewPager2 categoryPager,
      @NonNull TabLayout categoryTab, @NonNull ImageView categoryTabMoreArrow,
      @NonNull LobbyHeaderView lobbyHeaderView, @NonNull TextView onlineCountText,
      @NonNull ExtendListHeader usualGameHeader) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.categoryPager = categoryPager;
    this.categoryTab = categoryTab;
    this.categoryTabMoreArrow = categoryTabMoreArrow;
    this.lobbyHeaderView = lobbyHeaderView;
    this.onlineCountText = onlineCountText;
    this.usualGameHeader = usualGameHeader;
  }

  @Override
  @NonNull
  public PullExtendLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; attach stays false here and
    // the add is done below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_game_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLobbyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still names the view that
    // was missing. The order below decides which id is reported when several are absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.category_pager;
      ViewPager2 categoryPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      id = R.id.category_tab;
      TabLayout categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.category_tab_more_arrow;
      ImageView categoryTabMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabMoreArrow == null) {
        break missingId;
      }

      id = R.id.lobby_header_view;
      LobbyHeaderView lobbyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyHeaderView == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.usual_game_header;
      ExtendListHeader usualGameHeader = ViewBindings.findChildViewById(rootView, id);
      if (usualGameHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a PullExtendLayout
      // throws ClassCastException here.
      return new FragmentGameLobbyBinding((PullExtendLayout) rootView, appbarLayout, categoryPager,
          categoryTab, categoryTabMoreArrow, lobbyHeaderView, onlineCountText, usualGameHeader);
    }
    // Example: if the app bar is found but category_pager is not, id holds R.id.category_pager and
    // the message ends with a name of the form package:id/category_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
