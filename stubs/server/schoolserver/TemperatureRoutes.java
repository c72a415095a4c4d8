// Stand-in for the school's server, for tests and local runs; not the real school server.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Temperature taking: the school's measuring rules ("temperatureRules": ruleId, ruleName and the
 * startDate from which the rule is in force every day) and the entries each seed class keeps under
 * "temperatures" (dateTime, studentId, ruleId, temperature). 37.3 ℃ and above is high ("异常");
 * every high entry is one of the school's warnings.
 */
class TemperatureRoutes {
    private static final BigDecimal SPLIT = new BigDecimal("37.3");
    private static final BigDecimal LOWEST = new BigDecimal("34");
    private static final BigDecimal HIGHEST = new BigDecimal("43");
    private final SchoolServer server;

    TemperatureRoutes(SchoolServer server) {
        this.server = server;
    }

    void register(Map<String, SchoolServer.Handler> routes) {
        routes.put("clientTemperature/listRuleByDay", this::rules);
        routes.put("clientTemperature/getTemperatureReportByClass", this::summary);
        routes.put("clientTemperature/getClassTemperatureReport", this::students);
        routes.put("clientTemperature/enteringTemperatureInClient", this::enter);
        routes.put("clientTemperature/getTemperatureRemindMessage", this::warnings);
    }

    /** The logged-in teacher's school, which must be the one asked about. */
    private void school(Call c) throws IOException {
        server.teacher(c);
        if (!c.need("schoolId").equals(SchoolServer.str(server.school, "schoolId"))) throw new ApiError("学校不存在");
    }

    /** The yyyy-MM-dd day at the start of a date or time value. */
    private static String day(String value) {
        if (!value.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new ApiError("日期格式错误");
        return value.substring(0, 10);
    }

    private JsonArray rulesOn(String day) {
        JsonArray rules = new JsonArray();
        for (JsonElement e : server.school.getAsJsonArray("temperatureRules")) {
            if (SchoolServer.str(e.getAsJsonObject(), "startDate").compareTo(day) <= 0) rules.add(e);
        }
        return rules;
    }

    private JsonObject rule(Call c, String day) throws IOException {
        JsonObject rule = SchoolServer.find(rulesOn(day), "ruleId", c.need("ruleId"));
        if (rule == null) throw new ApiError("当天没有该测温规则");
        return rule;
    }

    /** A class the logged-in teacher teaches. */
    private JsonObject cls(Call c) throws IOException {
        JsonObject teacher = server.teacher(c);
        String classId = c.need("classId");
        JsonObject cls = SchoolServer.find(server.classes, "classId", classId);
        if (cls == null) throw new ApiError("班级不存在");
        if (SchoolServer.find(teacher.getAsJsonArray("classes"), "classId", classId) == null) {
            throw new ApiError("无权查看该班级的体温");
        }
        return cls;
    }

    private static JsonArray temperatures(JsonObject cls) {
        if (!cls.has("temperatures")) cls.add("temperatures", new JsonArray());
        return cls.getAsJsonArray("temperatures");
    }

    private static boolean high(JsonObject entry) {
        return new BigDecimal(SchoolServer.str(entry, "temperature")).compareTo(SPLIT) >= 0;
    }

    /** A student's entries for the rule on the day, the latest first. */
    private static List<JsonObject> entries(JsonObject cls, String studentId, String ruleId, String day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : temperatures(cls)) {
            JsonObject t = e.getAsJsonObject();
            if (studentId.equals(SchoolServer.str(t, "studentId")) && ruleId.equals(SchoolServer.str(t, "ruleId"))
                    && SchoolServer.str(t, "dateTime").startsWith(day)) list.add(t);
        }
        list.sort(Comparator.comparing((JsonObject t) -> SchoolServer.str(t, "dateTime")).reversed());
        return list;
    }

    private Object rules(Call c) throws IOException {
        school(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : rulesOn(day(c.need("queryTime")))) {
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleId", SchoolServer.str(e.getAsJsonObject(), "ruleId"));
            rule.addProperty("ruleName", SchoolServer.str(e.getAsJsonObject(), "ruleName"));
            out.add(rule);
        }
        return out;
    }

    /** The students counted by their latest entry for the rule on the day. */
    private Object summary(Call c) throws IOException {
        JsonObject cls = cls(c);
        String day = day(c.need("queryTime"));
        String ruleId = SchoolServer.str(rule(c, day), "ruleId");
        int unTemp = 0, normal = 0, high = 0;
        JsonArray students = cls.getAsJsonArray("students");
        for (JsonElement s : students) {
            List<JsonObject> list = entries(cls, SchoolServer.str(s.getAsJsonObject(), "studentId"), ruleId, day);
            if (list.isEmpty()) unTemp++;
            else if (high(list.get(0))) high++;
            else normal++;
        }
        JsonObject content = new JsonObject();
        content.addProperty("split", SPLIT.toPlainString());
        content.addProperty("unTemp", unTemp);
        content.addProperty("normal", normal);
        content.addProperty("high", high);
        content.addProperty("total", students.size());
        return content;
    }

