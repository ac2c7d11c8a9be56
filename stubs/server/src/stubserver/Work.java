/*
 * Part of the stand-in backend (see StandInServer): the work board. Positions are listed by type
 * and filtered by the fields the filter sends; resumes likewise; banners by type.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

class Work {

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/shopSettingInterfaces/v1.0/getBanners", call ->
                Store.all(store.find("banners", b -> Store.str(b, "banner_type").equals(call.get("banner_type")))));
        server.on("/positionInterfaces/v1.0/getPositions", call -> {
            List<JsonObject> found = store.find("positions", p -> Store.str(p, "position_type").equals(call.get("position_type"))
                    && !"3".equals(Store.str(p, "position_state"))
                    && matches(call, p, "position_classes_id", "position_classes_id")
                    && matches(call, p, "position_salaries_id", "position_salaries_id")
                    && matches(call, p, "position_provider", "position_provider")
                    && matches(call, p, "position_city", "position_city")
                    && matches(call, p, "position_country", "position_country")
                    && after(call.get("start_time"), Store.str(p, "start_time"))
                    && after(Store.str(p, "end_time"), call.get("end_time")));
            return Store.page(found, call.page());
        });
        server.on("/positionInterfaces/v1.0/getRequirePositions", call -> {
            List<JsonObject> found = store.find("resumes", r -> "1".equals(Store.str(r, "publish"))
                    && matches(call, r, "position_class_id", "position_class_id")
                    && matches(call, r, "require_position_salaries_id", "require_position_salaries_id")
                    && matches(call, r, "require_position_provider", "require_position_provider")
                    && matches(call, r, "require_position_city", "require_position_city")
                    && matches(call, r, "require_position_country", "require_position_country"));
            return Store.page(found, call.page());
        });
        server.on("/positionInterfaces/v1.0/getMaterialByMemberId", call -> {
            JsonObject material = store.findOne("materials", "member_id", call.memberId());
            if (material == null) {
                throw new ApiError("用户未认证");
            }
            return material;
        });
    }

    /**
     * A filter field that was not sent (or sent blank) lets every record through; a record's
     * comma-separated list matches when it holds one of the sent values.
     */
    static boolean matches(Call call, JsonObject row, String field, String recordField) {
        String wanted = call.get(field);
        if (wanted.isEmpty()) {
            return true;
        }
        String value = Store.str(row, recordField);
        for (String one : wanted.split(",")) {
            for (String have : value.split(",")) {
                if (!one.trim().isEmpty() && one.trim().equals(have.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the day of later is not before the day of earlier; blank bounds pass. */
    static boolean after(String earlier, String later) {
        if (earlier.isEmpty() || later.isEmpty()) {
            return true;
        }
        return day(later).compareTo(day(earlier)) >= 0;
    }

    private static String day(String time) {
        String[] parts = time.split("[- :]");
        if (parts.length < 3) {
            return time;
        }
        return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
