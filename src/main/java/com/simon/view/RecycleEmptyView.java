/*
 * A RecyclerView subclass adding nothing. Both constructors pass through, for code and for layout
 * inflation.
 */
package com.simon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleEmptyView extends RecyclerView {

    public RecycleEmptyView(Context context) {
        super(context);
    }

    public RecycleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
