/*
 * Binds the second-level tab layout: bind looks up the TabLayout and then its ViewPager2 under the
 * given root, and either inflate overload inflates the layout and passes its root to bind. A
 * missing view stops the lookups and raises a NullPointerException naming its id, and the root
 * must be a LinearLayout for the final cast.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.R;

/**
 * Holds the views of R.layout.fragment_game_lobby_second_tab: second-level tabs over their pager.
 */
public final class FragmentGameLobbySecondTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout secondTab;

  @NonNull
  public final ViewPager2 secondTabPager;

  private FragmentGameLobbySecondTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout secondTab, @NonNull ViewPager2 secondTabPager) {
    this.rootView = rootView;
    this.secondTab = secondTab;
    this.secondTabPager = secondTabPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLobbySecondTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLobbySecondTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_game_lobby_second_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLobbySecondTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; second_tab is
    // checked first and is the one reported if both are absent.
    missingId: {
      id = R.id.second_tab;
      TabLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.second_tab_pager;
      ViewPager2 secondTabPager = ViewBindings.findChildViewById(rootView, id);
      if (secondTabPager == null) {
        break missingId;
      }

      return new FragmentGameLobbySecondTabBinding((LinearLayout) rootView, secondTab,
          secondTabPager);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
