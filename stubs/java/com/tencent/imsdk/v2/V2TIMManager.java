// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native libraries cannot load here:
// a small in-memory chat service. Each login starts it afresh from the seed file (system property
// "im.seed", else stubs/im.json; none gives an empty service): users, friends, friend requests
// and messages.
package com.tencent.imsdk.v2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The chat service: sign-in, user profiles and one-to-one text messages. */
public class V2TIMManager {
    /**
     * Every call here answers at once, on the caller's thread and inside this object's lock,
     * whereas the real SDK answers later, once its server replies.
     */
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_NOT_FOUND = 70107;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

    /** The signed-in user, or null. */
    String me;
    final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    /** Friendships, each as the two user ids. */
    final List<String[]> friends = new ArrayList<>();
    /** Friend requests, each as the ids of the sender and the receiver. */
    final List<String[]> applications = new ArrayList<>();
    /** Each user's own copy of their messages, oldest first. */
    final Map<String, List<V2TIMMessage>> histories = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /**
     * Unlike the real SDK, whose server checks userSig, any non-empty userSig is accepted here,
     * and each login first wipes every user, friendship, request and message and reloads the seed
     * file, so messages sent before it are gone.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        try {
            load(new File(System.getProperty("im.seed", "stubs/im.json")));
        } catch (IOException | ParseException | RuntimeException e) {
            callback.onError(ERR_INVALID_PARAMETERS, "chat data unreadable: " + e.getMessage());
            return;
        }
        me = userID;
        callback.onSuccess();
    }

    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!signedIn(callback)) {
            return;
        }
        List<V2TIMUserFullInfo> found = new ArrayList<>();
        for (String id : userIDList) {
            if (!users.containsKey(id)) {
                callback.onError(ERR_USER_NOT_FOUND, "用户不存在：" + id);
                return;
            }
            found.add(users.get(id));
        }
        callback.onSuccess(found);
    }

    /** Sends a text from the signed-in user to userID; both keep a copy. */
    public synchronized void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!signedIn(callback)) {
            return;
        }
        if (!users.containsKey(userID)) {
            callback.onError(ERR_USER_NOT_FOUND, "用户不存在：" + userID);
            return;
        }
        callback.onSuccess(deliver(me, userID, text, System.currentTimeMillis() / 1000));
    }

    boolean signedIn(V2TIMValueCallback<?> callback) {
        if (me == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
        }
        return me != null;
    }

    List<V2TIMMessage> history(String userID) {
        return histories.computeIfAbsent(userID, k -> new ArrayList<>());
    }

    private V2TIMMessage deliver(String from, String to, String text, long time) {
        V2TIMMessage sent = new V2TIMMessage(to, true, text, time);
        history(from).add(sent);
        history(to).add(new V2TIMMessage(from, false, text, time));
        return sent;
    }

    private void load(File seed) throws IOException, ParseException {
        me = null;
        users.clear();
        friends.clear();
        applications.clear();
        histories.clear();
        if (!seed.exists()) {
            return;
        }
        JsonObject data;
        try (Reader reader = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            String id = e.getAsJsonObject().get("userID").getAsString();
            users.put(id, new V2TIMUserFullInfo(id, e.getAsJsonObject().get("nickName").getAsString()));
        }
        for (JsonElement e : data.getAsJsonArray("friends")) {
            friends.add(new String[] {e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString()});
        }
        for (JsonElement e : data.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            applications.add(new String[] {a.get("from").getAsString(), a.get("to").getAsString()});
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            long time = format.parse(m.get("time").getAsString()).getTime() / 1000;
            deliver(m.get("from").getAsString(), m.get("to").getAsString(), m.get("text").getAsString(), time);
        }
    }
}
