/*
 * Two lists, one for read and one for not read, each of students with their parent's name and
 * phone. Getters return the lists unchanged.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * Who has and who has not read a class notice.
 */
public class ReadDeatilMode {

    private List<ReadBean> read;
    /**
     * Either list may be null; check before iterating.
     */
    private List<NoReadBean> noRead;

    public List<ReadBean> getRead() {
        return read;
    }

    public List<NoReadBean> getNoRead() {
        return noRead;
    }

    /**
     * ReadBean and NoReadBean have identical fields but are separate types, so the two lists
     * cannot be mixed without a conversion.
     */
    public static class ReadBean {

        private String studentName;
        private String parentName;
        private String phone;

        public String getStudentName() {
            return studentName;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class NoReadBean {

        private String studentName;
        private String parentName;
        private String phone;

        public String getStudentName() {
            return studentName;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
