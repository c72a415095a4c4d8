package com.ixvemex.teachers.mvp.model;

/**
 * A class's temperature summary for one day and rule; split is the threshold temperature.
 */
public class CwreporClassMode {

    private String split;
    private int unTemp;
    private int normal;
    private int high;
    private int total;

    public String getSplit() {
        return split;
    }

    public int getUnTemp() {
        return unTemp;
    }

    public int getNormal() {
        return normal;
    }

    public int getHigh() {
        return high;
    }

    public int getTotal() {
        return total;
    }
}
