// Stand-in for XXPermissions (com.hjq.permissions), which is not served: only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/** The answer to a request: what was granted (all = nothing refused), and what was refused. */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was refused for good ("don't ask again"), so only the settings page can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