    /**
     * Each student with the day's entries for the rule (one empty entry when not measured), only
     * the measured ("1") or unmeasured ("0") ones when isTemperature is sent, only those whose
     * latest entry is "正常" or "异常" when temperatureStatus is sent.
     */
    private Object students(Call c) throws IOException {
        JsonObject cls = cls(c);
        String day = day(c.need("queryTime"));
        JsonObject rule = rule(c, day);
        String measured = c.str("isTemperature");
        String status = c.str("temperatureStatus");
        JsonArray out = new JsonArray();
        for (JsonElement e : cls.getAsJsonArray("students")) {
            JsonObject s = e.getAsJsonObject();
            List<JsonObject> list = entries(cls, SchoolServer.str(s, "studentId"), SchoolServer.str(rule, "ruleId"), day);
            if (measured != null && measured.equals("1") == list.isEmpty()) continue;
            if (status != null && (list.isEmpty() || !status.equals(high(list.get(0)) ? "异常" : "正常"))) continue;
            JsonArray detail = new JsonArray();
            for (JsonObject t : list) detail.add(detail(rule, t, high(t) ? "异常" : "正常"));
            if (list.isEmpty()) detail.add(detail(rule, new JsonObject(), ""));
            JsonObject row = new JsonObject();
            row.addProperty("studentId", SchoolServer.str(s, "studentId"));
            row.addProperty("studentName", SchoolServer.str(s, "studentName"));
            row.addProperty("classId", SchoolServer.str(cls, "classId"));
            row.add("detail", detail);
            out.add(row);
        }
        return out;
    }

    private static JsonObject detail(JsonObject rule, JsonObject entry, String result) {
        JsonObject d = new JsonObject();
        d.addProperty("ruleId", SchoolServer.str(rule, "ruleId"));
        d.addProperty("rule", SchoolServer.str(rule, "ruleName"));
        d.addProperty("temperature", entry.has("temperature") ? SchoolServer.str(entry, "temperature") : "");
        d.addProperty("dateTime", entry.has("dateTime") ? SchoolServer.str(entry, "dateTime") : "");
        d.addProperty("result", result);
        return d;
    }

    /** Keeps a student's temperature for a rule in force on that day. */
    private Object enter(Call c) throws IOException {
        school(c);
        JsonObject cls = cls(c);
        String studentId = c.need("childUserId");
        if (SchoolServer.find(cls.getAsJsonArray("students"), "studentId", studentId) == null) throw new ApiError("学生不存在");
        String time = c.need("startTime");
        JsonObject rule = rule(c, day(time));
        BigDecimal temperature;
        try {
            temperature = new BigDecimal(c.need("temperature"));
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的体温");
        }
        if (temperature.compareTo(LOWEST) < 0 || temperature.compareTo(HIGHEST) > 0) throw new ApiError("请输入正确的体温");
        JsonObject entry = new JsonObject();
        entry.addProperty("dateTime", time);
        entry.addProperty("studentId", studentId);
        entry.addProperty("ruleId", SchoolServer.str(rule, "ruleId"));
        entry.addProperty("temperature", temperature.setScale(1, RoundingMode.HALF_UP).toPlainString());
        temperatures(cls).add(entry);
        return null;
    }

    private static int number(Call c, String key, int absent) throws IOException {
        String v = c.str(key);
        try {
            return v == null ? absent : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误 " + key);
        }
    }

    /** One page of the school's high entries, the latest first, grouped by their day. */
    private Object warnings(Call c) throws IOException {
        school(c);
        int pageNo = number(c, "pageNo", 1);
        int pageSize = number(c, "pageSize", 10);
        if (pageNo < 1 || pageSize < 1) throw new ApiError("分页参数错误");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement k : server.classes) {
            JsonObject cls = k.getAsJsonObject();
            for (JsonElement e : temperatures(cls)) {
                JsonObject t = e.getAsJsonObject();
                if (!high(t)) continue;
                JsonObject student = SchoolServer.find(cls.getAsJsonArray("students"), "studentId", SchoolServer.str(t, "studentId"));
                JsonObject rule = SchoolServer.find(server.school.getAsJsonArray("temperatureRules"), "ruleId", SchoolServer.str(t, "ruleId"));
                JsonObject w = new JsonObject();
                w.addProperty("day", day(SchoolServer.str(t, "dateTime")));
                w.addProperty("result", "异常");
                w.addProperty("content", SchoolServer.str(cls, "className") + " " + SchoolServer.str(student, "studentName")
                        + " " + SchoolServer.str(rule, "ruleName") + "体温" + SchoolServer.str(t, "temperature") + "℃");
                w.addProperty("dateTime", SchoolServer.str(t, "dateTime"));
                all.add(w);
            }
        }
        all.sort(Comparator.comparing((JsonObject w) -> SchoolServer.str(w, "dateTime")).reversed());
        JsonArray list = new JsonArray();
        JsonObject group = null;
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            JsonObject w = all.get(i);
            if (group == null || !SchoolServer.str(group, "date").equals(SchoolServer.str(w, "day"))) {
                group = new JsonObject();
                group.addProperty("date", SchoolServer.str(w, "day"));
                group.add("data", new JsonArray());
                list.add(group);
            }
            group.getAsJsonArray("data").add(w);
        }
        JsonObject content = new JsonObject();
        content.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        content.add("list", list);
        return content;
    }
}
