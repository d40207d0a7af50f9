/*
 * Shows the verification layout as its whole content, with no title bar wiring, extras or handlers
 * of its own.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;

import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.databinding.ActivityVerifyBinding;

/**
 * The verification page that the server asks for (code 544).
 */
public class VerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityVerifyBinding.inflate(getLayoutInflater()).getRoot());
    }
}
