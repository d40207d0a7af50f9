package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of activity_direct_charge's records; the code uses it as a plain ListView.
 */
public class XListView extends ListView {

    /**
     * Both constructors only pass through to ListView. The AttributeSet one is the one layout
     * inflation calls.
     */
    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
