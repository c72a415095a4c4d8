/*
 * Three int counters, classNotice, sys and schoolNotice, each read and written through plain
 * accessors; all start at 0 until set, and nothing checks for negative values.
 */
package com.ixvemex.teachers.mvp.model;

public class MessageNumberMode {

    private int classNotice;
    private int sys;
    private int schoolNotice;

    public int getClassNotice() {
        return classNotice;
    }

    public void setClassNotice(int classNotice) {
        this.classNotice = classNotice;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getSchoolNotice() {
        return schoolNotice;
    }

    public void setSchoolNotice(int schoolNotice) {
        this.schoolNotice = schoolNotice;
    }
}
