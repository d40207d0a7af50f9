/*
 * Holds typed references to the views of the pending-amount selection layout, so callers use
 * fields instead of repeated id lookups. A caller gets an instance from inflate, which builds the
 * view tree and hands it to bind, or calls bind directly on a tree that already exists. bind
 * resolves the four required children in a fixed order and builds the object only when all of them
 * are found. The fields are final, so each binding stays tied to the one tree it was built from.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Binding class for ActivitySelectPendingAmountBinding.
 */
public final class ActivitySelectPendingAmountBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so callers see the layout's root as the
     * ConstraintLayout it must be.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectPendingAmountBlank;

    @NonNull
    public final TextView selectPendingAmountMoneyTitle;

    @NonNull
    public final TextView selectPendingAmountOrderNoTitle;

    /**
     * bind only locates the list; attaching an adapter and layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView selectPendingAmountRecycleView;

    private ActivitySelectPendingAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectPendingAmountBlank, @NonNull TextView selectPendingAmountMoneyTitle, @NonNull TextView selectPendingAmountOrderNoTitle, @NonNull RecyclerView selectPendingAmountRecycleView) {
        this.rootView = rootView;
        this.selectPendingAmountBlank = selectPendingAmountBlank;
        this.selectPendingAmountMoneyTitle = selectPendingAmountMoneyTitle;
        this.selectPendingAmountOrderNoTitle = selectPendingAmountOrderNoTitle;
        this.selectPendingAmountRecycleView = selectPendingAmountRecycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPendingAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPendingAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false lets the inflater use the parent's layout params
        // without adding the root yet. attachToParent is then applied by hand, and a true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_select_pending_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPendingAmountBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.select_pending_amount_blank;
            TextView selectPendingAmountBlank = ViewBindings.findChildViewById(rootView, id);
            if (selectPendingAmountBlank == null) {
                break missingId;
            }

            id = R.id.select_pending_amount_money_title;
            TextView selectPendingAmountMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectPendingAmountMoneyTitle == null) {
                break missingId;
            }

            id = R.id.select_pending_amount_order_no_title;
            TextView selectPendingAmountOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectPendingAmountOrderNoTitle == null) {
                break missingId;
            }

            id = R.id.select_pending_amount_recycle_view;
            RecyclerView selectPendingAmountRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (selectPendingAmountRecycleView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example when
            // bind is given a child view instead of the layout root.
            return new ActivitySelectPendingAmountBinding((ConstraintLayout) rootView, selectPendingAmountBlank,
                    selectPendingAmountMoneyTitle, selectPendingAmountOrderNoTitle,
                    selectPendingAmountRecycleView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
