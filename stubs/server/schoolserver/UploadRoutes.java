// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The file store of the boss service: uploads are kept in memory and served at their accessUrl. */
class UploadRoutes {
    private static final String FILE = "exueyun-boss-consumer/dataConfig/cos/file";
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final SchoolServer server;
    private final Map<String, byte[]> files = new HashMap<>();

    UploadRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("exueyun-boss-consumer/dataConfig/cos/upload", c -> store(c).get(0));
        routes.put("exueyun-boss-consumer/dataConfig/cos/batchUpload", this::store);
        routes.put(FILE, this::file);
    }

    /** Keeps every file part of the multipart body; answers an accessUrl for each, in order. */
    private List<JsonObject> store(Call c) throws IOException {
        server.teacher(c);
        List<JsonObject> answer = new ArrayList<>();
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "请求格式错误");
        byte[] body = c.raw();
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int part = indexOf(body, delimiter, 0);
        while (part >= 0) {
            int head = part + delimiter.length + 2;
            int next = indexOf(body, delimiter, head);
            int data = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            if (next < 0 || data < 0) break;
            Matcher name = FILENAME.matcher(new String(body, head, data - head, StandardCharsets.UTF_8));
            if (name.find()) {
                String stored = (files.size() + 1) + "-" + name.group(1).replaceAll("[^\\w.]", "");
                files.put(stored, Arrays.copyOfRange(body, data + 4, next - 2));
                JsonObject o = new JsonObject();
                o.addProperty("accessUrl", server.url() + "gateway/" + FILE + "?name=" + stored);
                answer.add(o);
            }
            part = next;
        }
        if (answer.isEmpty()) throw new ApiError("请选择要上传的文件");
        return answer;
    }

    private Object file(Call c) throws IOException {
        byte[] data = files.get(c.need("name"));
        if (data == null) throw new ApiError(404, "文件不存在");
        return data;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
