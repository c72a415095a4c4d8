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

/**
 * Class-circle posts, one store for the whole school: the "dynamics" of the school's record, newest
 * first (NoticeRoutes publishes into it). A post is {dynamicId, userId, content, picUrls, classes,
 * createTime, likes (user ids), comments}; a comment's "pid" is its own id.
 */
class CircleRoutes {
    private final SchoolServer server;

    CircleRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("userDynamic/queryMyDynamic", c -> {
            JsonObject t = server.teacher(c);
            return page(c, t, posts(server, SchoolServer.str(t, "userId"), null));
        });
        routes.put("userDynamic/queryOtherPersonalDynamicList", c -> {
            JsonObject t = server.teacher(c);
            return page(c, t, posts(server, userId(server, c.need("userId")), c.str("classId")));
        });
        routes.put("userDynamic/likeDynamic", this::like);
        routes.put("userDynamic/addComment", this::addComment);
        routes.put("userDynamic/deleteCommentById", this::deleteComment);
        routes.put("userDynamic/deleteDynamic", this::deleteDynamic);
    }

    /** The user id of a chat id: a teacher chats under their scode, a parent under their user id. */
    static String userId(SchoolServer server, String chatId) {
        JsonObject teacher = SchoolServer.find(server.teachers, "scode", chatId);
        return teacher != null ? SchoolServer.str(teacher, "userId") : chatId;
    }

    /** The posts of userId, in classId when given, newest first. */
    static List<JsonObject> posts(SchoolServer server, String userId, String classId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : NoticeRoutes.list(server, "dynamics")) {
            JsonObject d = e.getAsJsonObject();
            if (userId.equals(SchoolServer.str(d, "userId")) && (classId == null || classId.isEmpty()
                    || SchoolServer.find(d.getAsJsonArray("classes"), "classId", classId) != null)) {
                found.add(d);
            }
        }
        return found;
    }

    /** How the circle names a person: a teacher by name, a parent as their child's relation ("陈子涵爸爸"). */
    private String name(String userId) {
        JsonObject teacher = SchoolServer.find(server.teachers, "userId", userId);
        if (teacher != null) return SchoolServer.str(teacher, "teacherName");
        for (JsonElement k : server.classes) {
            for (JsonElement s : k.getAsJsonObject().getAsJsonArray("students")) {
                JsonObject p = SchoolServer.find(s.getAsJsonObject().getAsJsonArray("parents"), "userId", userId);
                if (p != null) return SchoolServer.str(s.getAsJsonObject(), "studentName") + SchoolServer.str(p, "relation");
            }
        }
        return userId;
    }

    private static JsonArray array(JsonObject post, String key) {
        if (!post.has(key)) post.add(key, new JsonArray());
        return post.getAsJsonArray(key);
    }

    /**
     * One page (pageNo from 1, pageSize) as {totalPage, list}. isLike is true while the teacher
     * has not liked the post: the screen adds the teacher to the likes on a like when it is true.
     */
    private JsonObject page(Call c, JsonObject teacher, List<JsonObject> posts) throws IOException {
        int size = Math.max(1, Integer.parseInt(c.need("pageSize"))), from = (Math.max(1, Integer.parseInt(c.need("pageNo"))) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject d : posts.subList(Math.min(from, posts.size()), Math.min(from + size, posts.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("pid", SchoolServer.str(d, "dynamicId"));
            row.addProperty("classId", SchoolServer.str(d.getAsJsonArray("classes").get(0).getAsJsonObject(), "classId"));
            for (String key : new String[] {"userId", "content", "createTime"}) row.addProperty(key, SchoolServer.str(d, key));
            row.addProperty("studentParentName", name(SchoolServer.str(d, "userId")));
            row.add("picList", d.get("picUrls"));
            row.addProperty("isLike", !array(d, "likes").contains(teacher.get("userId")));
            JsonArray likes = new JsonArray();
            for (JsonElement id : array(d, "likes")) {
                JsonObject like = new JsonObject();
                like.add("userId", id);
                like.addProperty("andStudentRelation", name(id.getAsString()));
                likes.add(like);
            }
            row.add("likePersonList", likes);
            row.add("commentDtoList", array(d, "comments"));
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalPage", (posts.size() + size - 1) / size);
        page.add("list", list);
        return page;
    }

    private JsonObject post(Call c) throws IOException {
        JsonObject d = SchoolServer.find(NoticeRoutes.list(server, "dynamics"), "dynamicId", c.need("dynamicId"));
        if (d == null) throw new ApiError("动态不存在");
        return d;
    }

    /** Likes the post for the teacher, or takes the teacher's like back. */
    private Object like(Call c) throws IOException {
        JsonElement me = server.teacher(c).get("userId");
        JsonArray likes = array(post(c), "likes");
        if (!likes.remove(me)) likes.add(me);
        return null;
    }

    /** A comment ("1") or a reply to a comment ("2") from the teacher; answers the comment's id. */
    private Object addComment(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        JsonObject d = post(c);
        String content = c.str("content");
        if (content == null || content.isBlank()) throw new ApiError("评论内容不能为空");
        JsonObject comment = new JsonObject();
        comment.addProperty("pid", "m" + UUID.randomUUID().toString().substring(0, 8));
        comment.addProperty("commentType", "2".equals(c.str("commentType")) ? "2" : "1");
        comment.addProperty("author", c.str("author"));
        comment.addProperty("authorId", c.str("authorId"));
        comment.addProperty("commenter", SchoolServer.str(t, "teacherName"));
        comment.addProperty("creatorId", SchoolServer.str(t, "userId"));
        comment.addProperty("content", content);
        array(d, "comments").add(comment);
        return SchoolServer.str(comment, "pid");
    }

    /** Deletes a comment the teacher wrote. */
    private Object deleteComment(Call c) throws IOException {
        String me = SchoolServer.str(server.teacher(c), "userId"), id = c.need("commentId");
        for (JsonElement e : NoticeRoutes.list(server, "dynamics")) {
            JsonObject comment = SchoolServer.find(array(e.getAsJsonObject(), "comments"), "pid", id);
            if (comment == null) continue;
            if (!me.equals(SchoolServer.str(comment, "creatorId"))) throw new ApiError("只能删除自己的评论");
            array(e.getAsJsonObject(), "comments").remove(comment);
            return null;
        }
        throw new ApiError("评论不存在");
    }

    private Object deleteDynamic(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        JsonObject d = post(c);
        if (!SchoolServer.str(t, "userId").equals(SchoolServer.str(d, "userId"))) throw new ApiError("只能删除自己的动态");
        NoticeRoutes.list(server, "dynamics").remove(d);
        return null;
    }
}
