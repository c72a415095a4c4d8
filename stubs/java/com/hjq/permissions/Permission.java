// Stand-in for XXPermissions (com.hjq.permissions), which is not served: only the members the app calls.
package com.hjq.permissions;

import android.Manifest;

/** Names of the dangerous permissions the app asks for. */
public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
}
