/*
 * Binds the dialog body used to modify user info: three EditText inputs and a hint TextView under
 * a LinearLayout root. Both inflate overloads inflate the dialog layout and call bind. bind looks
 * the four views up by id and builds the binding only when each is found; otherwise it throws a
 * NullPointerException that names the first id missing.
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

/**
 * Holds the views of R.layout.modify_userinfno_dialog, the old/new/repeat inputs of the modify
 * dialogs.
 */
public final class ModifyUserinfnoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three inputs are separate EditText fields read directly by callers. bind checks them in
   * the order again_new_info, new_info, old, with the hint checked between the first two.
   */
  @NonNull
  public final EditText againNewInfo;

  @NonNull
  public final TextView modifyUserinfoBindPhoneHint;

  @NonNull
  public final EditText newInfo;

  @NonNull
  public final EditText old;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ModifyUserinfnoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText againNewInfo, @NonNull TextView modifyUserinfoBindPhoneHint,
      @NonNull EditText newInfo, @NonNull EditText old) {
    this.rootView = rootView;
    this.againNewInfo = againNewInfo;
    this.modifyUserinfoBindPhoneHint = modifyUserinfoBindPhoneHint;
    this.newInfo = newInfo;
    this.old = old;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyUserinfnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyUserinfnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done below rather than by inflate; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_userinfno_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyUserinfnoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view not found. With
    // both old and new_info missing, new_info is reported because it is checked earlier.
    missingId: {
      id = R.id.again_new_info;
      EditText againNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (againNewInfo == null) {
        break missingId;
      }

      id = R.id.modify_userinfo_bind_phone_hint;
      TextView modifyUserinfoBindPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserinfoBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.new_info;
      EditText newInfo = ViewBindings.findChildViewById(rootView, id);
      if (newInfo == null) {
        break missingId;
      }

      id = R.id.old;
      EditText old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ModifyUserinfnoDialogBinding((LinearLayout) rootView, againNewInfo,
          modifyUserinfoBindPhoneHint, newInfo, old);
    }
    // getResourceName yields the package:type/name string appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
