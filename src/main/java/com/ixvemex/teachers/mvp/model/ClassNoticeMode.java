/*
 * Data holder for one page of class notices, with the page count in pageMap and the rows in
 * result. No field has a setter, and each getter returns its field unchanged.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One page of class notices.
 */
public class ClassNoticeMode {

    /**
     * The getter does not replace a missing value, so callers check for null before reading
     * totalPage.
     */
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
         * An int that reads 0 when it was never set.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * One notice; unReadNum and readNum are null when the server leaves them out.
     */
    public static class ResultBean {

        /**
         * noticeId and publisherId are plain strings; nothing here checks their form.
         */
        private String noticeId;
        private String publisherId;
        private String className;
        private String teacherNickName;
        private String content;
        private String accessUrl;
        private String publishTime;
        /**
         * Boxed, so unboxing a null into an int throws a NullPointerException; compare with null
         * first.
         */
        private Integer unReadNum;
        private Integer readNum;

        public String getNoticeId() {
            return noticeId;
        }

        public String getPublisherId() {
            return publisherId;
        }

        public String getClassName() {
            return className;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public String getContent() {
            return content;
        }

        public String getAccessUrl() {
            return accessUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public Integer getUnReadNum() {
            return unReadNum;
        }

        public Integer getReadNum() {
            return readNum;
        }
    }
}
