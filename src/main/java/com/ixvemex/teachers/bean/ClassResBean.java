/*
 * Holds one target class for a new post in the nested ClassBean, which carries the class id, the
 * class name and a student id. Each value is read and written through its own getter and setter,
 * and every field stays null until something sets it.
 */
package com.ixvemex.teachers.bean;

/**
 * Holds ClassBean, one target class sent with a new post.
 */
public class ClassResBean {

    public static class ClassBean {

        private String classId;
        private String studentId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
