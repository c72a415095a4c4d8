// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * A class's quiet times (do-not-disturb periods of the student cards), kept under the seed class's
 * "quietTimes" as content "HH:mm-HH:mm-<7 day flags>" with its label.
 */
class QuietRoutes {
    private static final String CONTENT = "([01]\\d|2[0-3]):[0-5]\\d-([01]\\d|2[0-3]):[0-5]\\d-[01]{7}";
    private final SchoolServer server;

    QuietRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("classModel/teacher/listNotDisturbTime", this::list);
        routes.put("classModel/teacher/AddClassMuteTime", this::add);
        routes.put("classModel/teacher/updateNotDisturbTime", this::update);
        routes.put("classModel/teacher/deleteNotDisturbTime", this::delete);
    }

    /** Every class the teacher teaches, with its student cards and its quiet times. */
    private Object list(Call c) {
        JsonObject teacher = server.teacher(c);
        JsonArray content = new JsonArray();
        for (JsonElement e : teacher.getAsJsonArray("classes")) {
            JsonObject taught = e.getAsJsonObject();
            JsonObject cls = SchoolServer.find(server.classes, "classId", SchoolServer.str(taught, "classId"));
            JsonArray times = quietTimes(cls);
            JsonObject mode = new JsonObject();
            mode.addProperty("nickName", SchoolServer.str(cls, "className"));
            mode.addProperty("classId", SchoolServer.str(cls, "classId"));
            mode.addProperty("subject", SchoolServer.str(taught, "course"));
            mode.addProperty("cardNum", cls.getAsJsonArray("students").size());
            mode.addProperty("classModelNum", times.size());
            mode.addProperty("teacherName", SchoolServer.str(teacher, "teacherName"));
            mode.addProperty("schoolId", SchoolServer.str(server.school, "schoolId"));
            mode.add("cardRemainConfigDtoList", times.deepCopy());
            content.add(mode);
        }
        return content;
    }

    private static JsonArray quietTimes(JsonObject cls) {
        if (!cls.has("quietTimes")) cls.add("quietTimes", new JsonArray());
        return cls.getAsJsonArray("quietTimes");
    }

    /** The quiet times of a class the teacher teaches. */
    private JsonArray classTimes(Call c) throws IOException {
        JsonObject teacher = server.teacher(c);
        String classId = c.need("classId");
        if (SchoolServer.find(teacher.getAsJsonArray("classes"), "classId", classId) == null) {
            throw new ApiError("无权设置该班级的上课模式");
        }
        return quietTimes(SchoolServer.find(server.classes, "classId", classId));
    }

    /** Writes the sent period, label and status into time after checking them. */
    private void fill(Call c, JsonObject time) throws IOException {
        if (!SchoolServer.str(server.school, "schoolId").equals(c.str("schoolId"))) throw new ApiError("学校不存在");
        String content = c.need("notDisturbTime");
        if (!content.matches(CONTENT) || content.substring(6, 11).compareTo(content.substring(0, 5)) < 0
                || content.endsWith("0000000")) {
            throw new ApiError("时间段格式错误");
        }
        time.addProperty("content", content);
        time.addProperty("enclosureDesc", c.need("enclosureDesc").trim());
        time.addProperty("enclosureStatus", c.str("enclosureStatus"));
    }

    private Object add(Call c) throws IOException {
        JsonArray times = classTimes(c);
        JsonObject time = new JsonObject();
        time.addProperty("remainConfigId", "q" + UUID.randomUUID().toString().substring(0, 8));
        fill(c, time);
        time.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        times.add(time);
        return null;
    }

    private Object update(Call c) throws IOException {
        JsonObject time = SchoolServer.find(classTimes(c), "remainConfigId", c.need("remainConfigId"));
        if (time == null) throw new ApiError("该上课模式不存在");
        fill(c, time);
        return null;
    }

    private Object delete(Call c) throws IOException {
        JsonArray times = classTimes(c);
        JsonObject time = SchoolServer.find(times, "remainConfigId", c.need("remainConfigId"));
        if (time == null) throw new ApiError("该上课模式不存在");
        times.remove(time);
        return null;
    }
}
