/*
 * Data holder for one page of attendance rows, with paging information kept apart from the rows.
 * No field has a setter, so nothing in this code sets them, and each getter returns the stored
 * value with no null or default handling.
 */
package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One page of a class's attendance records for a day.
 */
public class AttendanceMode {

    private PageMapBean pageMap;
    /**
     * May be null or empty; callers must check before iterating.
     */
    private List<ResultBean> result;

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class PageMapBean {

        /**
         * An int, so it reads 0 when it was never set.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * One student's day; attendanceResult is 正常, 迟到, 早退 or 异常.
     */
    public static class ResultBean {

        private String studentName;
        /**
         * Kept as strings with no time format enforced here.
         */
        private String morningTime;
        private String nightTime;
        private String attendanceResult;

        public String getStudentName() {
            return studentName;
        }

        public String getMorningTime() {
            return morningTime;
        }

        public String getNightTime() {
            return nightTime;
        }

        public String getAttendanceResult() {
            return attendanceResult;
        }
    }
}
