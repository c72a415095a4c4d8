/*
 * Data holder whose outer class has no fields; all values live in the nested ParentsBean, which is
 * set through setters and read back through getters.
 */
package com.ixvemex.teachers.mvp.model;

/**
 * Holds ParentsBean, one family member row sent when adding family members.
 */
public class AddFamliyMode {

    /**
     * Static, so a row can be created without an outer AddFamliyMode instance.
     */
    public static class ParentsBean {

        private String userName;
        private String phone;
        /**
         * Free text; nothing here limits which relations are accepted.
         */
        private String relation;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
