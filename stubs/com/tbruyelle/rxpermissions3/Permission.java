/*
 * Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions3, not served by any
 * registry): the platform's answer to one permission request.
 */
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final boolean granted;
    /**
     * Denied, and the platform would still show the request again.
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
