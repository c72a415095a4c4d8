package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;

/**
 * Tells the label editor which kind of text it edits; factory "1" is the label mode.
 */
public class GrowthMode implements Serializable {

    private String factory;

    public String getFactory() {
        return factory;
    }
}
