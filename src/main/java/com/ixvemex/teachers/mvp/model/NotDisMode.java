/*
 * Serializable holder for several Strings, two int counts and a list of
 * CardRemainConfigDtoListBean entries, with a toString on both levels for one-line dumps. Fields
 * are read and written through plain accessors with no checks, so any String or the list may be
 * null. The nested class also implements Serializable, which Java serialization requires because
 * the outer object's list holds its instances.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

public class NotDisMode implements Serializable {

    private String nickName;
    private String classId;
    private String subject;
    /**
     * cardNum and classModelNum are ints defaulting to 0; nothing here ties cardNum to the size of
     * cardRemainConfigDtoList.
     */
    private int cardNum;
    private int classModelNum;
    private String teacherName;
    private String schoolId;
    private List<CardRemainConfigDtoListBean> cardRemainConfigDtoList;

    /**
     * Builds a one-line dump in declaration order, wrapping String fields in single quotes and
     * leaving ints and the list unquoted. Null values concatenate as the text null, so a never-set
     * nickName prints as nickName='null'. The list part comes from the list's own toString, which
     * for the standard JDK lists prints each element through CardRemainConfigDtoListBean.toString,
     * giving [CardRemainConfigDtoListBean{...}, ...].
     */
    @Override
    public String toString() {
        return "NotDisMode{" +
                "nickName='" + nickName + '\'' +
                ", classId='" + classId + '\'' +
                ", subject='" + subject + '\'' +
                ", cardNum=" + cardNum +
                ", classModelNum=" + classModelNum +
                ", teacherName='" + teacherName + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", cardRemainConfigDtoList=" + cardRemainConfigDtoList +
                '}';
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public int getClassModelNum() {
        return classModelNum;
    }

    public void setClassModelNum(int classModelNum) {
        this.classModelNum = classModelNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public List<CardRemainConfigDtoListBean> getCardRemainConfigDtoList() {
        return cardRemainConfigDtoList;
    }

    public void setCardRemainConfigDtoList(List<CardRemainConfigDtoListBean> cardRemainConfigDtoList) {
        this.cardRemainConfigDtoList = cardRemainConfigDtoList;
    }

    /**
     * One configuration entry; apart from enclosureNo being an Object and the extra card and
     * createTime fields, its fields match CardConfig.
     */
    public static class CardRemainConfigDtoListBean implements Serializable {

        private String remainConfigId;
        private int remainType;
        private String content;
        /**
         * enclosureNo and card are typed Object and accept any value; serializing the entry
         * succeeds only if the value held at runtime is Serializable or null.
         */
        private Object enclosureNo;
        private String enclosureDesc;
        private String enclosureStatus;
        private Object card;
        private String createTime;

        public String getRemainConfigId() {
            return remainConfigId;
        }

        public void setRemainConfigId(String remainConfigId) {
            this.remainConfigId = remainConfigId;
        }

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

        public Object getEnclosureNo() {
            return enclosureNo;
        }

        public void setEnclosureNo(Object enclosureNo) {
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

        public Object getCard() {
            return card;
        }

        public void setCard(Object card) {
            this.card = card;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Same pattern as the outer toString: Strings in single quotes, remainType and the two
         * Object fields unquoted, the Objects printed through their own toString or as null.
         */
        @Override
        public String toString() {
            return "CardRemainConfigDtoListBean{" +
                    "remainConfigId='" + remainConfigId + '\'' +
                    ", remainType=" + remainType +
                    ", content='" + content + '\'' +
                    ", enclosureNo=" + enclosureNo +
                    ", enclosureDesc='" + enclosureDesc + '\'' +
                    ", enclosureStatus='" + enclosureStatus + '\'' +
                    ", card=" + card +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
