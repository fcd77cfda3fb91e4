/*
 * Callback that BaseActivity.startRequest takes to report permission results with the request code
 * and permission names.
 */
package com.bc.lib.interfaces;

import java.util.List;

public interface OnPermissionsGrantedListener {
    //同意授权
    void onPermissionsGrantedAll(int requestCode, List<String> perms);

    //拒绝授权
    void onPermissionsDenied(int requestCode, List<String> perms);
}
