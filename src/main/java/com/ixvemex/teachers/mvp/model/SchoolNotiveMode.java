/*
 * One page of school notices. Unlike the other paged holders, totalPage sits directly on the
 * object rather than inside a pageMap.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One page of school notices.
 */
public class SchoolNotiveMode {

    /**
     * Reads 0 when it was never set.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String noticeSubject;
        private String removeHtmlNoticeContent;
        private String accessUrl;
        /**
         * There are two link fields, and nothing here chooses between them; the caller decides
         * which one to open.
         */
        private String clientAccessUrl;
        /**
         * A plain string with no format enforced here.
         */
        private String publishDate;

        public String getNoticeSubject() {
            return noticeSubject;
        }

        public String getRemoveHtmlNoticeContent() {
            return removeHtmlNoticeContent;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getClientAccessUrl() {
            return clientAccessUrl;
        }

        public String getPublishDate() {
            return publishDate;
        }
    }
}
