/*
 * Part of the stand-in backend (see StandInServer): posts (informations) by class, author and
 * order, with their likes, shares and comments.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

class FaceWork {

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/informationInterfaces/v1.0/getSystemInformationClasss", call ->
                Store.all(store.find("information_classes", c -> Store.str(c, "class_type").equals(call.get("class_type")))));
        server.on("/informationInterfaces/v1.0/getSystemInformations", call -> Store.page(views(store, call,
                store.find("informations", i -> Store.str(i, "class_id").equals(call.get("class_id")))), call.page()));
        server.on("/informationInterfaces/v1.0/getSystemInformationsByMember", call -> {
            String author = call.get("member_id").isEmpty() || call.get("member_id").equals(Store.str(call.memberOrNull(), "member_id"))
                    ? call.memberId() : call.get("member_id");
            return Store.page(views(store, call, store.find("informations", i -> Store.str(i, "member_id").equals(author))), call.page());
        });
        server.on("/informationInterfaces/v1.0/getSystemInformationByOrderId", call -> Store.all(views(store, call,
                store.find("informations", i -> Store.str(i, "order_id").equals(call.required("order_id", "订单不存在"))))));
        server.on("/informationInterfaces/v1.0/getSystemInformation", call ->
                view(store, call, store.get("informations", "information_id", call.get("information_id"))));
        server.on("/informationInterfaces/v1.0/insertSystemInformation", call -> publish(store, call));
        server.on("/informationInterfaces/v1.0/insertSystemInformationXinDe", call -> publish(store, call));
        server.on("/informationInterfaces/v1.0/shareSystemInformation", call -> {
            JsonObject post = store.get("informations", "information_id", call.get("information_id"));
            post.addProperty("send_num", String.valueOf((int) Face.number(Store.str(post, "send_num")) + 1));
            JsonObject share = new JsonObject();
            share.addProperty("member_id", Store.str(call.memberOrNull(), "member_id"));
            share.addProperty("information_id", Store.str(post, "information_id"));
            store.insert("shares", "share_id", share);
            return "分享成功";
        });
        server.on("/informationInterfaces/v1.0/insertWellRealtion", call -> {
            JsonObject post = store.get("informations", "information_id", call.get("information_id"));
            if (like(store, call) == null) {
                JsonObject like = new JsonObject();
                like.addProperty("member_id", call.memberId());
                like.addProperty("information_id", Store.str(post, "information_id"));
                store.insert("likes", "like_id", like);
            }
            return "点赞成功";
        });
        server.on("/informationInterfaces/v1.0/deleteWellRealtion", call -> {
            JsonObject like = like(store, call);
            if (like != null) {
                store.delete("likes", like);
            }
            return "已取消";
        });
        server.on("/informationInterfaces/v1.0/getInformationImgs", call -> {
            String author = call.get("member_id").isEmpty() ? call.memberId() : call.get("member_id");
            return Store.page(store.find("informations", i -> Store.str(i, "member_id").equals(author)
                    && !Store.str(i, "information_img").isEmpty()), call.page());
        });
        server.on("/informationInterfaces/v1.0/insertInformationAssessment", call -> {
            JsonObject post = store.get("informations", "information_id", call.get("information_id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("information_id", Store.str(post, "information_id"));
            comment.addProperty("member_id", call.memberId());
            comment.addProperty("member_name", Store.str(call.member(), "member_nick_name"));
            comment.addProperty("assessment_desc", call.required("assessment_desc", "请输入评论内容"));
            comment.addProperty("assessment_star", call.get("assessment_star"));
            comment.addProperty("create_time", Face.now());
            store.insert("information_assessments", "assessment_id", comment);
            return "评论成功";
        });
        server.on("/informationInterfaces/v1.0/getSystemInformationAssessments", call -> Store.all(store.find("information_assessments",
                a -> Store.str(a, "information_id").equals(call.get("information_id")))));
    }

    private static String publish(Store store, Call call) {
        JsonObject member = call.member();
        JsonObject post = new JsonObject();
        post.addProperty("member_id", Store.str(member, "member_id"));
        post.addProperty("member_name", Store.str(member, "member_nick_name"));
        post.addProperty("member_img", Store.str(member, "member_img"));
        post.addProperty("hx_account", Store.str(member, "hx_account"));
        post.addProperty("information_title", call.required("information_title", "请输入标题"));
        post.addProperty("information_desc", call.required("information_desc", "请输入内容"));
        post.addProperty("information_img", call.get("information_img"));
        post.addProperty("information_video", call.get("information_video"));
        post.addProperty("order_id", call.get("order_id"));
        post.addProperty("class_id", call.get("class_id").isEmpty() ? "3" : call.get("class_id"));
        post.addProperty("create_time", Face.now());
        post.addProperty("total_grade", "0");
        store.insert("informations", "information_id", post);
        return "发布成功";
    }

    private static JsonObject like(Store store, Call call) {
        List<JsonObject> likes = store.find("likes", l -> Store.str(l, "member_id").equals(call.memberId())
                && Store.str(l, "information_id").equals(call.get("information_id")));
        return likes.isEmpty() ? null : likes.get(0);
    }

    private static List<JsonObject> views(Store store, Call call, List<JsonObject> posts) {
        posts.replaceAll(p -> view(store, call, p));
        return posts;
    }

    /** The post with its counts, and is_good "1" where the caller liked it. */
    private static JsonObject view(Store store, Call call, JsonObject post) {
        JsonObject view = Store.copy(post);
        String id = Store.str(post, "information_id");
        String me = Store.str(call.memberOrNull(), "member_id");
        view.addProperty("well_num", String.valueOf(store.find("likes", l -> Store.str(l, "information_id").equals(id)).size()));
        view.addProperty("comment_num", String.valueOf(store.find("information_assessments", a -> Store.str(a, "information_id").equals(id)).size()));
        view.addProperty("is_good", store.find("likes", l -> Store.str(l, "information_id").equals(id) && Store.str(l, "member_id").equals(me)).isEmpty() ? "0" : "1");
        if (!view.has("send_num")) {
            view.addProperty("send_num", "0");
        }
        return view;
    }
}
