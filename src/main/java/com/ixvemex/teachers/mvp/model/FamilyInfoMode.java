/*
 * Holds a child's name and image together with the list of family members. Both classes are
 * Serializable, so the whole object can be put into an Intent or a Bundle as one value.
 */
package com.ixvemex.teachers.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * A child and the child's family members.
 */
public class FamilyInfoMode implements Serializable {

    private String childUserName;
    private String childImage;
    /**
     * Serializing the outer object also serializes this list, so its elements must be Serializable
     * as well.
     */
    private List<FamilyParentsBean> familyParents;

    public String getChildUserName() {
        return childUserName;
    }

    public String getChildImage() {
        return childImage;
    }

    public List<FamilyParentsBean> getFamilyParents() {
        return familyParents;
    }

    /**
     * Needs Serializable of its own; without it, serializing the outer object fails with
     * NotSerializableException.
     */
    public static class FamilyParentsBean implements Serializable {

        private String parentName;
        private String relation;
        private String phone;
        private String image;

        public String getParentName() {
            return parentName;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }
    }
}
