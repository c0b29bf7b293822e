/*
 * Resolves resources by name at run time with Resources.getIdentifier in the context's own
 * package, and reads the status-bar height by reflection. A missing name gives id 0. The id
 * getters return that 0 as is, while getString and getDimensionPixelSize pass it on and throw
 * Resources.NotFoundException.
 */
package com.zaltaro.sdk;

import android.content.Context;

public final class ResourceUtils
{
    public static int getLayoutId(Context context, String id){
        return context.getResources().getIdentifier(id, "layout", context.getPackageName());
    }

    public static int getId(Context context, String id) {
        return context.getResources().getIdentifier(id, "id", context.getPackageName());
    }

    public static int getStringId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "string", context.getPackageName());
    }
    public static String getString(Context context, String idName) {
        return context.getResources().getString(getStringId(context, idName));
    }

    public static int getDrawableId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "drawable", context.getPackageName());
    }

    public static int getDimensionPixelSize(Context context, String idName) {
        int id = context.getResources()
                .getIdentifier(idName, "dimen", context.getPackageName());
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * 获取状态栏高度
     */
    public static float getStatuBarHeight(Context context){
        float statusBarHeight=0;
        try {
            // Reads status_bar_height from com.android.internal.R$dimen; any failure is printed
            // and 0 is returned.
            Class<?> clazz=Class.forName("com.android.internal.R$dimen");
            Object instance=clazz.newInstance();
            int resourceId=(Integer) clazz.getField("status_bar_height").get(instance);
            // The 0.5f is added to the pixel size as a float, so 63 px gives 63.5.
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId) + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
