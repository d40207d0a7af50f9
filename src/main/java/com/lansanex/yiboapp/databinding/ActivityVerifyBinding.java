/*
 * Binds the verification screen layout to typed fields. These are a button, a code input, two
 * ConstraintLayout Groups, four Guidelines, two ImageViews, a CircleProgressBar, five TextViews
 * and a plain View under a ConstraintLayout root. inflate builds the tree from the layout resource
 * and hands it to bind. bind resolves every child in a fixed order and constructs the binding only
 * when none is missing. Otherwise it throws with the resource name of the first absent id.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.CircleProgressBar;

/**
 * Binding class for ActivityVerifyBinding.
 */
public final class ActivityVerifyBinding implements ViewBinding {
    /**
     * Also the parent the Groups and Guidelines belong to, since both helpers only act inside a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnActionVerify;

    @NonNull
    public final EditText edVerifyCode;

    /**
     * A Group changes the visibility of the views it references all at once. Showing or hiding
     * groupVerify or groupWait therefore switches a whole set of views, and which views those are
     * is fixed in the layout, not here.
     */
    @NonNull
    public final Group groupVerify;

    @NonNull
    public final Group groupWait;

    /**
     * Guidelines have no size of their own and only serve as anchors for constraints. Moving one,
     * for example by changing its percent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView imgReload;

    @NonNull
    public final ImageView imgVerifyCode;

    /**
     * The field type is the project's CircleProgressBar, so the view at this id must be that class
     * or bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final TextView routeChecking;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final View viewBg;

    /**
     * Private and reached only from bind, after all seventeen children have been checked for null.
     */
    private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnActionVerify, @NonNull EditText edVerifyCode, @NonNull Group groupVerify, @NonNull Group groupWait, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop, @NonNull ImageView imgReload, @NonNull ImageView imgVerifyCode, @NonNull CircleProgressBar progressBar, @NonNull TextView routeChecking, @NonNull TextView tvSecond, @NonNull TextView tvTip, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnActionVerify = btnActionVerify;
        this.edVerifyCode = edVerifyCode;
        this.groupVerify = groupVerify;
        this.groupWait = groupWait;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.imgReload = imgReload;
        this.imgVerifyCode = imgVerifyCode;
        this.progressBar = progressBar;
        this.routeChecking = routeChecking;
        this.tvSecond = tvSecond;
        this.tvTip = tvTip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root by hand gives the same tree
        // either way. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        // Views are checked in the order written below. If, say, img_reload and tv_tip are both
        // missing, the message names img_reload, because the block is left at its check.
        missingId: {
            id = R.id.btn_action_verify;
            Button btnActionVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnActionVerify == null) {
                break missingId;
            }

            id = R.id.ed_verify_code;
            EditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (edVerifyCode == null) {
                break missingId;
            }

            id = R.id.group_verify;
            // Groups and Guidelines are real child views of the ConstraintLayout, so they are
            // found by id like any other view and are just as required.
            Group groupVerify = ViewBindings.findChildViewById(rootView, id);
            if (groupVerify == null) {
                break missingId;
            }

            id = R.id.group_wait;
            Group groupWait = ViewBindings.findChildViewById(rootView, id);
            if (groupWait == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.img_reload;
            ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
            if (imgReload == null) {
                break missingId;
            }

            id = R.id.img_verify_code;
            ImageView imgVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (imgVerifyCode == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.route_checking;
            TextView routeChecking = ViewBindings.findChildViewById(rootView, id);
            if (routeChecking == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout, so bind needs the
            // layout root, not one of its children.
            return new ActivityVerifyBinding((ConstraintLayout) rootView, btnActionVerify, edVerifyCode,
                    groupVerify, groupWait, guidelineBottom, guidelineLeft, guidelineRight,
                    guidelineTop, imgReload, imgVerifyCode, progressBar, routeChecking, tvSecond,
                    tvTip, tvTitle1, tvTitle2, viewBg);
        }
        // Only reached through a break, with id still holding the identifier of the view that
        // failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
