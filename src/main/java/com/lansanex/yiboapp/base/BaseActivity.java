/*
 * Adds one progress dialog per activity to the skin base activity. showProgress creates it on
 * first use and reuses it after that. dismissProgress and its alias stopProgress close it only
 * while it is showing.
 */
package com.lansanex.yiboapp.base;

import android.app.ProgressDialog;

import com.simon.widget.skinlibrary.base.SkinBaseActivity;

/**
 * A skin activity with a progress dialog.
 */
public class BaseActivity extends SkinBaseActivity {

    private ProgressDialog progressDialog;

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void stopProgress() {
        dismissProgress();
    }
}
