// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * The teacher's own profile (teacherHomePage, updateUserInfo, updateChildImage) and the app
 * version check.
 */
class ProfileRoutes {
    private final SchoolServer server;

    private ProfileRoutes(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server, Map<String, SchoolServer.Handler> routes) {
        ProfileRoutes r = new ProfileRoutes(server);
        routes.put("myOwner/teacherHomePage", r::homePage);
        routes.put("myOwner/updateUserInfo", r::updateInfo);
        routes.put("myOwner/updateChildImage", r::updateImage);
        routes.put("version/checkVersion", r::checkVersion);
    }

    /** The logged-in teacher: name, account, phone, picture, region and classes. */
    private Object homePage(Call c) {
        JsonObject t = server.teacher(c);
        JsonObject o = new JsonObject();
        o.addProperty("userName", SchoolServer.str(t, "teacherName"));
        o.addProperty("exueCode", SchoolServer.str(t, "exueCode"));
        o.addProperty("phone", SchoolServer.str(t, "phone"));
        o.addProperty("image", SchoolServer.str(t, "image"));
        o.addProperty("regions", SchoolServer.str(server.school, "regions"));
        o.add("classBaseInfo", t.getAsJsonArray("classes"));
        return o;
    }

    /** Changes the name and/or the picture, whichever is sent. */
    private Object updateInfo(Call c) throws IOException {
        JsonObject t = server.teacher(c);
        String name = c.str("userName");
        if (name != null) {
            if (name.isBlank()) throw new ApiError("姓名不能为空");
            t.addProperty("teacherName", name.trim());
        }
        String image = c.str("image");
        if (image != null) t.addProperty("image", image);
        return null;
    }

    private Object updateImage(Call c) throws IOException {
        server.teacher(c).addProperty("image", c.need("image"));
        return null;
    }

    /** The newest version when the app's is older; otherwise the app's own, with no update to make. */
    private Object checkVersion(Call c) throws IOException {
        String installed = c.need("versionName");
        JsonObject newest = server.school.getAsJsonObject("appVersion");
        if (compare(installed, SchoolServer.str(newest, "versionName")) < 0) return newest;
        JsonObject same = new JsonObject();
        same.addProperty("versionName", installed);
        same.addProperty("forceUpdate", "0");
        return same;
    }

    /** Compares dotted version names part by part as numbers ("1.10.0" is after "1.9.0"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
