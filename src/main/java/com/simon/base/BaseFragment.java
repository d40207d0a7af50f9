/*
 * Fragment base with a fixed lifecycle order. onCreateView inflates setContentViewRes() into
 * contentView. Then onViewCreated runs initView, initListener and initData in that order. act is
 * taken at attach, and clicks default to an empty handler.
 */
package com.simon.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.simon.widget.ToastUtil;

/**
 * Inflates setContentViewRes() into contentView, then runs initView, initListener and initData.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected View contentView;
    protected Activity act;

    protected abstract int setContentViewRes();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored at attach, so it is set before any view callback.
        act = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, since the returned view is added by the fragment system.
        contentView = inflater.inflate(setContentViewRes(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found first, so listeners and data can use them.
        initView();
        initListener();
        initData();
    }

    /**
     * Works only after onCreateView; contentView is null before that.
     */
    protected <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Shows a short toast using act.
     */
    protected void MyToast(String msg) {
        ToastUtil.showToast(act, msg);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Re-colours the page after a theme change.
     */
    public void refreshThemeColor() {
    }
}
