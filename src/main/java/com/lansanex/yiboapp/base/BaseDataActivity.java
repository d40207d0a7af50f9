/*
 * Builds each data page's layout in code as a vertical LinearLayout. The title bar comes first,
 * and the subclass's layout takes the remaining height. The title bar's back action finishes the
 * page.
 */
package com.lansanex.yiboapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TopTitleView;
import com.simon.widget.ToastUtil;

/**
 * A page with the title bar above the layout from setContentViewRes(). onCreate runs
 * initViewBefore, builds the page, then initView, initListener and initData.
 */
public abstract class BaseDataActivity extends BaseActivity implements View.OnClickListener {

    protected TopTitleView topView;
    /**
     * The root of the layout from setContentViewRes().
     */
    protected View contentView;
    protected Activity act;

    protected abstract int setContentViewRes();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void initViewBefore() {
    }

    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        // Runs before anything is inflated, so topView and contentView are still null inside
        // initViewBefore.
        initViewBefore();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflating with root as parent but not attaching gives the view LinearLayout params from
        // its XML before addView.
        topView = (TopTitleView) getLayoutInflater().inflate(R.layout.top_title, root, false);
        root.addView(topView);
        contentView = getLayoutInflater().inflate(setContentViewRes(), root, false);
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        topView.setBackListener(v -> finish());
        // initView runs after both views exist and before initListener and initData.
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onClick(View v) {
    }

    protected void MyToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    protected void addFragment(int containerId, Fragment fragment) {
        // commit() only schedules the transaction, so the fragment is not attached when this
        // returns. Calling it after the activity's state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }
}
