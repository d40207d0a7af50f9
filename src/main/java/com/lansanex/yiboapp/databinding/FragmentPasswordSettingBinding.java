/*
 * Holds the views of the fragment_password_setting layout under a LinearLayout root: three
 * EditText inputs and two TextViews. A caller inflates the layout, optionally attaching it to a
 * parent, or binds an existing root; both routes run bind. bind resolves the five ids in a fixed
 * order and throws on the first one that is absent, so a returned binding never holds a null view.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class FragmentPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordSettingConfirm;

  @NonNull
  public final EditText passwordSettingNewPwd;

  @NonNull
  public final EditText passwordSettingNewPwdCheck;

  @NonNull
  public final TextView passwordSettingNewPwdHint;

  @NonNull
  public final EditText passwordSettingOldPwd;

  /**
   * Private; the constructor is reached only from bind once all five views have been located.
   */
  private FragmentPasswordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordSettingConfirm, @NonNull EditText passwordSettingNewPwd,
      @NonNull EditText passwordSettingNewPwdCheck, @NonNull TextView passwordSettingNewPwdHint,
      @NonNull EditText passwordSettingOldPwd) {
    this.rootView = rootView;
    this.passwordSettingConfirm = passwordSettingConfirm;
    this.passwordSettingNewPwd = passwordSettingNewPwd;
    this.passwordSettingNewPwdCheck = passwordSettingNewPwdCheck;
    this.passwordSettingNewPwdHint = passwordSettingNewPwdHint;
    this.passwordSettingOldPwd = passwordSettingOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the explicit addView below.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is confirm, new_pwd, new_pwd_check, new_pwd_hint, old_pwd. For example, a
    // layout lacking both new_pwd_hint and old_pwd breaks at new_pwd_hint, and only that id is
    // reported.
    missingId: {
      id = R.id.password_setting_confirm;
      TextView passwordSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingConfirm == null) {
        break missingId;
      }

      id = R.id.password_setting_new_pwd;
      EditText passwordSettingNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingNewPwd == null) {
        break missingId;
      }

      id = R.id.password_setting_new_pwd_check;
      EditText passwordSettingNewPwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingNewPwdCheck == null) {
        break missingId;
      }

      id = R.id.password_setting_new_pwd_hint;
      TextView passwordSettingNewPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingNewPwdHint == null) {
        break missingId;
      }

      id = R.id.password_setting_old_pwd;
      EditText passwordSettingOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingOldPwd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type raises ClassCastException instead of
      // the missing-view error.
      return new FragmentPasswordSettingBinding((LinearLayout) rootView, passwordSettingConfirm,
          passwordSettingNewPwd, passwordSettingNewPwdCheck, passwordSettingNewPwdHint,
          passwordSettingOldPwd);
    }
    // Runs only after a break and turns the failing id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
