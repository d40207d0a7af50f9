/*
 * Hosts the promotions screen: initView sets the title, and initData places a new ActiveFragment
 * into rootLayout of the layout_frame layout, which supplies the screen's content.
 */
package com.lansanex.yiboapp.ui.vipcenter.preferent;

import android.os.Bundle;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.ui.ActiveFragment;

public class PreferentialActivity extends BaseDataActivity {
    @Override
    protected int setContentViewRes() {
        return R.layout.layout_frame;
    }

    @Override
    protected void initView(Bundle bundle) {
        topView.setTitle("优惠活动");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        addFragment(R.id.rootLayout,new ActiveFragment());
    }
}
