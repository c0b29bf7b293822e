/*
 * Renders a laid-out View into an ARGB_8888 bitmap and can write that bitmap to a PNG file.
 */
package com.belsano.helper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将View保存为图片
 */
public class ViewSaveUtils {
    public static Bitmap viewConversionBitmap(View view) {
        // The view must already be measured: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the view as a PNG file at path.
     */
    public static void saveView(Context context, View view, String path) throws IOException {
        File file = new File(path);
        // Creates missing parent directories, without which the FileOutputStream would fail.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            viewConversionBitmap(view).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
