/*
 * Encodes a bitmap as PNG bytes in memory. The quality value 100 is ignored because PNG is
 * lossless.
 */
package com.lansanex.yiboapp.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitMapUtil {

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
