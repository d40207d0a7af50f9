package com.simon.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose left drawable is re-applied by the skin library ("drawableLeft").
 */
public class SkinLeftTextView extends AppCompatTextView {

    /**
     * This class has only the constructor for views built in code.
     */
    public SkinLeftTextView(Context context) {
        super(context);
    }
}
