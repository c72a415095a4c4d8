/*
 * Read-only attendance counts; nothing here checks that the parts add up to total.
 */
package com.ixvemex.teachers.mvp.model;

/**
 * A class's attendance counts for one day.
 */
public class StalisitcsMode {

    /**
     * Each count is an int that reads 0 when it was never set.
     */
    private int total;
    private int normal;
    private int late;
    private int early;
    private int abnormal;

    public int getTotal() {
        return total;
    }

    public int getNormal() {
        return normal;
    }

    public int getLate() {
        return late;
    }

    public int getEarly() {
        return early;
    }

    public int getAbnormal() {
        return abnormal;
    }
}
