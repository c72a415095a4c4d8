package com.ixvemex.teachers.bean;

import java.io.Serializable;

/**
 * A class the head teacher can switch to on the attendance and temperature screens.
 */
public class ClassSelectorBean implements Serializable {

    private String classId;
    private String classname;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
