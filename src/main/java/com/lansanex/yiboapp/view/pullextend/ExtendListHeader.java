/*
 * A frame that builds its own RecyclerView, full width and as tall as its content. Callers set the
 * adapter and layout manager through getRecyclerView. The one-argument constructor delegates, so
 * both constructors create the list.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header that PullExtendLayout reveals: a row of the user's usual games.
 */
public class ExtendListHeader extends FrameLayout {

    private final RecyclerView recyclerView;

    public ExtendListHeader(Context context) {
        this(context, null);
    }

    public ExtendListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
