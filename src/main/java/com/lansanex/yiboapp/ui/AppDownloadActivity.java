/*
 * Shows the app download layout under a title bar. The bar carries the activity's own title, and
 * its back control finishes the screen.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.databinding.ActivityAppDownloadBinding;

public class AppDownloadActivity extends BaseActivity {

    /**
     * No extras are passed, and onCreate reads none.
     */
    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, AppDownloadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppDownloadBinding binding = ActivityAppDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title comes from the activity itself, not from an extra.
        binding.title.getRoot().setTitle(getTitle().toString());
        binding.title.getRoot().setBackListener(v -> finish());
    }
}
