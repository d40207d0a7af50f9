/*
 * Binds the activity_direct_charge layout, which has a LinearLayout root, exposing its apply and
 * record sections, two buttons, time and status texts, an empty-state text, an XListView and a
 * title included from another layout. inflate builds the tree and calls bind, which looks up
 * fifteen children in a fixed order. For the title, bind wraps that subtree in a nested
 * TopTitleBinding instead of storing the raw view. The first ID that finds nothing ends the
 * lookups with a NullPointerException naming it.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XListView;

public final class ActivityDirectChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLineApply and bottomLineRecord are plain Views, so only View-level properties such as
   * visibility and background are reachable without a cast.
   */
  @NonNull
  public final View bottomLineApply;

  @NonNull
  public final View bottomLineRecord;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearApply;

  @NonNull
  public final LinearLayout linearRecord;

  /**
   * Named recyclerView but typed XListView, so calls through this field use XListView's API, not
   * RecyclerView's.
   */
  @NonNull
  public final XListView recyclerView;

  @NonNull
  public final RelativeLayout relativeApplyTab;

  @NonNull
  public final RelativeLayout relativeRecordTab;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final LinearLayout textRuleLayout;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textStatus;

  /**
   * Holds a nested binding rather than a View. Its root is the view found under R.id.title, and
   * its children are reached through its own fields.
   */
  @NonNull
  public final TopTitleBinding title;

  /**
   * Private; bind is the only caller and passes the nested TopTitleBinding, not the raw title
   * view.
   */
  private ActivityDirectChargeBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineApply,
      @NonNull View bottomLineRecord, @NonNull Button buttonApply, @NonNull Button buttonConfirm,
      @NonNull LinearLayout linearApply, @NonNull LinearLayout linearRecord,
      @NonNull XListView recyclerView, @NonNull RelativeLayout relativeApplyTab,
      @NonNull RelativeLayout relativeRecordTab, @NonNull TextView textEmpty,
      @NonNull TextView textEndTime, @NonNull LinearLayout textRuleLayout,
      @NonNull TextView textStartTime, @NonNull TextView textStatus, @NonNull TopTitleBinding title) {
    this.rootView = rootView;
    this.bottomLineApply = bottomLineApply;
    this.bottomLineRecord = bottomLineRecord;
    this.buttonApply = buttonApply;
    this.buttonConfirm = buttonConfirm;
    this.linearApply = linearApply;
    this.linearRecord = linearRecord;
    this.recyclerView = recyclerView;
    this.relativeApplyTab = relativeApplyTab;
    this.relativeRecordTab = relativeRecordTab;
    this.textEmpty = textEmpty;
    this.textEndTime = textEndTime;
    this.textRuleLayout = textRuleLayout;
    this.textStartTime = textStartTime;
    this.textStatus = textStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params, because attaching is deferred to the check
    // below.
    View root = inflater.inflate(R.layout.activity_direct_charge, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so on a break it names the first of the fifteen IDs that
    // found nothing.
    missingId: {
      id = R.id.bottomLineApply;
      View bottomLineApply = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineApply == null) {
        break missingId;
      }

      id = R.id.bottomLineRecord;
      View bottomLineRecord = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineRecord == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linearApply;
      LinearLayout linearApply = ViewBindings.findChildViewById(rootView, id);
      if (linearApply == null) {
        break missingId;
      }

      id = R.id.linearRecord;
      LinearLayout linearRecord = ViewBindings.findChildViewById(rootView, id);
      if (linearRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById returns its generic type unchecked. A view under R.id.recyclerView that
      // is not an XListView therefore fails with ClassCastException on this assignment rather than
      // coming back null.
      XListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeApplyTab;
      RelativeLayout relativeApplyTab = ViewBindings.findChildViewById(rootView, id);
      if (relativeApplyTab == null) {
        break missingId;
      }

      id = R.id.relativeRecordTab;
      RelativeLayout relativeRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecordTab == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textEndTime;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.textRuleLayout;
      LinearLayout textRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (textRuleLayout == null) {
        break missingId;
      }

      id = R.id.textStartTime;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View first, so a missing title reaches the shared error path before
      // any nested binding is built.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after all fourteen direct lookups above have succeeded, so any exception from
      // TopTitleBinding.bind comes after those checks have passed.
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      return new ActivityDirectChargeBinding((LinearLayout) rootView, bottomLineApply,
          bottomLineRecord, buttonApply, buttonConfirm, linearApply, linearRecord, recyclerView,
          relativeApplyTab, relativeRecordTab, textEmpty, textEndTime, textRuleLayout,
          textStartTime, textStatus, binding_title);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
