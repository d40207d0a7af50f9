package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Wraps Glide loading into an ImageView. loadActiveImage adds an optional placeholder and forwards
 * Glide's success and failure callbacks to an OnLoadImageListener. The listener's methods do
 * nothing by default, so a caller overrides only the one it needs. loadPicImage is the plain load,
 * with no placeholder and no listener.
 */
public class LoadImageUtil {

    /**
     * Loads the image into the view, with the placeholder unless it is -1, and tells the listener
     * how the load went.
     */
    public static void loadActiveImage(Context context, ImageView view, String url, int placeholderRes, OnLoadImageListener listener) {
        // Glide.with(context) ties the request to that context's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // A placeholder id of -1 means no placeholder.
        if (placeholderRes != -1) {
            request = request.placeholder(placeholderRes);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The listener is called without a null check, so callers must pass one.
                listener.onLoadFailed(e, model, target, isFirstResource);
                // Returning false lets Glide go on as usual: on failure the target shows any error
                // drawable, and on success the drawable is set into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                return false;
            }
        }).into(view);
    }

    public static void loadPicImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * A class with empty methods rather than an interface, so callers can override just one
     * callback.
     */
    public static class OnLoadImageListener {
        public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        }

        public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        }
    }
}
