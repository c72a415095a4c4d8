// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A child's family: the child and the parents seeded under the student, and parents added to it. */
class FamilyRoutes {
    private final SchoolServer server;

    FamilyRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("myOwner/familyBaseInfo", this::familyBaseInfo);
        routes.put("myOwner/addFamiilyParent", this::addParents);
    }

    /** The student with that id in any class; "学生不存在" if none. */
    private JsonObject student(Call c) throws IOException {
        String id = c.need("childUserId");
        for (JsonElement k : server.classes) {
            JsonObject s = SchoolServer.find(k.getAsJsonObject().getAsJsonArray("students"), "studentId", id);
            if (s != null) return s;
        }
        throw new ApiError("学生不存在");
    }

    private Object familyBaseInfo(Call c) throws IOException {
        server.teacher(c);
        JsonObject s = student(c);
        JsonArray parents = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("parents")) {
            JsonObject p = e.getAsJsonObject(), out = new JsonObject();
            for (String k : new String[] {"parentName", "relation", "phone", "image"}) out.addProperty(k, SchoolServer.str(p, k));
            parents.add(out);
        }
        JsonObject content = new JsonObject();
        content.addProperty("childUserName", SchoolServer.str(s, "studentName"));
        content.addProperty("childImage", SchoolServer.str(s, "image"));
        content.add("familyParents", parents);
        return content;
    }

    /** Adds every parent sent, or none when one of them is incomplete or already in the family. */
    private Object addParents(Call c) throws IOException {
        server.teacher(c);
        JsonArray family = student(c).getAsJsonArray("parents");
        JsonElement sent = c.json("parents");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) throw new ApiError("请添加家庭成员");
        List<String> phones = new ArrayList<>();
        for (JsonElement e : family) phones.add(SchoolServer.str(e.getAsJsonObject(), "phone"));
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String name = SchoolServer.str(p, "userName"), phone = SchoolServer.str(p, "phone");
            if (name == null || name.isBlank()) throw new ApiError("请输入家庭成员姓名");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
            if (phones.contains(phone)) throw new ApiError("该手机号已是家庭成员");
            phones.add(phone);
            JsonObject parent = new JsonObject();
            parent.addProperty("userId", "p" + UUID.randomUUID().toString().substring(0, 8));
            parent.addProperty("parentName", name.trim());
            parent.addProperty("relation", SchoolServer.str(p, "relation"));
            parent.addProperty("phone", phone);
            added.add(parent);
        }
        added.forEach(family::add);
        return null;
    }
}
