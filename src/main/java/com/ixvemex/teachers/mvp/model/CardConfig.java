/*
 * Serializable holder for six values, an int remainType and five Strings, each read and written
 * through a plain getter and setter with no checks, so any String may be null. Its fields match
 * CardRemainConfigDtoListBean in NotDisMode, except that enclosureNo is a String here rather than
 * an Object and there is no card or createTime field.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;

public class CardConfig implements Serializable {

    /**
     * Defaults to 0 when setRemainType is never called.
     */
    private int remainType;
    private String content;
    private String enclosureNo;
    private String enclosureDesc;
    private String enclosureStatus;
    private String remainConfigId;

    public int getRemainType() {
        return remainType;
    }

    public void setRemainType(int remainType) {
        this.remainType = remainType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnclosureNo() {
        return enclosureNo;
    }

    public void setEnclosureNo(String enclosureNo) {
        this.enclosureNo = enclosureNo;
    }

    public String getEnclosureDesc() {
        return enclosureDesc;
    }

    public void setEnclosureDesc(String enclosureDesc) {
        this.enclosureDesc = enclosureDesc;
    }

    public String getEnclosureStatus() {
        return enclosureStatus;
    }

    public void setEnclosureStatus(String enclosureStatus) {
        this.enclosureStatus = enclosureStatus;
    }

    public String getRemainConfigId() {
        return remainConfigId;
    }

    public void setRemainConfigId(String remainConfigId) {
        this.remainConfigId = remainConfigId;
    }
}
