/*
 * Binds the user-info layout to typed fields. It covers two editable name fields and a TextView
 * for the username, plus four contact rows for email, phone, QQ and WeChat. Each row has a
 * LinearLayout, a plain View, a value TextView and a modify TextView, and there is one extra
 * LinearLayout. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up all twenty children in a fixed order and fails on the first one it cannot find. Because
 * the constructor is private, every instance comes from bind with no null field.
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
 * Binding class for ActivityUserinfoBinding.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the view it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtNickName;

    /**
     * The line fields are typed only as View, so any view class at these ids satisfies bind. Text
     * or layout-specific calls on them would need a cast.
     */
    @NonNull
    public final View lineEmail;

    @NonNull
    public final View linePhone;

    @NonNull
    public final View lineQQ;

    @NonNull
    public final View lineWechat;

    /**
     * All four row containers are required. A layout variant that leaves out a row, even one meant
     * to stay hidden, makes bind throw instead of leaving the field empty.
     */
    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llQQ;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView modifyEmail;

    @NonNull
    public final TextView modifyPhone;

    @NonNull
    public final TextView modifyQq;

    @NonNull
    public final TextView modifyUsername;

    @NonNull
    public final TextView modifyWechat;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtQQ;

    @NonNull
    public final TextView txtWechat;

    /**
     * Found last, so a missing extension layout is reported only when all nineteen earlier views
     * exist.
     */
    @NonNull
    public final LinearLayout userInfoExtensionLayout;

    /**
     * Private, so the only route to an instance is bind, which passes a non-null value for every
     * argument.
     */
    private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName, @NonNull EditText edtNickName, @NonNull View lineEmail, @NonNull View linePhone, @NonNull View lineQQ, @NonNull View lineWechat, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull LinearLayout llQQ, @NonNull LinearLayout llWechat, @NonNull TextView modifyEmail, @NonNull TextView modifyPhone, @NonNull TextView modifyQq, @NonNull TextView modifyUsername, @NonNull TextView modifyWechat, @NonNull TextView txtEmail, @NonNull TextView txtPhone, @NonNull TextView txtQQ, @NonNull TextView txtWechat, @NonNull LinearLayout userInfoExtensionLayout) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.edtNickName = edtNickName;
        this.lineEmail = lineEmail;
        this.linePhone = linePhone;
        this.lineQQ = lineQQ;
        this.lineWechat = lineWechat;
        this.llEmail = llEmail;
        this.llPhone = llPhone;
        this.llQQ = llQQ;
        this.llWechat = llWechat;
        this.modifyEmail = modifyEmail;
        this.modifyPhone = modifyPhone;
        this.modifyQq = modifyQq;
        this.modifyUsername = modifyUsername;
        this.modifyWechat = modifyWechat;
        this.txtEmail = txtEmail;
        this.txtPhone = txtPhone;
        this.txtQQ = txtQQ;
        this.txtWechat = txtWechat;
        this.userInfoExtensionLayout = userInfoExtensionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent layout params; the caller is expected to
        // hand getRoot to something that displays it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root by hand gives the same tree
        // either way. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        // Lookups run in the order below, which decides which id the error names. If both llQQ and
        // txtQQ are missing, the message names llQQ, because it is checked first and the block is
        // left at once.
        missingId: {
            id = R.id.edtName;
            // findChildViewById infers its return type from the variable. If the layout puts a
            // view of another class at this id, the assignment throws ClassCastException, not the
            // missing-view exception.
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtNickName;
            EditText edtNickName = ViewBindings.findChildViewById(rootView, id);
            if (edtNickName == null) {
                break missingId;
            }

            id = R.id.lineEmail;
            View lineEmail = ViewBindings.findChildViewById(rootView, id);
            if (lineEmail == null) {
                break missingId;
            }

            id = R.id.linePhone;
            View linePhone = ViewBindings.findChildViewById(rootView, id);
            if (linePhone == null) {
                break missingId;
            }

            id = R.id.lineQQ;
            View lineQQ = ViewBindings.findChildViewById(rootView, id);
            if (lineQQ == null) {
                break missingId;
            }

            id = R.id.lineWechat;
            View lineWechat = ViewBindings.findChildViewById(rootView, id);
            if (lineWechat == null) {
                break missingId;
            }

            id = R.id.llEmail;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.llPhone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.llQQ;
            LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
            if (llQQ == null) {
                break missingId;
            }

            id = R.id.llWechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.modify_email;
            TextView modifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (modifyEmail == null) {
                break missingId;
            }

            id = R.id.modify_phone;
            TextView modifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (modifyPhone == null) {
                break missingId;
            }

            id = R.id.modify_qq;
            TextView modifyQq = ViewBindings.findChildViewById(rootView, id);
            if (modifyQq == null) {
                break missingId;
            }

            id = R.id.modify_username;
            TextView modifyUsername = ViewBindings.findChildViewById(rootView, id);
            if (modifyUsername == null) {
                break missingId;
            }

            id = R.id.modify_wechat;
            TextView modifyWechat = ViewBindings.findChildViewById(rootView, id);
            if (modifyWechat == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txtQQ;
            TextView txtQQ = ViewBindings.findChildViewById(rootView, id);
            if (txtQQ == null) {
                break missingId;
            }

            id = R.id.txtWechat;
            TextView txtWechat = ViewBindings.findChildViewById(rootView, id);
            if (txtWechat == null) {
                break missingId;
            }

            id = R.id.user_info_extension_layout;
            LinearLayout userInfoExtensionLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoExtensionLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, so bind must be given
            // the layout root itself.
            return new ActivityUserinfoBinding((LinearLayout) rootView, edtName, edtNickName,
                    lineEmail, linePhone, lineQQ, lineWechat, llEmail, llPhone, llQQ, llWechat,
                    modifyEmail, modifyPhone, modifyQq, modifyUsername, modifyWechat, txtEmail,
                    txtPhone, txtQQ, txtWechat, userInfoExtensionLayout);
        }
        // Reached only through a break, when id still holds the identifier of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
