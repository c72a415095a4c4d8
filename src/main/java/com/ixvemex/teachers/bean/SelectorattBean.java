package com.ixvemex.teachers.bean;

/**
 * One attendance filter chip and whether it is the selected one.
 */
public class SelectorattBean {

    private String name;
    private boolean selector;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
