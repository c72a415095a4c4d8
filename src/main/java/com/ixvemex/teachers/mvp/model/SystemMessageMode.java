/*
 * One page of system messages, with the page count in pageMap and the rows in result, all returned
 * unchanged by their getters.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One page of system messages.
 */
public class SystemMessageMode {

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

    public static class ResultBean {

        private String title;
        private String content;
        /**
         * A plain string; nothing here parses it.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
