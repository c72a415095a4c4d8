// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Health report tasks, kept per class under "health" (id, title, remark, submitTime, createTime,
 * xingcheng, jiankang, hesuan, and "commits": studentId, commitUserName, commitTime and the
 * picture lists xingchengUrl, jiankangUrl, hesuanUrl). A teacher sees and changes the tasks of
 * the classes they are head teacher of.
 */
class HealthRoutes {
    private static final String[] KINDS = {"xingcheng", "jiankang", "hesuan"};
    private final SchoolServer server;

    HealthRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("clientUser/getAllClassOwnersClasses", this::ownClasses);
        routes.put("health/publishHealth", this::publish);
        routes.put("health/updateHealth", this::update);
        routes.put("health/deleteHealth", this::delete);
        routes.put("health/getTeacherHealthTable", this::table);
    }

    /** The seed classes whose head teacher (course "班主任") the caller is. */
    private List<JsonObject> headClasses(Call c) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : server.teacher(c).getAsJsonArray("classes")) {
            if ("班主任".equals(SchoolServer.str(e.getAsJsonObject(), "course"))) {
                own.add(SchoolServer.find(server.classes, "classId", SchoolServer.str(e.getAsJsonObject(), "classId")));
            }
        }
        return own;
    }

    private static JsonArray tasks(JsonObject cls) {
        if (!cls.has("health")) cls.add("health", new JsonArray());
        return cls.getAsJsonArray("health");
    }

    private Object ownClasses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject cls : headClasses(c)) {
            JsonObject o = new JsonObject();
            o.addProperty("classId", SchoolServer.str(cls, "classId"));
            o.addProperty("className", SchoolServer.str(cls, "className"));
            list.add(o);
        }
        return list;
    }

    /** The caller's head class of that id; fails for any other class. */
    private JsonObject headClass(Call c, String classId) {
        for (JsonObject cls : headClasses(c)) {
            if (classId.equals(SchoolServer.str(cls, "classId"))) return cls;
        }
        throw new ApiError("您不是该班级的班主任");
    }

    /** The class holding the task of the request's id, among the caller's head classes. */
    private JsonObject classOfTask(Call c, String id) {
        for (JsonObject cls : headClasses(c)) {
            if (SchoolServer.find(tasks(cls), "id", id) != null) return cls;
        }
        throw new ApiError("健康上报任务不存在");
    }

    /** Copies the form fields of the request into the task, once all of them are checked. */
    private static void fill(Call c, JsonObject task) throws IOException {
        String title = c.need("title").trim();
        String remark = c.need("contents");
        String date = c.need("publishTime");
        try {
            LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw new ApiError("上报日期格式错误");
        }
        String[] flags = new String[KINDS.length];
        for (int i = 0; i < KINDS.length; i++) flags[i] = "1".equals(c.str(KINDS[i])) ? "1" : "0";
        if (!String.join("", flags).contains("1")) throw new ApiError("请选择需要上报的图片");
        for (int i = 0; i < KINDS.length; i++) task.addProperty(KINDS[i], flags[i]);
        task.addProperty("title", title);
        task.addProperty("remark", remark);
        task.addProperty("submitTime", date);
    }

    private Object publish(Call c) throws IOException {
        JsonObject cls = headClass(c, c.need("classId"));
        JsonObject task = new JsonObject();
        task.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        fill(c, task);
        task.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        task.add("commits", new JsonArray());
        tasks(cls).add(task);
        return null;
    }

    /** Changes a task; moved to another class, it starts again with no reports. */
    private Object update(Call c) throws IOException {
        String id = c.need("id");
        JsonObject from = classOfTask(c, id);
        JsonObject to = headClass(c, c.need("classId"));
        JsonObject task = SchoolServer.find(tasks(from), "id", id);
        fill(c, task);
        if (from != to) {
            tasks(from).remove(task);
            task.add("commits", new JsonArray());
            tasks(to).add(task);
        }
        return null;
    }

    private Object delete(Call c) throws IOException {
        String id = c.need("id");
        JsonArray list = tasks(classOfTask(c, id));
        list.remove(SchoolServer.find(list, "id", id));
        return null;
    }

    private static int number(Call c, String key, int absent) throws IOException {
        String v = c.str(key);
        try {
            return v == null ? absent : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误 " + key);
        }
    }

    /** One page of the caller's tasks, newest first, each with its class's reports. */
    private Object table(Call c) throws IOException {
        int pageNo = number(c, "pageNo", 1);
        int pageSize = number(c, "pageSize", 10);
        if (pageNo < 1 || pageSize < 1) throw new ApiError("分页参数错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cls : headClasses(c)) {
            for (JsonElement e : tasks(cls)) rows.add(row(cls, e.getAsJsonObject()));
        }
        rows.sort((a, b) -> SchoolServer.str(b, "createTime").compareTo(SchoolServer.str(a, "createTime")));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) page.add(rows.get(i));
        JsonObject pageMap = new JsonObject();
        pageMap.addProperty("totalNum", rows.size());
        pageMap.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        pageMap.addProperty("pageNum", pageNo);
        JsonObject content = new JsonObject();
        content.add("pageMap", pageMap);
        content.add("result", page);
        return content;
    }

    /** A task as the list shows it: 1 not started before its date, 0 on it, 2 after it. */
    private static JsonObject row(JsonObject cls, JsonObject task) {
        JsonObject row = task.deepCopy();
        row.remove("commits");
        row.addProperty("classId", SchoolServer.str(cls, "classId"));
        row.addProperty("className", SchoolServer.str(cls, "className"));
        int diff = LocalDate.parse(SchoolServer.str(task, "submitTime")).compareTo(LocalDate.now());
        row.addProperty("submitStatus", diff > 0 ? 1 : diff == 0 ? 0 : 2);
        JsonArray has = new JsonArray();
        JsonArray no = new JsonArray();
        JsonArray students = cls.getAsJsonArray("students");
        for (JsonElement e : students) {
            JsonObject student = e.getAsJsonObject();
            JsonObject commit = SchoolServer.find(task.getAsJsonArray("commits"), "studentId", SchoolServer.str(student, "studentId"));
            if (commit == null) {
                no.add(SchoolServer.str(student, "studentName"));
            } else {
                JsonObject detail = commit.deepCopy();
                detail.addProperty("studentName", SchoolServer.str(student, "studentName"));
                has.add(detail);
            }
        }
        row.add("hasCommitDetail", has);
        row.add("noCommitDetail", no);
        row.addProperty("allStudentNum", students.size());
        row.addProperty("hasCommitNum", has.size());
        row.addProperty("noCommitNum", no.size());
        row.addProperty("commitRate", students.size() == 0 ? 0 : Math.round(has.size() * 100f / students.size()));
        return row;
    }
}
