package com.simon.widget.skinlibrary.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.simon.widget.skinlibrary.loader.SkinManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An activity whose registered view attributes follow the skin that SkinManager has loaded.
 */
public class SkinBaseActivity extends AppCompatActivity {

    /**
     * view -> (attribute name -> resource id); a view dropped from the screen is let go.
     */
    private final Map<View, Map<String, Integer>> skinViews = new WeakHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets loadSkin and restoreDefaultTheme reach this activity.
        SkinManager.getInstance().attach(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so a skin change no longer reaches a destroyed
        // activity.
        SkinManager.getInstance().detach(this);
        super.onDestroy();
    }

    /**
     * Sets the view's attribute ("textColor", "src" or "drawableLeft") from the
     * skin's resource now, and again each time the skin changes. A later call for the same view
     * and attribute replaces the resource.
     */
    public void dynamicAddView(View view, String attrName, int resId) {
        Map<String, Integer> attrs = skinViews.get(view);
        if (attrs == null) {
            // A LinkedHashMap re-applies a view's attributes in the order they were first added.
            attrs = new LinkedHashMap<>();
            skinViews.put(view, attrs);
        }
        attrs.put(attrName, resId);
        // Applied at once, so the view matches the current skin before any change happens.
        apply(view, attrName, resId);
    }

    /**
     * Called by SkinManager after a skin is loaded or the default restored.
     */
    public void onThemeUpdate() {
        // Only views still held elsewhere remain in the weak map.
        for (Map.Entry<View, Map<String, Integer>> entry : skinViews.entrySet()) {
            for (Map.Entry<String, Integer> attr : entry.getValue().entrySet()) {
                apply(entry.getKey(), attr.getKey(), attr.getValue());
            }
        }
    }

    private static void apply(View view, String attrName, int resId) {
        Context context = view.getContext();
        // Resolved on every call, so it always uses the skin that is loaded at that moment.
        int id = SkinManager.getInstance().getSkinResId(resId);
        switch (attrName) {
            case "textColor":
                ((TextView) view).setTextColor(ContextCompat.getColorStateList(context, id));
                break;
            case "src":
                ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(context, id));
                break;
            case "drawableLeft":
                TextView textView = (TextView) view;
                Drawable[] drawables = textView.getCompoundDrawables();
                // Only the left drawable is replaced. The array order is left, top, right, bottom.
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, id),
                        drawables[1], drawables[2], drawables[3]);
                break;
        }
    }
}
