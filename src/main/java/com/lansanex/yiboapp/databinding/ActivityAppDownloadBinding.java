/*
 * Binds the views of the app download screen's layout to typed fields. inflate builds the view
 * tree and hands it to bind, which finds each required child by id, wraps the nested title view in
 * its own TopTitleBinding, and returns one object holding them all. If any lookup fails, bind
 * throws rather than return a partly filled binding. The root view is cast to FrameLayout, so the
 * layout's root must be one.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityAppDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView androidStoreIcon;

  @NonNull
  public final ImageView appDownloadBackgroundImg;

  @NonNull
  public final LinearLayout appDownloadBackgroundLayout;

  @NonNull
  public final TextView appDownloadTip;

  @NonNull
  public final ImageView appstoreIcon;

  @NonNull
  public final ImageView qrcodeLogo;

  /**
   * Holds the nested binding for the included title view, not the raw view itself.
   */
  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final ImageView webLogo;

  private ActivityAppDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView androidStoreIcon, @NonNull ImageView appDownloadBackgroundImg,
      @NonNull LinearLayout appDownloadBackgroundLayout, @NonNull TextView appDownloadTip,
      @NonNull ImageView appstoreIcon, @NonNull ImageView qrcodeLogo, @NonNull TopTitleBinding title,
      @NonNull ImageView webLogo) {
    this.rootView = rootView;
    this.androidStoreIcon = androidStoreIcon;
    this.appDownloadBackgroundImg = appDownloadBackgroundImg;
    this.appDownloadBackgroundLayout = appDownloadBackgroundLayout;
    this.appDownloadTip = appDownloadTip;
    this.appstoreIcon = appstoreIcon;
    this.qrcodeLogo = qrcodeLogo;
    this.title = title;
    this.webLogo = webLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, while parent still supplies layout params, and is
    // added by hand below. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block past the return, with id still holding the id of the
    // lookup that failed. For example, if qrcode_logo is absent, the loop of checks stops there
    // and the error below names that id.
    missingId: {
      id = R.id.android_store_icon;
      ImageView androidStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (androidStoreIcon == null) {
        break missingId;
      }

      id = R.id.app_download_background_img;
      ImageView appDownloadBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadBackgroundImg == null) {
        break missingId;
      }

      id = R.id.app_download_background_layout;
      LinearLayout appDownloadBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.app_download_tip;
      TextView appDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadTip == null) {
        break missingId;
      }

      id = R.id.appstore_icon;
      ImageView appstoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (appstoreIcon == null) {
        break missingId;
      }

      id = R.id.qrcode_logo;
      ImageView qrcodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is bound only after it is found, so a missing title reaches the error path
      // before TopTitleBinding is used.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.web_logo;
      ImageView webLogo = ViewBindings.findChildViewById(rootView, id);
      if (webLogo == null) {
        break missingId;
      }

      // All eight children were found, so every NonNull field is filled.
      return new ActivityAppDownloadBinding((FrameLayout) rootView, androidStoreIcon,
          appDownloadBackgroundImg, appDownloadBackgroundLayout, appDownloadTip, appstoreIcon,
          qrcodeLogo, binding_title, webLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
