/*
 * Callbacks for skin loading: start, success, failure with a message, and progress.
 */
package com.simon.widget.skinlibrary;

public interface SkinLoaderListener {

    void onStart();

    void onSuccess();

    void onFailed(String errMsg);

    void onProgress(int progress);
}
