/*
 * Part of the stand-in backend (see StandInServer): the FAQ pages, daily sign-in and tasks. A
 * task's progress is counted from what the member did (posts, resume, authentication, shares,
 * answers); a finished task's reward is taken once and adds to the member's points.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class User {

    static final int SIGN_REWARD = 5;

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/settingInterfaces/v1.0/getHtmls", call -> Store.all(store.table("htmls")));
        server.on("/settingInterfaces/v1.0/getHtmlDetail", call -> store.get("htmls", "html_id", call.get("html_id")));
        server.on("/memberInterfaces/v1.0/getMemberSignByMemberId", call -> signedToday(store, call) ? 1 : 0);
        server.on("/memberInterfaces/v1.0/updateMemberSign", call -> {
            if (signedToday(store, call)) {
                throw new ApiError("今日已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("member_id", call.memberId());
            sign.addProperty("day", today());
            store.insert("signs", "sign_id", sign);
            addPoints(call.member(), SIGN_REWARD);
            return "签到成功";
        });
        server.on("/memberInterfaces/v1.0/getTasksByMember", call -> {
            JsonArray tasks = new JsonArray();
            for (JsonObject task : store.table("tasks")) {
                tasks.add(progress(store, call, task));
            }
            JsonObject answer = new JsonObject();
            answer.add("object", tasks);
            return answer;
        });
        server.on("/memberInterfaces/v1.0/updateTaskByType", call -> {
            JsonObject task = store.get("tasks", "class_type", call.get("task_type"));
            JsonObject state = progress(store, call, task);
            if ("have_gain".equals(Store.str(state, "task_state"))) {
                throw new ApiError("奖励已领取");
            }
            if (!"have_done".equals(Store.str(state, "task_state"))) {
                throw new ApiError("任务未完成");
            }
            JsonObject gain = new JsonObject();
            gain.addProperty("member_id", call.memberId());
            gain.addProperty("class_type", Store.str(task, "class_type"));
            store.insert("task_gains", "gain_id", gain);
            addPoints(call.member(), (int) Face.number(Store.str(task, "class_monnaie")));
            return "领取成功";
        });
    }

    private static boolean signedToday(Store store, Call call) {
        return !store.find("signs", s -> Store.str(s, "member_id").equals(call.memberId()) && Store.str(s, "day").equals(today())).isEmpty();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    static void addPoints(JsonObject member, int points) {
        member.addProperty("goods_monnaie", String.valueOf((int) Face.number(Store.str(member, "goods_monnaie")) + points));
    }

    private static JsonObject progress(Store store, Call call, JsonObject task) {
        String me = call.memberId();
        JsonObject member = call.member();
        String type = Store.str(task, "class_type");
        int done;
        switch (type) {
            case "send":
                done = store.find("informations", i -> Store.str(i, "member_id").equals(me)).size();
                break;
            case "info":
                done = "1".equals(Store.str(member, "consume_basic")) ? 1 : 0;
                break;
            case "real":
                done = Store.str(member, "role_type").matches("1|2") ? 1 : 0;
                break;
            case "share":
                done = store.find("shares", s -> Store.str(s, "member_id").equals(me)).size();
                break;
            default:
                done = store.find("answers", a -> Store.str(a, "member_id").equals(me)).size();
                break;
        }
        int wanted = (int) Face.number(Store.str(task, "task_num"));
        List<JsonObject> gained = store.find("task_gains", g -> Store.str(g, "member_id").equals(me) && Store.str(g, "class_type").equals(type));
        JsonObject view = Store.copy(task);
        view.addProperty("done_num", String.valueOf(Math.min(done, wanted)));
        view.addProperty("task_state", !gained.isEmpty() ? "have_gain" : done >= wanted ? "have_done" : "wait_do");
        return view;
    }
}
