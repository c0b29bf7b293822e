/*
 * Looks up a resource ID by type and name in the app's own package; 0 means not found.
 */
package com.belsano.helper.utils;

import android.content.Context;

/**
 * 按名称查找资源ID
 */
public class GetResourceIDUtils {
    public static int getResourceId(Context context, String type, String name) {
        try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }
}
