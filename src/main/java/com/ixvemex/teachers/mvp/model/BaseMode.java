/*
 * Holds one isUpdate flag that starts false and changes only through setUpdate.
 */
package com.ixvemex.teachers.mvp.model;

public class BaseMode {
    private boolean isUpdate;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
