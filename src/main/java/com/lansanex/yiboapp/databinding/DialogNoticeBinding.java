/*
 * Binds the notice dialog layout, a MaterialCardView root holding a title, a list, two text
 * actions and a plain View, to typed fields. A caller either inflates the layout, which then goes
 * through bind, or binds a tree it already has. bind checks the five children in a fixed order and
 * builds the object only when every one is present. Otherwise it throws with the name of the first
 * id it could not resolve.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansanex.yiboapp.R;

/**
 * Binding class for DialogNoticeBinding.
 */
public final class DialogNoticeBinding implements ViewBinding {
    /**
     * The card is the root itself, so getRoot returns the view that a dialog or parent must
     * display.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as plain View, so any view class at this id satisfies bind.
     */
    @NonNull
    public final View dialogNoticeButtonDivider;

    @NonNull
    public final TextView dialogNoticeDismiss;

    @NonNull
    public final TextView dialogNoticeNoMoreShow;

    /**
     * Only located here; the caller supplies the adapter and layout manager that fill it.
     */
    @NonNull
    public final RecyclerView dialogNoticeRecycleView;

    @NonNull
    public final TextView dialogNoticeTitle;

    private DialogNoticeBinding(@NonNull MaterialCardView rootView, @NonNull View dialogNoticeButtonDivider, @NonNull TextView dialogNoticeDismiss, @NonNull TextView dialogNoticeNoMoreShow, @NonNull RecyclerView dialogNoticeRecycleView, @NonNull TextView dialogNoticeTitle) {
        this.rootView = rootView;
        this.dialogNoticeButtonDivider = dialogNoticeButtonDivider;
        this.dialogNoticeDismiss = dialogNoticeDismiss;
        this.dialogNoticeNoMoreShow = dialogNoticeNoMoreShow;
        this.dialogNoticeRecycleView = dialogNoticeRecycleView;
        this.dialogNoticeTitle = dialogNoticeTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card gets no layout params from a container, which suits content
        // handed to a dialog afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater use parent's layout params.
        // attachToParent is then applied by addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoticeBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        // Lookups follow the order below. A layout missing both the dismiss text and the title is
        // reported as missing the dismiss text, the earlier check.
        missingId: {
            id = R.id.dialog_notice_button_divider;
            View dialogNoticeButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (dialogNoticeButtonDivider == null) {
                break missingId;
            }

            id = R.id.dialog_notice_dismiss;
            TextView dialogNoticeDismiss = ViewBindings.findChildViewById(rootView, id);
            if (dialogNoticeDismiss == null) {
                break missingId;
            }

            id = R.id.dialog_notice_no_more_show;
            TextView dialogNoticeNoMoreShow = ViewBindings.findChildViewById(rootView, id);
            if (dialogNoticeNoMoreShow == null) {
                break missingId;
            }

            id = R.id.dialog_notice_recycle_view;
            RecyclerView dialogNoticeRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (dialogNoticeRecycleView == null) {
                break missingId;
            }

            id = R.id.dialog_notice_title;
            TextView dialogNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogNoticeTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a MaterialCardView, so bind must
            // receive the layout root.
            return new DialogNoticeBinding((MaterialCardView) rootView, dialogNoticeButtonDivider,
                    dialogNoticeDismiss, dialogNoticeNoMoreShow, dialogNoticeRecycleView,
                    dialogNoticeTitle);
        }
        // Reached only after a break, so id holds the first identifier that findChildViewById
        // could not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
