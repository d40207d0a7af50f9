package com.lansanex.yiboapp.base;

import android.os.Bundle;

import com.lansanex.yiboapp.R;

/**
 * A screen whose content is not in this source set: the title bar over an empty page. The title
 * is the "title" extra when the caller passes one, else the activity's title (its label in the
 * manifest, or what initViewBefore sets).
 */
public class TitleOnlyActivity extends BaseDataActivity {

    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra falls back to the activity title. initViewBefore has already
        // run, so a title it set is used.
        topView.setTitle(title != null ? title : getTitle().toString());
    }

    @Override
    protected void initData() {
    }
}
