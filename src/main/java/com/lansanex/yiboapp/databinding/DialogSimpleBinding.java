/*
 * Gives typed access to the six child views of the dialog_simple layout, whose root must be a
 * MaterialCardView. Both inflate overloads end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind finds every required child by id and builds the binding only when
 * all of them exist. The fields are final and set once, so each binding stays tied to a single
 * view tree.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View dialogButtonDivider;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final WebView dialogHtmlContent;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private DialogSimpleBinding(@NonNull MaterialCardView rootView, @NonNull View dialogButtonDivider,
      @NonNull TextView dialogContent, @NonNull WebView dialogHtmlContent,
      @NonNull TextView dialogNegative, @NonNull TextView dialogPositive,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButtonDivider = dialogButtonDivider;
    this.dialogContent = dialogContent;
    this.dialogHtmlContent = dialogHtmlContent;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached to a container nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it. Attaching happens by hand on the next line, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves id naming the child that was null. If
    // several children are missing, the one checked first in this order is reported.
    missingId: {
      id = R.id.dialog_button_divider;
      View dialogButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonDivider == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_html_content;
      WebView dialogHtmlContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogHtmlContent == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      TextView dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      TextView dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view message, if the root is not a
      // MaterialCardView.
      return new DialogSimpleBinding((MaterialCardView) rootView, dialogButtonDivider,
          dialogContent, dialogHtmlContent, dialogNegative, dialogPositive, dialogTitle);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
