/*
 * Binds the activity_pay_online layout to a holder whose root is a ScrollView and which keeps
 * twenty child views, none of them null. Callers use one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required id
 * under the root in a fixed order. At the first id it cannot find, it throws a
 * NullPointerException that names that id, so a partly filled holder is never returned. Only the
 * private constructor sets the final references, so they never change after bind returns.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root through
 * getRoot; new instances come only from bind.
 */
public final class ActivityPayOnlineBinding implements ViewBinding {
    /**
     * The top view of the layout, reached through getRoot; bind casts it to ScrollView, so a root
     * of any other type fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RecyclerView btnTutorialRecycleView;

    @NonNull
    public final RecyclerView channels;

    @NonNull
    public final EditText edtTransferAmount;

    @NonNull
    public final LinearLayout layoutEdtTransferAmount;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final LinearLayout llPayWay;

    @NonNull
    public final TextView payOnlineSelectPendingAmount;

    @NonNull
    public final TextView payOnlineThirdWalletAddr;

    @NonNull
    public final TextView payOnlineThirdWalletAmount;

    @NonNull
    public final LinearLayout payOnlineThirdWalletInfoLayout;

    @NonNull
    public final TextView payOnlineThirdWalletUrl;

    @NonNull
    public final LinearLayout payOnlineThirdWalletUrlLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewFixed;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvWarmPromptMoney;

    @NonNull
    public final TextView txtTips;

    /**
     * Holds the stub object found at bind time; a ViewStub removes itself from its parent when
     * inflated, so after that this reference points to a detached stub, not to the view it
     * produced.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Stores the references without checking them, because bind has already rejected every null
     * before it calls this.
     */
    private ActivityPayOnlineBinding(@NonNull ScrollView rootView, @NonNull TextView btnConfirm,
            @NonNull RecyclerView btnTutorialRecycleView, @NonNull RecyclerView channels,
            @NonNull EditText edtTransferAmount, @NonNull LinearLayout layoutEdtTransferAmount,
            @NonNull View line0, @NonNull View line1, @NonNull LinearLayout llPayWay,
            @NonNull TextView payOnlineSelectPendingAmount, @NonNull TextView payOnlineThirdWalletAddr,
            @NonNull TextView payOnlineThirdWalletAmount,
            @NonNull LinearLayout payOnlineThirdWalletInfoLayout,
            @NonNull TextView payOnlineThirdWalletUrl,
            @NonNull LinearLayout payOnlineThirdWalletUrlLayout, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewFixed, @NonNull TextView tvPayWay,
            @NonNull TextView tvWarmPromptMoney, @NonNull TextView txtTips,
            @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnTutorialRecycleView = btnTutorialRecycleView;
        this.channels = channels;
        this.edtTransferAmount = edtTransferAmount;
        this.layoutEdtTransferAmount = layoutEdtTransferAmount;
        this.line0 = line0;
        this.line1 = line1;
        this.llPayWay = llPayWay;
        this.payOnlineSelectPendingAmount = payOnlineSelectPendingAmount;
        this.payOnlineThirdWalletAddr = payOnlineThirdWalletAddr;
        this.payOnlineThirdWalletAmount = payOnlineThirdWalletAmount;
        this.payOnlineThirdWalletInfoLayout = payOnlineThirdWalletInfoLayout;
        this.payOnlineThirdWalletUrl = payOnlineThirdWalletUrl;
        this.payOnlineThirdWalletUrlLayout = payOnlineThirdWalletUrlLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewFixed = recyclerViewFixed;
        this.tvPayWay = tvPayWay;
        this.tvWarmPromptMoney = tvWarmPromptMoney;
        this.txtTips = txtTips;
        this.viewStub = viewStub;
    }

    /**
     * Narrows the return type from View to ScrollView, so callers get scroll methods without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
     * the caller must attach the view itself, for example with setContentView.
     */
    @NonNull
    public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's LayoutParams, and attach is always false,
        // so inflate returns the layout's own root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.activity_pay_online, parent, false);
        // When attachToParent is true, parent must not be null, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the listed ids. The checks run in this order, so
     * when several views are absent only the first is named: with channels and txtTips both gone,
     * the message names channels.
     */
    @NonNull
    public static ActivityPayOnlineBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches; a match of the wrong type fails with
            // ClassCastException at this assignment instead of giving null.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnTutorialRecycleView;
            RecyclerView btnTutorialRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (btnTutorialRecycleView == null) {
                break missingId;
            }

            id = R.id.channels;
            RecyclerView channels = ViewBindings.findChildViewById(rootView, id);
            if (channels == null) {
                break missingId;
            }

            id = R.id.edtTransferAmount;
            EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtTransferAmount == null) {
                break missingId;
            }

            id = R.id.layout_edtTransferAmount;
            LinearLayout layoutEdtTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdtTransferAmount == null) {
                break missingId;
            }

            id = R.id.line0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_pay_way;
            LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
            if (llPayWay == null) {
                break missingId;
            }

            id = R.id.pay_online_select_pending_amount;
            TextView payOnlineSelectPendingAmount = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineSelectPendingAmount == null) {
                break missingId;
            }

            id = R.id.pay_online_third_wallet_addr;
            TextView payOnlineThirdWalletAddr = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineThirdWalletAddr == null) {
                break missingId;
            }

            id = R.id.pay_online_third_wallet_amount;
            TextView payOnlineThirdWalletAmount = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineThirdWalletAmount == null) {
                break missingId;
            }

            id = R.id.pay_online_third_wallet_info_layout;
            LinearLayout payOnlineThirdWalletInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineThirdWalletInfoLayout == null) {
                break missingId;
            }

            id = R.id.pay_online_third_wallet_url;
            TextView payOnlineThirdWalletUrl = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineThirdWalletUrl == null) {
                break missingId;
            }

            id = R.id.pay_online_third_wallet_url_layout;
            LinearLayout payOnlineThirdWalletUrlLayout = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineThirdWalletUrlLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewFixed;
            RecyclerView recyclerViewFixed = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFixed == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_warm_prompt_money;
            TextView tvWarmPromptMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmPromptMoney == null) {
                break missingId;
            }

            id = R.id.txtTips;
            TextView txtTips = ViewBindings.findChildViewById(rootView, id);
            if (txtTips == null) {
                break missingId;
            }

            // The stub must still be in the tree when bind runs, so bind has to come before the
            // stub is inflated.
            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the ScrollView cast comes last, so a
            // wrong root type shows up only after all ids were found.
            return new ActivityPayOnlineBinding((ScrollView) rootView, btnConfirm,
                    btnTutorialRecycleView, channels, edtTransferAmount, layoutEdtTransferAmount,
                    line0, line1, llPayWay, payOnlineSelectPendingAmount, payOnlineThirdWalletAddr,
                    payOnlineThirdWalletAmount, payOnlineThirdWalletInfoLayout,
                    payOnlineThirdWalletUrl, payOnlineThirdWalletUrlLayout, recyclerView,
                    recyclerViewFixed, tvPayWay, tvWarmPromptMoney, txtTips, viewStub);
        }
        // Only the breaks reach this line; id still holds the failed lookup, and getResourceName
        // turns it into package:type/entry form, such as com.lansanex.yiboapp:id/channels.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a holder with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
