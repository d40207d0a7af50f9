/*
 * Binds the activity_pay_online_v2 layout to a holder rooted in a LinearLayout, with twenty-five
 * required child views as final fields. Both inflate methods inflate the layout without attaching
 * it, add it to the parent only when asked, then hand the root to bind. bind resolves the ids one
 * by one in a labeled block. A lookup that finds nothing leaves the block with that id, and the
 * method then throws a NullPointerException naming it. The private constructor runs only after all
 * lookups succeed, so every public field is non-null.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Instances exist only through bind, because the constructor is private; the ViewBinding interface
 * gives generic code access to the root.
 */
public final class ActivityPayOnlineV2Binding implements ViewBinding {
    /**
     * Private, and returned as LinearLayout by getRoot; bind's cast makes a layout whose top
     * element is some other type fail with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RecyclerView btnTutorialRecycleView;

    @NonNull
    public final RecyclerView channels;

    @NonNull
    public final EditText edtTransferAmount;

    /**
     * The two arrows are typed ImageView, so if either id resolves to a different view class, bind
     * fails at that assignment rather than later in a caller.
     */
    @NonNull
    public final ImageView imageArrow1;

    @NonNull
    public final ImageView imageArrow2;

    @NonNull
    public final LinearLayout layoutEdtTransferAmount;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    /**
     * lineArrow1, lineArrow2 and the field named view are plain View, so only base View methods
     * such as setVisibility work on them without a cast.
     */
    @NonNull
    public final View lineArrow1;

    @NonNull
    public final View lineArrow2;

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
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarmPromptMoney;

    @NonNull
    public final TextView txtTips;

    @NonNull
    public final View view;

    /**
     * Keeps the ViewStub found during bind; once inflated, the stub leaves its parent, so this
     * field then refers to a detached stub and not to the inflated content.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Only assigns fields; bind has already checked every argument for null, so no further check
     * is made here.
     */
    private ActivityPayOnlineV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull RecyclerView btnTutorialRecycleView, @NonNull RecyclerView channels,
            @NonNull EditText edtTransferAmount, @NonNull ImageView imageArrow1,
            @NonNull ImageView imageArrow2, @NonNull LinearLayout layoutEdtTransferAmount,
            @NonNull View line0, @NonNull View line1, @NonNull View lineArrow1,
            @NonNull View lineArrow2, @NonNull LinearLayout llPayWay,
            @NonNull TextView payOnlineSelectPendingAmount, @NonNull TextView payOnlineThirdWalletAddr,
            @NonNull TextView payOnlineThirdWalletAmount,
            @NonNull LinearLayout payOnlineThirdWalletInfoLayout,
            @NonNull TextView payOnlineThirdWalletUrl,
            @NonNull LinearLayout payOnlineThirdWalletUrlLayout, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewFixed, @NonNull TextView tvTitle,
            @NonNull TextView tvWarmPromptMoney, @NonNull TextView txtTips, @NonNull View view,
            @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnTutorialRecycleView = btnTutorialRecycleView;
        this.channels = channels;
        this.edtTransferAmount = edtTransferAmount;
        this.imageArrow1 = imageArrow1;
        this.imageArrow2 = imageArrow2;
        this.layoutEdtTransferAmount = layoutEdtTransferAmount;
        this.line0 = line0;
        this.line1 = line1;
        this.lineArrow1 = lineArrow1;
        this.lineArrow2 = lineArrow2;
        this.llPayWay = llPayWay;
        this.payOnlineSelectPendingAmount = payOnlineSelectPendingAmount;
        this.payOnlineThirdWalletAddr = payOnlineThirdWalletAddr;
        this.payOnlineThirdWalletAmount = payOnlineThirdWalletAmount;
        this.payOnlineThirdWalletInfoLayout = payOnlineThirdWalletInfoLayout;
        this.payOnlineThirdWalletUrl = payOnlineThirdWalletUrl;
        this.payOnlineThirdWalletUrlLayout = payOnlineThirdWalletUrlLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewFixed = recyclerViewFixed;
        this.tvTitle = tvTitle;
        this.tvWarmPromptMoney = tvWarmPromptMoney;
        this.txtTips = txtTips;
        this.view = view;
        this.viewStub = viewStub;
    }

    /**
     * Covariant override: callers get a LinearLayout and can change orientation or children
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is null and attach is false, so the root's layout_ attributes produce no
     * LayoutParams here; the caller attaches the view itself, for example with setContentView.
     */
    @NonNull
    public static ActivityPayOnlineV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOnlineV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's root and not the parent;
        // the parent only supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_pay_online_v2, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView, so
        // callers asking to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place where lookups happen, so both inflate paths and direct callers
        // get the same check for missing views.
        return bind(root);
    }

    /**
     * The root may come from any source, as long as its descendants carry every id below; the
     * order of lookups decides which id the error names when several are missing, e.g. if both
     * imageArrow2 and view are absent, the message names imageArrow2.
     */
    @NonNull
    public static ActivityPayOnlineV2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById walks the children of rootView and never matches rootView itself;
            // a null result breaks out, while a view of the wrong class throws ClassCastException
            // at this assignment.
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

            id = R.id.imageArrow1;
            ImageView imageArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow1 == null) {
                break missingId;
            }

            id = R.id.imageArrow2;
            ImageView imageArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow2 == null) {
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

            id = R.id.lineArrow1;
            View lineArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (lineArrow1 == null) {
                break missingId;
            }

            id = R.id.lineArrow2;
            View lineArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (lineArrow2 == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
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

            // The layout id is literally named view, and the local carrying it shares that name;
            // it is looked up like the others and may be of any View type.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // This lookup needs the stub still attached, so bind must run before the stub is
            // inflated.
            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // Runs only when all twenty-five lookups succeeded; the LinearLayout cast is the last
            // check, so a wrong root type is reported only once every id has been found.
            return new ActivityPayOnlineV2Binding((LinearLayout) rootView, btnConfirm,
                    btnTutorialRecycleView, channels, edtTransferAmount, imageArrow1, imageArrow2,
                    layoutEdtTransferAmount, line0, line1, lineArrow1, lineArrow2, llPayWay,
                    payOnlineSelectPendingAmount, payOnlineThirdWalletAddr,
                    payOnlineThirdWalletAmount, payOnlineThirdWalletInfoLayout,
                    payOnlineThirdWalletUrl, payOnlineThirdWalletUrlLayout, recyclerView,
                    recyclerViewFixed, tvTitle, tvWarmPromptMoney, txtTips, view, viewStub);
        }
        // Reached only through a break, since the block otherwise returns; getResourceName gives
        // the package:type/entry form of the kept id, e.g. com.lansanex.yiboapp:id/tv_title. The
        // String may reuse the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the resource name, so a missing view shows up at bind time
        // with its id instead of as a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
