package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;

/**
 * A class the teacher can publish to; isSelect starts true, and false marks a chosen row.
 */
public class RelaseClassMode implements Serializable {

    private String classId;
    private String className;
    private String studentId;
    public boolean isSelect = true;

    public RelaseClassMode() {
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getStudentId() {
        return studentId;
    }
}
