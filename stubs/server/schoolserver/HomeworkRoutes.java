// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class homework, kept in each seed class under "homework" (homeworkId, publisherId, subject,
 * content, publishTime), with the subjects the class has under "subjects".
 */
class HomeworkRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SchoolServer server;

    HomeworkRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("classhomework/listHomework", this::list);
        routes.put("classhomework/showAllSubjects", this::subjects);
        routes.put("classhomework/publishHomeWork", this::publish);
    }

    /** A class the teacher teaches; fails otherwise. */
    private JsonObject taughtClass(JsonObject teacher, String classId) {
        JsonObject cls = SchoolServer.find(server.classes, "classId", classId);
        if (cls == null) throw new ApiError("班级不存在");
        if (SchoolServer.find(teacher.getAsJsonArray("classes"), "classId", classId) == null) {
            throw new ApiError("您不是该班级的任课老师");
        }
        return cls;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static int number(Call c, String key, int absent) throws IOException {
        String v = c.str(key);
        try {
            return v == null ? absent : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误 " + key);
        }
    }

    /** One page of the homework the teacher published, newest first, with the number of pages. */
    private Object list(Call c) throws IOException {
        String userId = SchoolServer.str(server.teacher(c), "userId");
        int pageNo = number(c, "pageNo", 1), pageSize = number(c, "pageSize", 10);
        if (pageNo < 1 || pageSize < 1) throw new ApiError("分页参数错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement k : server.classes) {
            JsonObject cls = k.getAsJsonObject();
            for (JsonElement e : array(cls, "homework")) {
                if (!userId.equals(SchoolServer.str(e.getAsJsonObject(), "publisherId"))) continue;
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("className", SchoolServer.str(cls, "className"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> SchoolServer.str(r, "publishTime")).reversed());
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) page.add(rows.get(i));
        JsonObject pageMap = new JsonObject();
        pageMap.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        JsonObject content = new JsonObject();
        content.add("pageMap", pageMap);
        content.add("result", page);
        return content;
    }

    private Object subjects(Call c) throws IOException {
        return array(taughtClass(server.teacher(c), c.need("classId")), "subjects");
    }

    /** Keeps the homework for the class and one of its subjects. */
    private Object publish(Call c) throws IOException {
        JsonObject teacher = server.teacher(c);
        JsonObject cls = taughtClass(teacher, c.need("classId"));
        String subject = c.need("subject");
        if (!array(cls, "subjects").contains(new JsonPrimitive(subject))) throw new ApiError("该班级没有这门科目");
        String content = c.str("content");
        if (content == null || content.isBlank()) throw new ApiError("请输入作业内容");
        if (content.length() > 100) throw new ApiError("作业内容不能超过100字");
        JsonObject homework = new JsonObject();
        homework.addProperty("homeworkId", "hw" + UUID.randomUUID().toString().substring(0, 8));
        homework.addProperty("publisherId", SchoolServer.str(teacher, "userId"));
        homework.addProperty("subject", subject);
        homework.addProperty("content", content);
        homework.addProperty("publishTime", LocalDateTime.now().format(TIME));
        array(cls, "homework").add(homework);
        return null;
    }
}
