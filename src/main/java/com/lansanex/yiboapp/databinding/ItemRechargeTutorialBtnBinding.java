/*
 * Binds item_recharge_tutorial_btn, whose root is itself the only view: a TextView. No child
 * lookup happens; bind only checks the root for null and casts it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

public final class ItemRechargeTutorialBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as the root.
   */
  @NonNull
  public final TextView btnTutorialText;

  private ItemRechargeTutorialBtnBinding(@NonNull TextView rootView,
      @NonNull TextView btnTutorialText) {
    this.rootView = rootView;
    this.btnTutorialText = btnTutorialText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeTutorialBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeTutorialBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_tutorial_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeTutorialBtnBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an exception naming rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the bound view, so a root that is not a TextView fails with
    // ClassCastException rather than a missing-view message.
    TextView btnTutorialText = (TextView) rootView;

    return new ItemRechargeTutorialBtnBinding((TextView) rootView, btnTutorialText);
  }
}
