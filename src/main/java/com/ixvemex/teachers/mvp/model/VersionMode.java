/*
 * Read-only description of the newest version.
 */
package com.ixvemex.teachers.mvp.model;

/**
 * The latest app version; forceUpdate is "0" when no update is required.
 */
public class VersionMode {

    /**
     * An int, so it compares with an installed version code without parsing.
     */
    private int versionCode;
    private String versionName;
    /**
     * A string, so compare it with equals rather than ==.
     */
    private String forceUpdate;
    private String updateUrl;
    private String updateContent;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
