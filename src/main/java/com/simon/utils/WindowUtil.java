/*
 * Hides the soft keyboard when a touch falls outside the focused EditText. Other focused views are
 * ignored.
 */
package com.simon.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class WindowUtil {

    /**
     * Hides the soft keyboard when the touch lands outside the focused input.
     */
    public static void hideKeyboard(MotionEvent ev, View focused, Activity activity) {
        if (!(focused instanceof EditText)) {
            return;
        }
        Rect rect = new Rect();
        // Screen coordinates, which match the event's raw x and y.
        focused.getGlobalVisibleRect(rect);
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
