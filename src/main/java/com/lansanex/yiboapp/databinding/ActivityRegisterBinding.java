/*
 * Binds the activity_register layout to typed fields for its root FrameLayout and 11 child views.
 * Either inflate overload builds the tree and hands it to bind, which looks up each child by id in
 * a fixed order and calls the private constructor only when all are found. A missing view stops
 * bind at the first failed lookup and throws a NullPointerException naming that id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lansanex.yiboapp.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView accountExistLogin;

  /**
   * A material-library checkbox, so the element with id agree in the layout must be a
   * MaterialCheckBox or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final MaterialCheckBox agree;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView freePlay;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final TextView onlineCustom;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView txtBack;

  /**
   * Private, so the only instances are those bind returns after confirming each of the 11 views is
   * present.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull EditText account,
      @NonNull TextView accountExistLogin, @NonNull MaterialCheckBox agree,
      @NonNull TextView btnConfirm, @NonNull EditText confirmPassword, @NonNull TextView freePlay,
      @NonNull ImageView imageLogo, @NonNull LinearLayout infos, @NonNull TextView onlineCustom,
      @NonNull EditText password, @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.account = account;
    this.accountExistLogin = accountExistLogin;
    this.agree = agree;
    this.btnConfirm = btnConfirm;
    this.confirmPassword = confirmPassword;
    this.freePlay = freePlay;
    this.imageLogo = imageLogo;
    this.infos = infos;
    this.onlineCustom = onlineCustom;
    this.password = password;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and never lets the inflater attach, so the returned view
   * is the layout root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the required view is missing.
    int id;
    // Each failed lookup breaks here with id still holding that view's resource id, so the error
    // reports the first missing view in lookup order, for example confirm_password before password
    // if both are absent.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_exist_login;
      TextView accountExistLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountExistLogin == null) {
        break missingId;
      }

      id = R.id.agree;
      MaterialCheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.freePlay;
      TextView freePlay = ViewBindings.findChildViewById(rootView, id);
      if (freePlay == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.infos;
      LinearLayout infos = ViewBindings.findChildViewById(rootView, id);
      if (infos == null) {
        break missingId;
      }

      id = R.id.onlineCustom;
      TextView onlineCustom = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustom == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all 11 child lookups succeed.
      return new ActivityRegisterBinding((FrameLayout) rootView, account, accountExistLogin, agree,
          btnConfirm, confirmPassword, freePlay, imageLogo, infos, onlineCustom, password, txtBack);
    }
    // Turns the failing id into its package:id/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
