// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Notices and news: system messages, school notices and school news paged from the seed (newest
 * first, under "school"); class notices published to the teacher's classes, whose parents are
 * their readers; class-circle posts.
 */
class NoticeRoutes {
    private final SchoolServer server;

    NoticeRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("clientMessage/getSystemNotification", c -> {
            JsonObject page = page(c, list(server, "systemMessages"));
            JsonObject answer = new JsonObject();
            answer.add("pageMap", page);
            answer.add("result", page.remove("list"));
            return answer;
        });
        routes.put("schoolNotice/querySchoolNoticePage", c -> page(c, list(server, "schoolNotices")));
        routes.put("clientSystemInformation/clientGetInformationList", c -> page(c, list(server, "news")));
        routes.put("userDynamic/getChildrenClassList", this::teacherClasses);
        routes.put("classNotice/getClassNoticeTableData", this::classNotices);
        routes.put("classNotice/publishNotice", this::publishNotice);
        routes.put("classNotice/removeNotice", this::removeNotice);
        routes.put("classNotice/readDetail", this::readDetail);
        routes.put("userDynamic/publishDynamic", this::publishDynamic);
    }

    /** The array kept under name in the school's record ("dynamics": the posts), made empty when missing. */
    static JsonArray list(SchoolServer server, String name) {
        if (!server.school.has(name)) server.school.add(name, new JsonArray());
        return server.school.getAsJsonArray(name);
    }

    private static int number(Call c, String key, int otherwise) throws IOException {
        try {
            return Integer.parseInt(c.str(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One page of items (pageNo from 1, pageSize): {pageNum, totalPage, totalNum, list}. */
    private JsonObject page(Call c, JsonArray items) throws IOException {
        server.teacher(c);
        int no = Math.max(1, number(c, "pageNo", 1)), size = Math.max(1, number(c, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(no * size, items.size()); i++) list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", no);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        page.addProperty("totalNum", items.size());
        page.add("list", list);
        return page;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The teacher's class with that id; "不能向未任教的班级发布" if the teacher doesn't teach it. */
    private static JsonObject taughtClass(JsonObject teacher, String classId) {
        JsonObject k = SchoolServer.find(teacher.getAsJsonArray("classes"), "classId", classId);
        if (k == null) throw new ApiError("不能向未任教的班级发布");
        return k;
    }

    private Object teacherClasses(Call c) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : server.teacher(c).getAsJsonArray("classes")) {
            JsonObject k = new JsonObject();
            k.addProperty("classId", SchoolServer.str(e.getAsJsonObject(), "classId"));
            k.addProperty("className", SchoolServer.str(e.getAsJsonObject(), "className"));
            answer.add(k);
        }
        return answer;
    }

    /** The parents of the class's children, each with the child: {userId, parentName, studentName, phone}. */
    private JsonArray readers(String classId) {
        JsonArray readers = new JsonArray();
        JsonObject k = SchoolServer.find(server.classes, "classId", classId);
        for (JsonElement s : k.getAsJsonArray("students")) {
            for (JsonElement p : s.getAsJsonObject().getAsJsonArray("parents")) {
                JsonObject r = new JsonObject();
                for (String key : new String[] {"userId", "parentName", "phone"}) r.addProperty(key, SchoolServer.str(p.getAsJsonObject(), key));
                r.addProperty("studentName", SchoolServer.str(s.getAsJsonObject(), "studentName"));
                readers.add(r);
            }
        }
        return readers;
    }

    /** Notices of the classes the teacher teaches, newest first, with their read and unread counts. */
    private Object classNotices(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        JsonArray mine = new JsonArray();
        for (JsonElement e : list(server, "classNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (SchoolServer.find(t.getAsJsonArray("classes"), "classId", SchoolServer.str(n, "classId")) == null) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"noticeId", "publisherId", "content", "publishTime"}) row.addProperty(key, SchoolServer.str(n, key));
            row.addProperty("className", SchoolServer.str(SchoolServer.find(server.classes, "classId", SchoolServer.str(n, "classId")), "className"));
            row.addProperty("teacherNickName", SchoolServer.str(SchoolServer.find(server.teachers, "userId", SchoolServer.str(n, "publisherId")), "teacherName"));
            JsonArray pics = n.getAsJsonArray("picUrls");
            row.addProperty("accessUrl", pics.size() > 0 ? pics.get(0).getAsString() : null);
            int read = n.getAsJsonArray("readBy").size();
            row.addProperty("readNum", read);
            row.addProperty("unReadNum", readers(SchoolServer.str(n, "classId")).size() - read);
            mine.add(row);
        }
        JsonObject page = page(c, mine);
        JsonObject answer = new JsonObject();
        answer.add("pageMap", page);
        answer.add("result", page.remove("list"));
        return answer;
    }

    private static JsonArray strings(Call c, String key) throws IOException {
        JsonElement e = c.json(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** One notice per chosen class, each unread by all the class's parents. */
    private Object publishNotice(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        String content = c.need("content");
        JsonArray classIds = strings(c, "classIds");
        if (classIds.size() == 0) throw new ApiError("请选择班级");
        for (JsonElement id : classIds) taughtClass(t, id.getAsString());
        for (JsonElement id : classIds) {
            JsonObject n = new JsonObject();
            n.addProperty("noticeId", "n" + UUID.randomUUID().toString().substring(0, 8));
            n.addProperty("publisherId", SchoolServer.str(t, "userId"));
            n.addProperty("classId", id.getAsString());
            n.addProperty("content", content);
            n.add("picUrls", strings(c, "picUrls"));
            n.addProperty("publishTime", now());
            n.add("readBy", new JsonArray());
            prepend("classNotices", n);
        }
        return null;
    }

    private void prepend(String name, JsonObject item) {
        JsonArray items = new JsonArray();
        items.add(item);
        items.addAll(list(server, name));
        server.school.add(name, items);
    }

    private JsonObject notice(Call c) throws IOException {
        JsonObject n = SchoolServer.find(list(server, "classNotices"), "noticeId", c.need("noticeId"));
        if (n == null) throw new ApiError("通知不存在");
        return n;
    }

    private Object removeNotice(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        JsonObject n = notice(c);
        if (!SchoolServer.str(t, "userId").equals(SchoolServer.str(n, "publisherId"))) throw new ApiError("只能撤回自己发布的通知");
        list(server, "classNotices").remove(n);
        return null;
    }

    /** The class's parents split into those who have read the notice and those who haven't. */
    private Object readDetail(Call c) throws IOException {
        server.teacher(c);
        JsonObject n = notice(c);
        JsonArray read = new JsonArray(), noRead = new JsonArray();
        for (JsonElement r : readers(SchoolServer.str(n, "classId"))) {
            (n.getAsJsonArray("readBy").contains(r.getAsJsonObject().get("userId")) ? read : noRead).add(r);
        }
        JsonObject answer = new JsonObject();
        answer.add("read", read);
        answer.add("noRead", noRead);
        return answer;
    }

    /** A class-circle post to the chosen classes, with its pictures; kept newest first under "dynamics". */
    private Object publishDynamic(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        String content = c.need("content");
        JsonArray classes = new JsonArray();
        for (JsonElement e : strings(c, "classes")) {
            JsonObject k = taughtClass(t, SchoolServer.str(e.getAsJsonObject(), "classId")), out = new JsonObject();
            out.addProperty("classId", SchoolServer.str(k, "classId"));
            out.addProperty("className", SchoolServer.str(k, "className"));
            classes.add(out);
        }
        if (classes.size() == 0) throw new ApiError("请选择班级");
        JsonObject post = new JsonObject();
        post.addProperty("dynamicId", "d" + UUID.randomUUID().toString().substring(0, 8));
        post.addProperty("userId", SchoolServer.str(t, "userId"));
        post.addProperty("content", content);
        post.add("picUrls", strings(c, "picUrls"));
        post.add("classes", classes);
        post.addProperty("createTime", now());
        prepend("dynamics", post);
        return null;
    }
}
