/*
 * Binds the lobby header's merge layout, whose children are inflated straight into a
 * caller-supplied parent, so that parent serves as the binding's root. inflate requires that
 * parent, inflates into it and binds it. bind finds six children in order: banner, empty text,
 * notice layout, notice tip, shortcut layout and the shortcut arrow. The first child not found
 * ends the lookups with a NullPointerException naming its id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.BannerView;

/**
 * Holds the views of R.layout.view_lobby_header, a merge layout inflated into the LobbyHeaderView
 * (a vertical LinearLayout) that is then bound.
 */
public final class ViewLobbyHeaderBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container the merge content was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView emptyLunboTxt;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView noticeTip;

  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final ImageView shortcutMoreArrow;

  private ViewLobbyHeaderBinding(@NonNull View rootView, @NonNull BannerView bannerView,
      @NonNull TextView emptyLunboTxt, @NonNull LinearLayout noticeLayout,
      @NonNull TextView noticeTip, @NonNull LinearLayout shortcutLayout,
      @NonNull ImageView shortcutMoreArrow) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.emptyLunboTxt = emptyLunboTxt;
    this.noticeLayout = noticeLayout;
    this.noticeTip = noticeTip;
    this.shortcutLayout = shortcutLayout;
    this.shortcutMoreArrow = shortcutMoreArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: the merge layout's children need a container to land in.
   */
  @NonNull
  public static ViewLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check throws NullPointerException with
    // the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the merged children to it, so nothing
    // needs adding afterwards.
    inflater.inflate(R.layout.view_lobby_header, parent);
    // The parent, not an inflated view, is bound, because a merge layout produces no root view of
    // its own.
    return bind(parent);
  }

  @NonNull
  public static ViewLobbyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child and skips the
    // later lookups; for example, it holds banner_view when the banner is absent.
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.empty_lunbo_txt;
      TextView emptyLunboTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyLunboTxt == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_tip;
      TextView noticeTip = ViewBindings.findChildViewById(rootView, id);
      if (noticeTip == null) {
        break missingId;
      }

      id = R.id.shortcut_layout;
      LinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.shortcut_more_arrow;
      ImageView shortcutMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (shortcutMoreArrow == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is made: the root is stored as the View that was passed
      // in, so bind accepts any container holding these ids.
      return new ViewLobbyHeaderBinding(rootView, bannerView, emptyLunboTxt, noticeLayout,
          noticeTip, shortcutLayout, shortcutMoreArrow);
    }
    // Resolves the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
