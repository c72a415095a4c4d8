/*
 * Nested data holders in three levels: ExamInfoBean carries an int Status, two Strings and a list
 * of ExamDataBean, each ExamDataBean carries a title, an order, an etId and a list of
 * InfoListBean, and each InfoListBean carries its own ids, order, title, int flag and icon string.
 * All accessors read or write fields directly, lists included, with no copying or checks. None of
 * the three classes implements Serializable, unlike several other models in this package.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

public class ExamInfoBean {

    /**
     * These fields start with a capital letter and each setter's parameter has the same name, so
     * this. is what selects the field; without it the setter would assign the parameter to itself
     * and leave the field unchanged.
     */
    private int Status;
    private String Ver;
    private String ErrMsg;
    private List<ExamDataBean> Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getVer() {
        return Ver;
    }

    public void setVer(String Ver) {
        this.Ver = Ver;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<ExamDataBean> getData() {
        return Data;
    }

    public void setData(List<ExamDataBean> Data) {
        this.Data = Data;
    }

    public static class ExamDataBean {

        private String title;
        /**
         * order is an int defaulting to 0; nothing in these classes sorts the lists by it.
         */
        private int order;
        private int etId;
        private List<InfoListBean> infoList;

        public int getEtId() {
            return etId;
        }

        public void setEtId(int etId) {
            this.etId = etId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        public static class InfoListBean {

            private int eiid;
            private int etid;
            private int order;
            private String title;
            /**
             * isCentCourse is an int rather than a boolean, so any int value can be stored, not
             * just 0 or 1.
             */
            private int isCentCourse;
            private String eiIco;

            public int getEiid() {
                return eiid;
            }

            public void setEiid(int eiid) {
                this.eiid = eiid;
            }

            public int getEtid() {
                return etid;
            }

            public void setEtid(int etid) {
                this.etid = etid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIsCentCourse() {
                return isCentCourse;
            }

            public void setIsCentCourse(int isCentCourse) {
                this.isCentCourse = isCentCourse;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getEiIco() {
                return eiIco;
            }

            public void setEiIco(String eiIco) {
                this.eiIco = eiIco;
            }
        }
    }
}
