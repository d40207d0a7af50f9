/*
 * Shows the direct charge layout with a title bar that carries the activity's own title; its back
 * control finishes the screen. It reads no extras.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;

import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.databinding.ActivityDirectChargeBinding;

public class DirectChargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDirectChargeBinding binding = ActivityDirectChargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.getRoot().setTitle(getTitle().toString());
        binding.title.getRoot().setBackListener(v -> finish());
    }
}
