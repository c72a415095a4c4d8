package com.ixvemex.teachers.mvp.model;

import java.util.List;

/**
 * One student's temperature readings; callers read only the first detail entry.
 */
public class TemperatueReportMode {

    private String studentId;
    private String studentName;
    private String classId;
    private List<DetailBean> detail;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getClassId() {
        return classId;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One reading; temperature is empty when none was taken, dateTime is "yyyy-MM-dd HH:mm:ss".
     */
    public static class DetailBean {

        private String ruleId;
        private String rule;
        private String temperature;
        private String dateTime;
        private String result;

        public String getRuleId() {
            return ruleId;
        }

        public String getRule() {
            return rule;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getResult() {
            return result;
        }
    }
}
