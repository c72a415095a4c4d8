// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The chat area: what a scanned code stands for, another person's pictures, and feedback. */
class ImRoutes {
    private final SchoolServer server;

    ImRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("clientUser/getQcodeByMessage", this::qcode);
        routes.put("userDynamic/queryOtherPersonalDynamic", this::personalDynamic);
        routes.put("version/addFeedback", this::addFeedback);
    }

    /** The feedback received so far, kept on the school's seed object. */
    static JsonArray feedbacks(SchoolServer server) {
        if (!server.school.has("feedbacks")) server.school.add("feedbacks", new JsonArray());
        return server.school.getAsJsonArray("feedbacks");
    }

    /**
     * The chat ids (as "qcode") a scanned code stands for: a teacher's scode or phone, a parent's
     * id or phone, or a class id (its teachers, the head teacher first); none for an unknown code.
     */
    private Object qcode(Call c) throws IOException {
        server.teacher(c);
        String id = c.need("id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.teachers) {
            JsonObject t = e.getAsJsonObject();
            if (id.equals(SchoolServer.str(t, "scode")) || id.equals(SchoolServer.str(t, "phone"))) {
                found.add(qcode(SchoolServer.str(t, "scode")));
            }
            JsonObject taught = SchoolServer.find(t.getAsJsonArray("classes"), "classId", id);
            if (taught != null) {
                found.add("班主任".equals(SchoolServer.str(taught, "course")) ? 0 : found.size(), qcode(SchoolServer.str(t, "scode")));
            }
        }
        JsonObject parent = parent(id);
        if (parent != null) found.add(qcode(SchoolServer.str(parent, "userId")));
        return found;
    }

    private static JsonObject qcode(String imId) {
        JsonObject o = new JsonObject();
        o.addProperty("qcode", imId);
        return o;
    }

    /** The parent whose id or phone is key, or null. */
    private JsonObject parent(String key) {
        for (JsonElement c : server.classes) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("students")) {
                for (JsonElement p : s.getAsJsonObject().getAsJsonArray("parents")) {
                    JsonObject o = p.getAsJsonObject();
                    if (key.equals(SchoolServer.str(o, "userId")) || key.equals(SchoolServer.str(o, "phone"))) return o;
                }
            }
        }
        return null;
    }

    /** The person with chat id "code": name, avatar and the pictures of their posts (in "classId" when given). */
    private Object personalDynamic(Call c) throws IOException {
        server.teacher(c);
        String code = c.need("code");
        String classId = c.str("classId");
        JsonObject teacher = SchoolServer.find(server.teachers, "scode", code);
        JsonObject parent = teacher == null ? parent(code) : null;
        if (teacher == null && parent == null) throw new ApiError("用户不存在");
        JsonArray pictures = new JsonArray();
        for (JsonObject d : CircleRoutes.posts(server, CircleRoutes.userId(server, code), classId)) pictures.addAll(d.getAsJsonArray("picUrls"));
        JsonObject answer = new JsonObject();
        answer.addProperty("userName", teacher != null ? SchoolServer.str(teacher, "teacherName") : SchoolServer.str(parent, "parentName"));
        answer.addProperty("image", SchoolServer.str(teacher != null ? teacher : parent, "image"));
        answer.add("pictures", pictures);
        return answer;
    }

    /** Keeps the logged-in teacher's feedback; its text must not be empty. */
    private Object addFeedback(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        String detail = c.str("detail");
        if (detail == null || detail.isBlank()) throw new ApiError("反馈内容不能为空");
        JsonObject feedback = c.body().deepCopy();
        feedback.addProperty("userId", SchoolServer.str(t, "userId"));
        feedbacks(server).add(feedback);
        return null;
    }
}
