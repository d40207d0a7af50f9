/*
 * Saves PNG bytes into the shared image collection through MediaStore. It inserts a new entry
 * named with the current time in milliseconds, then writes the bytes to that entry's output
 * stream. It returns false when the entry cannot be created or the write fails.
 */
package com.lansanex.yiboapp.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

public class DownLoadUtil {

    /**
     * Saves the PNG bytes as a new picture in the gallery; true when it was written.
     */
    public static boolean saveQrCodeImage(Context context, byte[] bytes) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // try-with-resources closes the stream on both success and failure. A null stream from
        // openOutputStream throws on write and is caught by the RuntimeException branch.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(bytes);
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
