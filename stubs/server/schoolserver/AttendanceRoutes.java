// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class attendance, from the records each seed class keeps under "attendance"
 * (attendanceDate, studentId, morningTime, nightTime, attendanceResult).
 */
class AttendanceRoutes {
    /** Results by the code the app filters with: 0 正常, 1 迟到, 2 早退, 3 异常. */
    private static final String[] RESULTS = {"正常", "迟到", "早退", "异常"};
    private static final String[] COUNTS = {"normal", "late", "early", "abnormal"};
    private final SchoolServer server;

    AttendanceRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("clientSchool/attendance/listClassAttendanceRecord", this::list);
        routes.put("clientSchool/attendance/getClassAttendanceStatistics", this::statistics);
    }

    /** The records of a class the teacher teaches on the requested date, each with the student's name. */
    private List<JsonObject> records(Call c) throws IOException {
        JsonObject teacher = server.teacher(c);
        String classId = c.need("classId");
        String date = c.need("attendanceDate");
        JsonObject cls = SchoolServer.find(server.classes, "classId", classId);
        if (cls == null) throw new ApiError("班级不存在");
        if (SchoolServer.find(teacher.getAsJsonArray("classes"), "classId", classId) == null) {
            throw new ApiError("无权查看该班级的考勤");
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonArray records = cls.has("attendance") ? cls.getAsJsonArray("attendance") : new JsonArray();
        for (JsonElement e : records) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (!date.equals(SchoolServer.str(row, "attendanceDate"))) continue;
            JsonObject student = SchoolServer.find(cls.getAsJsonArray("students"), "studentId", SchoolServer.str(row, "studentId"));
            row.addProperty("studentName", SchoolServer.str(student, "studentName"));
            rows.add(row);
        }
        return rows;
    }

    private static int number(Call c, String key, int absent) throws IOException {
        String v = c.str(key);
        try {
            return v == null ? absent : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误 " + key);
        }
    }

    /** One page of the day's records, only those of the result asked for when attendanceResult is sent. */
    private Object list(Call c) throws IOException {
        List<JsonObject> rows = records(c);
        int code = number(c, "attendanceResult", -1);
        if (code >= RESULTS.length || code < -1) throw new ApiError("参数错误 attendanceResult");
        if (code >= 0) rows.removeIf(r -> !RESULTS[code].equals(SchoolServer.str(r, "attendanceResult")));
        int pageNo = number(c, "pageNo", 1);
        int pageSize = number(c, "pageSize", 10);
        if (pageNo < 1 || pageSize < 1) throw new ApiError("分页参数错误");
        JsonObject pageMap = new JsonObject();
        pageMap.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) page.add(rows.get(i));
        JsonObject content = new JsonObject();
        content.add("pageMap", pageMap);
        content.add("result", page);
        return content;
    }

    /** The day's count of each result and of all records. */
    private Object statistics(Call c) throws IOException {
        List<JsonObject> rows = records(c);
        JsonObject content = new JsonObject();
        content.addProperty("total", rows.size());
        for (int i = 0; i < RESULTS.length; i++) {
            int n = 0;
            for (JsonObject r : rows) {
                if (RESULTS[i].equals(SchoolServer.str(r, "attendanceResult"))) n++;
            }
            content.addProperty(COUNTS[i], n);
        }
        return content;
    }
}
