/*
 * Downloads a JPEG from a URL into the external storage root as a .temp file through Glide. It
 * then draws a game name onto that image and saves the result in the same directory under the game
 * name plus .jpg. It also decodes files and compresses bitmaps to a bounded JPEG size. The single
 * lazily created instance keeps downloadImgName between calls: downloadImg sets it from the URL
 * and addText2Bitmap reads it to find the source file. downloadImg must therefore run first, and
 * its asynchronous write must have finished.
 */
package com.belsano.helper.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NBImageUtils {
    /**
     * Computed once, when the singleton is built; it ends with a separator so a name can be
     * appended directly, e.g. IMAGE_PATH plus pic.temp.
     */
    public final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator;
    private static NBImageUtils instance;
    /**
     * Null until downloadImg parses a URL; it is also set when the file already exists, so
     * addText2Bitmap can still find the source.
     */
    private String downloadImgName = null;

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    public static synchronized NBImageUtils getInstance() {
        if(null == instance) {
            instance = new NBImageUtils();
        }
        return instance;
    }

    /**
     * 获取本地图片，sdcard路径
     */
    public Bitmap getLocalBitmap(String url) {
        // A missing file throws, is logged and yields null; a file that cannot be decoded as an
        // image also yields null from decodeStream.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JPEG quality drops by 15 per pass (100, 85, 70, ...) until the size divided by 1024 is at
     * most 300, i.e. under 308224 bytes, or the quality reaches 10. The result is a newly decoded
     * bitmap, and image itself is not changed.
     */
    public Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while ( baos.toByteArray().length / 1024 > 300 && options > 10) {
            baos.reset();
            options -= 15;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Writes to the destination path for imageName at JPEG quality 80. It returns false only when
     * the file cannot be opened, and an opened stream is always flushed and closed.
     */
    private boolean saveMyBitmap(Bitmap bmp, String imageName) {
        FileOutputStream fOut = null;

        try {
            fOut = new FileOutputStream(getLocalDstImagePath(imageName));
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            if(null != fOut) {
                try {
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Returns true at once if the target file already exists, so a name is drawn at most once per
     * file. Returns false when storage is not mounted or the source is absent or cannot be
     * decoded.
     */
    public boolean addText2Bitmap(String gameName) {
        if(!isExitSDCard()) {
            return false;
        }

        // 目标图
        String targetPath = getLocalDstImagePath(gameName);
        File file = new File(targetPath);
        if(file.exists()) {
            Log.i("belsano", "目标图已存在： " + targetPath);
            return true;
        }

        // 源图
        String srcPath = getLocalOrgImagePath(downloadImgName);
        file = new File(srcPath);
        if(!file.exists()) {
            Log.i("belsano", "目标图不存在： " + targetPath);
            return false;
        }

        Bitmap bitmap = getLocalBitmap(srcPath);
        if (null == bitmap) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.v("belsano", "画图width = " + width + " height = " + height);

        // 按图片的高和宽来创建bitmap
        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint photoPaint = new Paint();
        photoPaint.setAntiAlias(true); // 去锯齿
        photoPaint.setDither(true);
        photoPaint.setFilterBitmap(true);

        // Identical source and destination rectangles copy the image one to one, without scaling.
        Rect src = new Rect(0, 0, width, height);
        Rect dst = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, src, dst, photoPaint);

        // 写字
        Paint textPaint = new Paint(Paint.DEV_KERN_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(40.0f); // 字体大小
        textPaint.setTextAlign(Paint.Align.CENTER); // 居中
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); // 粗体
        textPaint.setTextSkewX(-0.25f); // 斜体, 负数表示右斜，正数左斜
        textPaint.setAntiAlias(true); // 抗锯齿

        textPaint.setColor(Color.YELLOW); // 采用的颜色
        // With CENTER alignment, x is the centre of the text. A 720 by 1280 image gives x = 455,
        // which is 95 px right of the middle, and baseline y = 1250, 30 px above the bottom edge.
        int x = (width / 2 + 95);
        int y = height - 30;
        canvas.drawText(gameName, x, y, textPaint);
        canvas.save();
        canvas.restore();

        // The source is released once it has been drawn; icon is what gets saved.
        bitmap.recycle();
        return saveMyBitmap(icon, gameName);

    }

    public void downloadImg(Activity mainActivity, String url ) {
        if(!isExitSDCard()) {
            Log.e("belsano","请检查SD卡是否可用");
            return;
        }
        // A null or empty URL does nothing.
        if(null == url || url.equals("")) {
            return;
        }

        File dirFile = new File(IMAGE_PATH);
        if(!dirFile.exists()) {
            dirFile.mkdirs();
        }

        Log.i("belsano", "链接：" + url);
        try {
            downloadImgName = url.substring(url.lastIndexOf("/") + 1, url.indexOf(".jpg"));
            Log.i("belsano", " 图片名：" + downloadImgName);
        } catch (Exception e) {
            return;
        }
        final String localImagePath = getLocalOrgImagePath(downloadImgName);
        dirFile = new File(localImagePath);
        // An existing .temp file means an earlier download completed, so no request is made.
        if(dirFile.exists()) {
            Log.i("belsano", "图片已经存在" + IMAGE_PATH);
            return;
        }

        // 防止图片被缓存
        String urlCache = url + "?dt=" + System.currentTimeMillis();

        // Glide decodes the image and re-encodes it as JPEG at quality 80, then hands the bytes to
        // the target.
        Glide.with(mainActivity).load(urlCache).asBitmap().toBytes(Bitmap.CompressFormat.JPEG,80).into(
            new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                    FileOutputStream fos = null;
                    try {
                        // This runs after downloadImg has returned; a failed write prints a stack
                        // trace and removes the partial file, so a later call downloads it again.
                        fos = new FileOutputStream(localImagePath);
                        fos.write(bytes);
                        Log.i("belsano", "下载图片完成");
                    } catch (Exception e) {
                        e.printStackTrace();
                        new File(localImagePath).delete();
                    } finally {
                        if(null != fos) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        );
    }

    /** 获取生成的目标图路径 */
    public String getLocalDstImagePath(String gameName) {
        // The .jpg output and the .temp download share a base directory but never a file name, so
        // the result never overwrites the downloaded original.
        return IMAGE_PATH + gameName + ".jpg";
    }

    /** 获取下载的原图路径 */
    public String getLocalOrgImagePath(String orgImageName) {
        return IMAGE_PATH + orgImageName + ".temp";
    }

    /**SD卡是否可用*/
    public boolean isExitSDCard() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so a read-only mount is treated as unavailable.
        return state.equals(Environment.MEDIA_MOUNTED);
    }
}
