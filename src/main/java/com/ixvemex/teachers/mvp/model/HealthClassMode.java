package com.ixvemex.teachers.mvp.model;

/**
 * A class the head teacher can publish a health task to; isSelected is screen state.
 */
public class HealthClassMode {

    private String classId;
    private String className;
    private boolean isSelected;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
