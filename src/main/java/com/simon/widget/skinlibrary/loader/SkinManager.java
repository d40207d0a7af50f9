package com.simon.widget.skinlibrary.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.simon.widget.skinlibrary.SkinLoaderListener;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Skins live in the app's own resources: a skin's value for the resource {@code name} is the
 * resource {@code name_<skin>} of the same type when it exists, else the default {@code name}
 * ({@code <skin>} is the skin name with every character outside [A-Za-z0-9_] turned into '_').
 * Loading a skin or restoring the default re-applies the views registered in every live
 * {@link SkinBaseActivity}.
 */
public class SkinManager {

    private static final SkinManager instance = new SkinManager();

    /**
     * A weak set, so an activity that never detaches is still released.
     */
    private final Set<SkinBaseActivity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * "" while the default resources are in use.
     */
    private String skinName = "";

    public static SkinManager getInstance() {
        return instance;
    }

    public String getCurrentThemeName() {
        return skinName;
    }

    /**
     * The whole load runs synchronously on the calling thread.
     */
    public void loadSkin(String name, SkinLoaderListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        // A null name counts as the default skin.
        skinName = name == null ? "" : name;
        notifySkinUpdate();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        skinName = "";
        notifySkinUpdate();
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(Utils.getApp(), getSkinResId(resId));
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), getSkinResId(resId));
    }

    /**
     * The id of the current skin's variant of resId, or resId itself.
     */
    public int getSkinResId(int resId) {
        if (skinName.isEmpty()) {
            return resId;
        }
        Context app = Utils.getApp();
        Resources res = app.getResources();
        // Example: for color_main with skin "dark-blue", this looks up the color resource
        // color_main_dark_blue.
        int id = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skinName.replaceAll("\\W", "_"),
                res.getResourceTypeName(resId), app.getPackageName());
        // getIdentifier returns 0 when there is no such resource, so the default is used.
        return id != 0 ? id : resId;
    }

    public void attach(SkinBaseActivity activity) {
        activities.add(activity);
    }

    public void detach(SkinBaseActivity activity) {
        activities.remove(activity);
    }

    private void notifySkinUpdate() {
        // Iterates a copy, so an attach or detach during onThemeUpdate cannot break the loop.
        for (SkinBaseActivity activity : new ArrayList<>(activities)) {
            activity.onThemeUpdate();
        }
    }
}
