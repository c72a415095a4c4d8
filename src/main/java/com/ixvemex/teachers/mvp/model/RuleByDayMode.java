package com.ixvemex.teachers.mvp.model;

/**
 * A temperature-taking rule that applies on a given day.
 */
public class RuleByDayMode {

    private String ruleId;
    private String ruleName;

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }
}
