/*
 * Part of the stand-in backend (see StandInServer): the work board. Positions are listed by type
 * and filtered by the fields the filter sends; resumes likewise; banners by type. A position runs
 * 0 (taking applications) → 1 (picking who works) → 2 (workers fixed, to be paid) → 4 (done), or
 * 0 → 3 (ended early); an application runs 0 (applied) → 1 (chosen) → 2 (works, to be paid).
 * Authentication records (materials), their evaluations and the members' resumes live here too.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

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
        server.on("/positionInterfaces/v1.0/getPositionClasss", call -> Store.all(store.table("position_classes")));
        server.on("/positionInterfaces/v1.0/getSalarys", call -> Store.all(store.table("salaries")));
        server.on("/positionInterfaces/v1.0/searchPositions", call -> Store.page(store.find("positions",
                p -> Store.str(p, "position_type").equals(call.get("position_type")) && !"3".equals(Store.str(p, "position_state"))
                        && (Store.str(p, "position_class_names").contains(call.get("position_class_name"))
                        || Store.str(p, "position_title").contains(call.get("position_class_name")))), call.page()));
        server.on("/positionInterfaces/v1.0/getPosition", call -> store.get("positions", "position_id", call.get("position_id")));
        server.on("/positionInterfaces/v1.0/getPositionsByMaterialId", call -> {
            List<String> states = Arrays.asList(call.get("position_state").split(","));
            return Store.page(store.find("positions", p -> Store.str(p, "material_id").equals(call.get("material_id"))
                    && states.contains(Store.str(p, "position_state"))), call.page());
        });
        server.on("/positionInterfaces/v1.0/insertPosition", call -> {
            JsonObject member = call.member();
            if (!Store.str(member, "role_type").matches("1|2")) {
                throw new ApiError("用户未认证");
            }
            JsonObject position = new JsonObject();
            for (String field : new String[]{"position_type", "material_name", "material_id", "position_title", "position_classes_id",
                    "position_class_names", "start_time", "end_time", "position_address", "position_provider", "position_city",
                    "position_country", "invitation_num", "price", "position_specific", "work_specific", "sex", "age", "weight",
                    "height", "three_size", "position_img1", "position_video1"}) {
                position.addProperty(field, call.get(field));
            }
            call.required("position_title", "请输入标题");
            if (Face.number(call.get("invitation_num")) < 1 || Face.number(call.get("price")) <= 0) {
                throw new ApiError("请输入人数和单价");
            }
            position.addProperty("member_id", call.memberId());
            position.addProperty("position_class_name", call.get("position_class_names"));
            position.addProperty("position_state", "0");
            position.addProperty("online", "");
            position.addProperty("is_comment", "0");
            position.addProperty("position_apply", "0");
            position.addProperty("create_time", Face.now());
            return store.insert("positions", "position_id", position);
        });
        server.on("/positionInterfaces/v1.0/updatePosition", call -> {
            JsonObject position = own(store, call);
            String state = call.get("position_state");
            if (!"0".equals(Store.str(position, "position_state")) || !state.matches("1|3")) {
                throw new ApiError("活动状态已变更");
            }
            position.addProperty("position_state", state);
            return "ok";
        });
        applications(server, store);
        resumes(server, store);
        materials(server, store);
    }

    private static void resumes(StandInServer server, Store store) {
        server.on("/positionInterfaces/v1.0/getRequirePositionByMemberId", call -> {
            JsonObject resume = store.findOne("resumes", "member_id", call.memberId());
            if (resume == null) {
                throw new ApiError("暂无简历");
            }
            return resume;
        });
        server.on("/positionInterfaces/v1.0/getRequirePosition", call -> store.get("resumes", "require_position_id", call.get("require_position_id")));
        server.on("/positionInterfaces/v1.0/insertRequirePosition", call -> {
            call.required("name", "请输入姓名");
            JsonObject resume = store.findOne("resumes", "member_id", call.memberId());
            if (resume == null) {
                resume = new JsonObject();
                resume.addProperty("member_id", call.memberId());
                resume.addProperty("hx_account", Store.str(call.member(), "hx_account"));
                resume.addProperty("publish", "0");
                resume.addProperty("state", "0");
                resume.addProperty("total_score", "0");
                resume.addProperty("create_time", Face.now());
                store.insert("resumes", "require_position_id", resume);
            }
            fill(call, resume, "name", "sex", "age", "weight", "height", "three_size", "id_card", "information", "imgs",
                    "information_imgs", "information_video");
            call.member().addProperty("consume_basic", "1");
            call.member().addProperty("require_position_id", Store.str(resume, "require_position_id"));
            return resume;
        });
        server.on("/positionInterfaces/v1.0/updateRequirePosition", call -> {
            JsonObject resume = store.findOne("resumes", "member_id", call.memberId());
            if (resume == null) {
                throw new ApiError("请先完善简历");
            }
            fill(call, resume, "name", "sex", "age", "weight", "height", "three_size", "id_card", "information", "imgs",
                    "information_imgs", "information_video", "start_time", "end_time", "require_position_provider",
                    "require_position_city", "require_position_country", "require_position_salaries_id", "position_class_id");
            if (call.form.containsKey("require_position_salaries_id")) {
                JsonObject salary = store.get("salaries", "salary_id", call.get("require_position_salaries_id"));
                resume.addProperty("require_position_salaries", Store.str(salary, "salary_name"));
                List<String> names = new ArrayList<>();
                for (String id : call.required("position_class_id", "请选择类型").split(",")) {
                    names.add(Store.str(store.get("position_classes", "position_class_id", id), "position_class_name"));
                }
                resume.addProperty("position_class_names", String.join(",", names));
                resume.addProperty("publish", "1");
            }
            return "ok";
        });
        server.on("/positionInterfaces/v1.0/deleteRequirePosition", call -> {
            for (String id : call.required("require_position_ids", "请选择简历").split(",")) {
                JsonObject resume = store.get("resumes", "require_position_id", id);
                if (!Store.str(resume, "member_id").equals(call.memberId())) {
                    throw new ApiError("无权操作");
                }
                store.delete("resumes", resume);
            }
            call.member().addProperty("consume_basic", "0");
            call.member().addProperty("require_position_id", "");
            return "ok";
        });
    }

    /** Authentication records: a new or changed one waits for review, and so does its member. */
    private static void materials(StandInServer server, Store store) {
        server.on("/positionInterfaces/v1.0/insertMaterial", call -> {
            if (store.findOne("materials", "member_id", call.memberId()) != null) {
                throw new ApiError("已提交认证");
            }
            JsonObject material = new JsonObject();
            material.addProperty("member_id", call.memberId());
            material.addProperty("hx_account", Store.str(call.member(), "hx_account"));
            fill(call, material, "material_type");
            store.insert("materials", "material_id", material);
            return review(call, material);
        });
        server.on("/positionInterfaces/v1.0/updateMaterial", call -> {
            JsonObject material = store.findOne("materials", "member_id", call.memberId());
            if (material == null) {
                throw new ApiError("用户未认证");
            }
            return review(call, material);
        });
        server.on("/positionInterfaces/v1.0/getMaterialById", call -> {
            JsonObject material = Store.copy(store.get("materials", "material_id", call.get("material_id")));
            List<JsonObject> ratings = store.find("material_assessments", a -> Store.str(a, "material_id").equals(call.get("material_id")));
            double stars = ratings.stream().mapToDouble(a -> Face.number(Store.str(a, "assessment_star"))).average().orElse(0);
            material.addProperty("comment_num", String.valueOf(ratings.size()));
            material.addProperty("comment_grade", String.format(java.util.Locale.US, "%.1f", stars));
            return material;
        });
        server.on("/positionInterfaces/v1.0/getAssessmentsByMaterial", call -> Store.page(store.find("material_assessments",
                a -> Store.str(a, "material_id").equals(call.get("material_id"))), call.page()));
        server.on("/positionInterfaces/v1.0/insertAssessment", call -> {
            String materialId = call.required("material_id", "请选择评价对象");
            List<JsonObject> worked = store.find("position_persons", a -> Store.str(a, "member_id").equals(call.memberId())
                    && materialId.equals(Store.str(store.get("positions", "position_id", Store.str(a, "position_id")), "material_id")));
            if (worked.isEmpty() || worked.stream().anyMatch(a -> "1".equals(Store.str(a, "is_comment")))) {
                throw new ApiError("不能评价");
            }
            worked.forEach(a -> a.addProperty("is_comment", "1"));
            JsonObject assessment = new JsonObject();
            assessment.addProperty("member_id", call.memberId());
            fill(call, assessment, "material_id", "assessment_star", "assessment_desc", "member_name");
            assessment.addProperty("create_time", Face.now());
            return store.insert("material_assessments", "assessment_id", assessment);
        });
        server.on("/positionInterfaces/v1.0/insertMemberAssessment", call -> {
            String worker = call.required("assessment_member_id", "请选择评价对象");
            boolean applied = !store.find("position_persons", a -> Store.str(a, "member_id").equals(worker)
                    && call.memberId().equals(Store.str(store.get("positions", "position_id", Store.str(a, "position_id")), "member_id"))).isEmpty();
            if (!applied) {
                throw new ApiError("不能评价");
            }
            JsonObject assessment = new JsonObject();
            assessment.addProperty("member_id", worker);
            fill(call, assessment, "material_id", "assessment_desc", "assessment_identity", "assessment_attitude", "assessment_skill");
            store.insert("member_assessments", "assessment_id", assessment);
            JsonObject resume = store.findOne("resumes", "member_id", worker);
            if (resume != null) {
                double score = store.find("member_assessments", a -> Store.str(a, "member_id").equals(worker)).stream()
                        .mapToDouble(a -> (Face.number(Store.str(a, "assessment_identity")) + Face.number(Store.str(a, "assessment_attitude"))
                                + Face.number(Store.str(a, "assessment_skill"))) / 3).average().orElse(0);
                resume.addProperty("total_score", String.format(java.util.Locale.US, "%.1f", score));
            }
            return "ok";
        });
    }

    private static JsonObject review(Call call, JsonObject material) {
        call.required("material_name", "请输入名称");
        call.required("material_imgs1", "请上传证件照片");
        fill(call, material, "material_name", "material_phone", "material_address", "linkman_name", "material_information",
                "material_imgs1", "material_imgs2", "id_card");
        material.addProperty("material_state", "0");
        JsonObject member = call.member();
        member.addProperty("role_type", "1".equals(Store.str(material, "material_type")) ? "02" : "01");
        member.addProperty("material_id", Store.str(material, "material_id"));
        member.addProperty("material_name", Store.str(material, "material_name"));
        return material;
    }

    /** Copies the sent fields among these into the record. */
    static void fill(Call call, JsonObject record, String... fields) {
        for (String field : fields) {
            if (call.form.containsKey(field)) {
                record.addProperty(field, call.get(field));
            }
        }
    }

    /** The position the call names, which the caller must have published. */
    static JsonObject own(Store store, Call call) {
        JsonObject position = store.get("positions", "position_id", call.get("position_id"));
        if (!Store.str(position, "member_id").equals(call.memberId())) {
            throw new ApiError("无权操作");
        }
        return position;
    }

    private static List<JsonObject> applied(Store store, String positionId) {
        return store.find("position_persons", a -> Store.str(a, "position_id").equals(positionId));
    }

    private static void applications(StandInServer server, Store store) {
        server.on("/positionInterfaces/v1.0/getPositionPersons", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject application : applied(store, call.get("position_id"))) {
                JsonObject row = Store.copy(store.get("resumes", "require_position_id", Store.str(application, "require_position_id")));
                for (String field : new String[]{"member_id", "state", "agree_offline"}) {
                    row.addProperty(field, Store.str(application, field));
                }
                rows.add(row);
            }
            return Store.page(rows, call.page());
        });
        server.on("/positionInterfaces/v1.0/getPositionPerson", call -> {
            JsonObject mine = mine(store, call);
            return mine == null ? new JsonObject() : mine;
        });
        server.on("/positionInterfaces/v1.0/insertPositionPersons", call -> {
            JsonObject position = store.get("positions", "position_id", call.get("position_id"));
            JsonObject resume = store.get("resumes", "require_position_id", call.required("require_position_id", "请先完善简历"));
            if (!Store.str(resume, "member_id").equals(call.memberId()) || Store.str(position, "member_id").equals(call.memberId())) {
                throw new ApiError("无权操作");
            }
            if (!"0".equals(Store.str(position, "position_state")) || "1".equals(Store.str(position, "position_apply"))) {
                throw new ApiError("报名已截止");
            }
            if (mine(store, call) != null) {
                throw new ApiError("已报名");
            }
            JsonObject application = new JsonObject();
            application.addProperty("position_id", call.get("position_id"));
            application.addProperty("require_position_id", call.get("require_position_id"));
            application.addProperty("member_id", call.memberId());
            application.addProperty("state", "0");
            application.addProperty("agree_offline", "0");
            application.addProperty("is_comment", "0");
            application.addProperty("create_time", Face.now());
            return store.insert("position_persons", "position_persons_id", application);
        });
        server.on("/positionInterfaces/v1.0/deletePositionPersons", call -> {
            JsonObject mine = mine(store, call);
            if (mine == null || !"0".equals(Store.str(mine, "state"))) {
                throw new ApiError("无法取消报名");
            }
            store.delete("position_persons", mine);
            return "ok";
        });
        server.on("/positionInterfaces/v1.0/updatePositionPersons", call -> {
            JsonObject position = own(store, call);
            String state = call.get("state");
            String positionState = Store.str(position, "position_state");
            if (!(state.equals("1") && positionState.equals("0") || state.equals("2") && positionState.equals("1"))) {
                throw new ApiError("活动状态已变更");
            }
            List<String> ids = Arrays.asList(call.required("require_position_id", "请选择人员").split(","));
            for (JsonObject application : applied(store, call.get("position_id"))) {
                if (ids.contains(Store.str(application, "require_position_id"))) {
                    application.addProperty("state", state);
                }
            }
            if (state.equals("2")) {
                position.addProperty("position_state", "2");
            }
            if ("1".equals(call.get("full_person"))) {
                position.addProperty("position_apply", "1");
            }
            return "ok";
        });
        server.on("/positionInterfaces/v1.0/agreeOfflinePositionPerson", call -> {
            JsonObject position = store.get("positions", "position_id", call.get("position_id"));
            JsonObject mine = mine(store, call);
            if (mine == null || !"2".equals(Store.str(mine, "state")) || !"0".equals(Store.str(position, "online"))) {
                throw new ApiError("商户未选择线下付款");
            }
            mine.addProperty("agree_offline", "1");
            if (applied(store, call.get("position_id")).stream()
                    .allMatch(a -> !"2".equals(Store.str(a, "state")) || "1".equals(Store.str(a, "agree_offline")))) {
                position.addProperty("position_state", "4");
            }
            return "ok";
        });
        server.on("/positionInterfaces/v1.0/getinvateRequirePositions", call -> {
            JsonObject position = store.get("positions", "position_id", call.get("position_id"));
            return Store.page(store.find("resumes", r -> "1".equals(Store.str(r, "publish"))
                    && !Store.str(r, "member_id").equals(Store.str(position, "member_id"))
                    && overlap(Store.str(position, "position_classes_id"), Store.str(r, "position_class_id"))), call.page());
        });
        server.on("/positionInterfaces/v1.0/inviteRequirePosition", call -> {
            own(store, call);
            store.get("resumes", "require_position_id", call.get("require_position_id"));
            if (!store.find("invitations", i -> Store.str(i, "position_id").equals(call.get("position_id"))
                    && Store.str(i, "require_position_id").equals(call.get("require_position_id"))).isEmpty()) {
                throw new ApiError("已邀请");
            }
            JsonObject invitation = new JsonObject();
            invitation.addProperty("position_id", call.get("position_id"));
            invitation.addProperty("require_position_id", call.get("require_position_id"));
            invitation.addProperty("create_time", Face.now());
            return store.insert("invitations", "invitation_id", invitation);
        });
        server.on("/positionInterfaces/v1.0/getPositionPersonsByMember", call -> activities(store, call, a -> true));
        server.on("/positionInterfaces/v1.0/getMiddlePositionPersonsByMember", call -> activities(store, call,
                p -> Store.str(p, "position_state").matches("1|2")));
        server.on("/positionInterfaces/v1.0/getFinalPositionPersonsByMember", call -> activities(store, call,
                p -> "4".equals(Store.str(p, "position_state"))));
    }

    private static JsonObject mine(Store store, Call call) {
        String me = call.memberId();
        for (JsonObject application : applied(store, call.get("position_id"))) {
            if (Store.str(application, "member_id").equals(me)) {
                return application;
            }
        }
        return null;
    }

    /** The caller's applications whose position passes the test, as activity rows. */
    private static JsonArray activities(Store store, Call call, Predicate<JsonObject> positionTest) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject application : store.find("position_persons", a -> Store.str(a, "member_id").equals(call.memberId()))) {
            JsonObject position = store.get("positions", "position_id", Store.str(application, "position_id"));
            if (positionTest.test(position)) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"material_id", "material_name", "position_class_names", "price"}) {
                    row.addProperty(field, Store.str(position, field));
                }
                row.addProperty("create_time", Store.str(application, "create_time"));
                row.addProperty("is_comment", Store.str(application, "is_comment"));
                rows.add(row);
            }
        }
        return Store.page(rows, call.page());
    }

    /**
     * A filter field that was not sent (or sent blank) lets every record through; a record's
     * comma-separated list matches when it holds one of the sent values.
     */
    static boolean matches(Call call, JsonObject row, String field, String recordField) {
        return call.get(field).isEmpty() || overlap(call.get(field), Store.str(row, recordField));
    }

    /** True when the two comma-separated lists share a value. */
    static boolean overlap(String wanted, String value) {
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
