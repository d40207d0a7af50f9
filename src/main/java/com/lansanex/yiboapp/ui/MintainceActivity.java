/*
 * Shows a maintenance notice with the server's status code, built in code as one centred TextView.
 * createIntent accepts any Context. Outside an Activity it adds FLAG_ACTIVITY_NEW_TASK, which
 * Android requires for starting an activity from a non-activity context.
 */
package com.lansanex.yiboapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lansanex.yiboapp.base.BaseActivity;

/**
 * The page shown while the site is in maintenance.
 */
public class MintainceActivity extends BaseActivity {

    private static final String STATUS_CODE = "status_code";

    public static void createIntent(Context context, String statusCode) {
        Intent intent = new Intent(context, MintainceActivity.class);
        intent.putExtra(STATUS_CODE, statusCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        // A missing extra appears as the text null inside the brackets.
        textView.setText("网站维护中，请稍后再试（" + getIntent().getStringExtra(STATUS_CODE) + "）");
        setContentView(textView);
    }
}
