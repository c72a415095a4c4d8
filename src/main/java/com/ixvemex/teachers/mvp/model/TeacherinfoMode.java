/*
 * The teacher's profile fields plus a list of classes. The nested class is Serializable too, so
 * the whole profile and its class list can travel through an intent together.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher's profile and the classes the teacher works with.
 */
public class TeacherinfoMode implements Serializable {

    private String userName;
    private String exueCode;
    private String image;
    private String phone;
    private String regions;
    /**
     * May be null; callers check before iterating.
     */
    private List<ClassBaseInfoBean> classBaseInfo;

    public String getUserName() {
        return userName;
    }

    public String getExueCode() {
        return exueCode;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegions() {
        return regions;
    }

    public List<ClassBaseInfoBean> getClassBaseInfo() {
        return classBaseInfo;
    }

    /**
     * One class with the teacher's course in it; isSelect is screen state, false until set.
     */
    public static class ClassBaseInfoBean implements Serializable {

        private String classId;
        private String className;
        private String course;
        /**
         * factory is a plain string with no values checked here.
         */
        private String factory;
        /**
         * A public, mutable field that is serialized along with the object, so a selection made on
         * one screen goes with it when the object is passed on.
         */
        public boolean isSelect;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCourse() {
            return course;
        }

        public String getFactory() {
            return factory;
        }
    }
}
