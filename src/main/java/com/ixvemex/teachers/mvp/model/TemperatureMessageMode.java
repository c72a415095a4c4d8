/*
 * Warnings grouped into dated lists, with the page count directly on the outer object. Getters
 * return each list unchanged, so callers must handle null at both levels.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One page of high-temperature warnings, grouped by date.
 */
public class TemperatureMessageMode {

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

        /**
         * The group's key, kept as a string; nothing here checks that it matches its entries'
         * dateTime.
         */
        private String date;
        /**
         * May be null even when the group exists.
         */
        private List<DataBean> data;

        public String getDate() {
            return date;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One warning; dateTime is "yyyy-MM-dd HH:mm:ss".
         */
        public static class DataBean {

            /**
             * day, result and content are plain strings with no checks here.
             */
            private String day;
            private String result;
            private String content;
            private String dateTime;

            public String getDay() {
                return day;
            }

            public String getResult() {
                return result;
            }

            public String getContent() {
                return content;
            }

            public String getDateTime() {
                return dateTime;
            }
        }
    }
}
