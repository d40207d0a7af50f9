/*
 * Binds the welcome layout, a FrameLayout root holding a TabLayout, a ViewPager2 and a TextView,
 * to typed fields. inflate builds the tree and passes it to bind. bind checks the three children
 * in order and throws, naming the resource, at the first one missing.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.R;

/**
 * Binding class for ActivityWelcomeBinding.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind only finds the tab strip and pager; nothing here links them, so paging and tab
     * selection stay separate until the caller connects them.
     */
    @NonNull
    public final TabLayout welcomeIndicatorTabLayout;

    @NonNull
    public final ViewPager2 welcomeIntroViewPager;

    @NonNull
    public final TextView welcomeStart;

    private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TabLayout welcomeIndicatorTabLayout, @NonNull ViewPager2 welcomeIntroViewPager, @NonNull TextView welcomeStart) {
        this.rootView = rootView;
        this.welcomeIndicatorTabLayout = welcomeIndicatorTabLayout;
        this.welcomeIntroViewPager = welcomeIntroViewPager;
        this.welcomeStart = welcomeStart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false. A true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        // If the tab layout and the pager are both absent, the message names only the tab layout,
        // because it is checked first.
        missingId: {
            id = R.id.welcome_indicator_tab_layout;
            TabLayout welcomeIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (welcomeIndicatorTabLayout == null) {
                break missingId;
            }

            id = R.id.welcome_intro_view_pager;
            ViewPager2 welcomeIntroViewPager = ViewBindings.findChildViewById(rootView, id);
            if (welcomeIntroViewPager == null) {
                break missingId;
            }

            id = R.id.welcome_start;
            TextView welcomeStart = ViewBindings.findChildViewById(rootView, id);
            if (welcomeStart == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a FrameLayout.
            return new ActivityWelcomeBinding((FrameLayout) rootView, welcomeIndicatorTabLayout,
                    welcomeIntroViewPager, welcomeStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
