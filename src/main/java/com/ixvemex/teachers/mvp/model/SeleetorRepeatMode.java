/*
 * Serializable selection item pairing an isSelect flag with a weeks String, plus an int switchs;
 * switchs and isSelect are public fields, so other code can change them without going through the
 * setters.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;

public class SeleetorRepeatMode implements Serializable {

    public SeleetorRepeatMode() {
    }

    /**
     * Leaves switchs at 0; the no-arg constructor also leaves isSelect false and weeks null.
     */
    public SeleetorRepeatMode(boolean isSelect, String weeks) {
        this.isSelect = isSelect;
        this.weeks = weeks;
    }

    public int switchs;
    public boolean isSelect;
    private String weeks;

    public int getSwitchs() {
        return switchs;
    }

    public void setSwitchs(int switchs) {
        this.switchs = switchs;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWeeks() {
        return weeks;
    }


    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }


}
