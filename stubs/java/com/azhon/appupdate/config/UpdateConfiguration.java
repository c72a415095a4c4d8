// Stand-in for appupdate (com.azhon.appupdate), which is not served: a plain stand-in. These
// options shape the real updater's notification, dialog and install step, which it doesn't have.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public UpdateConfiguration setEnableLog(boolean enable) {
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jump) {
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean show) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean show) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forced) {
        return this;
    }
}
