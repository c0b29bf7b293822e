/*
 * Callback that reports granted and denied permission lists after a request.
 */
package com.belsano.XXPermissions;

import java.util.List;

/**
 * 权限回调接口
 */

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);
    void noPermission(List<String> denied, boolean quick);
}
