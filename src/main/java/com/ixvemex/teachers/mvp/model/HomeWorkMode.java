/*
 * Data holder for one page of homework rows, with paging in pageMap and the entries in result;
 * getters return the fields unchanged.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One page of homework entries.
 */
public class HomeWorkMode {

    private PageMapBean pageMap;
    private List<ResultBean> result;

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class PageMapBean {

        /**
         * Reads 0 when it was never set.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * Every value is a string, and publishTime has no format enforced here.
     */
    public static class ResultBean {

        private String className;
        private String subject;
        private String content;
        private String publishTime;

        public String getClassName() {
            return className;
        }

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
