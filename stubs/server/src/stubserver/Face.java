/*
 * Part of the stand-in backend (see StandInServer): hospitals and doctors (merchants), their
 * projects (goods), the encyclopedia, search, collections, the cart, project orders and their
 * payment, questions, answers and comments. Payment providers are not reached: an order stays
 * unpaid ("wait_pay") until a provider would confirm it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Face {

    static final long PAY_SECONDS = 15 * 60;

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/merchantsInterfaces/v1.0/getMerchantss", call -> {
            List<JsonObject> found = store.find("merchants", m -> Store.str(m, "merchants_type").equals(call.get("merchants_type"))
                    && (call.get("merchants_country").isEmpty() || Store.str(m, "merchants_country").equals(call.get("merchants_country"))));
            found.replaceAll(m -> withDistance(store, m, call));
            String sort = call.get("sort");
            if (sort.equals("short")) {
                found.sort(Comparator.comparingDouble(m -> Double.parseDouble(Store.str(m, "distance").isEmpty() ? "1e9" : Store.str(m, "distance"))));
            } else if (sort.equals("case") || sort.equals("star")) {
                String field = sort.equals("case") ? "case_num" : "comment_star";
                found.sort(Comparator.comparingDouble((JsonObject m) -> number(Store.str(m, field))).reversed());
            }
            return Store.page(found, call.page());
        });
        server.on("/merchantsInterfaces/v1.0/getMerchantsDetail", call -> withDistance(store, store.get("merchants", "merchants_id", call.get("merchants_id")), call));
        server.on("/merchantsInterfaces/v1.0/getMerchantsGoodsClasses", call ->
                Store.all(store.find("goods_classes", c -> Store.str(c, "merchants_id").equals(call.get("merchants_id")))));
        server.on("/merchantsInterfaces/v1.0/getGoodsByMerchantsAndClass", call -> Store.page(store.find("goods", g ->
                Store.str(g, "merchants_id").equals(call.get("merchants_id"))
                        && (call.get("class_id").isEmpty() || Store.str(g, "goods_class_id").equals(call.get("class_id")))), call.page()));
        server.on("/goodsInterfaces/v1.0/getGoodsClasssLimit", call -> Store.all(store.table("goods_classes")));
        server.on("/goodsInterfaces/v1.0/getGoodsDetail", call -> goodsDetail(store, call));
        server.on("/goodsInterfaces/v1.0/insertGoodsCollection", call -> {
            JsonObject goods = store.get("goods", "goods_id", call.get("goods_id"));
            if (collection(store, call) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("member_id", call.memberId());
                row.addProperty("goods_id", Store.str(goods, "goods_id"));
                store.insert("collections", "collection_id", row);
            }
            return "收藏成功";
        });
        server.on("/goodsInterfaces/v1.0/deleteGoodsCollection", call -> {
            JsonObject row = collection(store, call);
            if (row != null) {
                store.delete("collections", row);
            }
            return "已取消收藏";
        });
        server.on("/goodsInterfaces/v1.0/getGoodsCollections", call -> {
            List<JsonObject> goods = new java.util.ArrayList<>();
            for (JsonObject row : store.find("collections", c -> Store.str(c, "member_id").equals(call.memberId()))) {
                goods.add(store.get("goods", "goods_id", Store.str(row, "goods_id")));
            }
            return Store.page(goods, call.page());
        });
        server.on("/shopCarInterfaces/v1.0/insertShopCar", call -> {
            JsonObject goods = store.get("goods", "goods_id", call.get("goods_id"));
            JsonObject merchant = store.get("merchants", "merchants_id", Store.str(goods, "merchants_id"));
            JsonObject car = new JsonObject();
            car.addProperty("member_id", call.memberId());
            for (String field : new String[]{"goods_id", "goods_name", "goods_img", "merchants_id"}) {
                car.addProperty(field, Store.str(goods, field));
            }
            car.addProperty("merchants_name", Store.str(merchant, "merchants_name"));
            car.addProperty("specification_price", Store.str(goods, "goods_now_price"));
            car.addProperty("goods_num", call.get("goods_num").isEmpty() ? "1" : call.get("goods_num"));
            store.insert("cars", "car_id", car);
            return "已加入购物车";
        });
        server.on("/shopCarInterfaces/v1.0/deleteShopCar", call -> {
            store.delete("cars", own(store, "cars", "car_id", call.get("car_id"), call));
            return "删除成功";
        });
        server.on("/shopCarInterfaces/v1.0/getShopCars", call -> Store.all(store.find("cars", c -> Store.str(c, "member_id").equals(call.memberId()))));
        server.on("/shopCarInterfaces/v1.0/balanceShopCars", call -> {
            StringBuilder ids = new StringBuilder();
            StringBuilder nos = new StringBuilder();
            double total = 0;
            for (String carId : call.required("car_ids", "请选择项目").split(",")) {
                if (carId.trim().isEmpty()) {
                    continue;
                }
                JsonObject car = own(store, "cars", "car_id", carId.trim(), call);
                JsonObject order = newOrder(store, call, Store.str(car, "goods_id"));
                store.delete("cars", car);
                ids.append(ids.length() > 0 ? "," : "").append(Store.str(order, "order_id"));
                nos.append(nos.length() > 0 ? "," : "").append(Store.str(order, "order_no"));
                total += number(Store.str(order, "order_price"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("order_ids", ids.toString());
            answer.addProperty("order_nos", nos.toString());
            answer.addProperty("order_prices", money(total));
            answer.addProperty("time_num", String.valueOf(PAY_SECONDS));
            return answer;
        });
        server.on("/orderInterfaces/v1.0/insertOrder", call -> {
            JsonObject order = newOrder(store, call, call.required("goods_id", "请选择项目"));
            JsonObject answer = new JsonObject();
            for (String field : new String[]{"order_id", "order_no", "order_price", "time_num"}) {
                answer.addProperty(field, Store.str(order, field));
            }
            return answer;
        });
        server.on("/orderInterfaces/v1.0/payOrder2", call -> pay(call, Arrays.asList(own(store, "orders", "order_id", call.get("order_id"), call))));
        server.on("/orderInterfaces/v1.0/payShopCars", call -> {
            List<JsonObject> orders = new java.util.ArrayList<>();
            for (String id : call.required("order_ids", "请选择订单").split(",")) {
                if (!id.trim().isEmpty()) {
                    orders.add(own(store, "orders", "order_id", id.trim(), call));
                }
            }
            return pay(call, orders);
        });
        server.on("/orderInterfaces/v1.0/getOrders", call -> {
            // blank or "0" (the all-orders tab) lists every state
            String wanted = call.get("order_state");
            List<String> states = Arrays.asList(wanted.split(","));
            List<JsonObject> found = store.find("orders", o -> Store.str(o, "member_id").equals(call.memberId())
                    && (wanted.isEmpty() || wanted.equals("0") || states.contains(Store.str(o, "order_state"))));
            found.replaceAll(Face::withTimeLeft);
            return Store.all(found);
        });
        server.on("/orderInterfaces/v1.0/getOrderDetail", call -> withTimeLeft(own(store, "orders", "order_id", call.get("order_id"), call)));
        server.on("/orderInterfaces/v1.0/cancelOrder", call -> move(own(store, "orders", "order_id", call.get("order_id"), call), "wait_pay", "cancel", "订单已取消"));
        server.on("/orderInterfaces/v1.0/refundOrder2", call -> {
            JsonObject order = own(store, "orders", "order_id", call.get("order_id"), call);
            order.addProperty("refund_reason", call.required("refund_reason", "请填写退款原因"));
            return move(order, "wait_use", "wait_refund", "退款申请已提交");
        });
        server.on("/orderInterfaces/v1.0/cancelRefundOrder2", call -> move(own(store, "orders", "order_id", call.get("order_id"), call), "wait_refund", "wait_use", "已取消退款"));
        server.on("/orderInterfaces/v1.0/deleteOrder", call -> {
            JsonObject order = own(store, "orders", "order_id", call.get("order_id"), call);
            if (Arrays.asList("wait_pay", "wait_use", "wait_refund").contains(Store.str(order, "order_state"))) {
                throw new ApiError("该订单不能删除");
            }
            store.delete("orders", order);
            return "删除成功";
        });
        server.on("/orderInterfaces/v1.0/insertOrderAssessment", call -> {
            JsonObject order = own(store, "orders", "order_id", call.required("order_id", "订单不存在"), call);
            move(order, "have_used", "have_commented", "");
            addAssessment(store, call, Store.str(order, "goods_id"), Store.str(order, "merchants_id"));
            return "评价成功";
        });
        server.on("/goodsInterfaces/v1.0/getGoodsIssues", call -> {
            List<JsonObject> issues = store.find("issues", i -> Store.str(i, "goods_id").equals(call.get("goods_id")));
            issues.replaceAll(i -> issue(store, i, false));
            return Store.all(issues);
        });
        server.on("/goodsInterfaces/v1.0/getGoodsIssueDetail", call -> issue(store, store.get("issues", "goods_issue_id", call.get("goods_issue_id")), true));
        server.on("/goodsInterfaces/v1.0/insertGoodsIssue", call -> {
            JsonObject issue = new JsonObject();
            issue.addProperty("goods_id", Store.str(store.get("goods", "goods_id", call.get("goods_id")), "goods_id"));
            issue.addProperty("member_id", call.memberId());
            issue.addProperty("issue_desc", call.required("issue_desc", "请输入问题"));
            issue.addProperty("create_time", now());
            store.insert("issues", "goods_issue_id", issue);
            return "提问成功";
        });
        server.on("/goodsInterfaces/v1.0/insertGoodsIssueAnswer", call -> {
            JsonObject issue = store.get("issues", "goods_issue_id", call.get("goods_issue_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("goods_issue_id", Store.str(issue, "goods_issue_id"));
            answer.addProperty("member_id", call.memberId());
            answer.addProperty("member_name", Store.str(call.member(), "member_nick_name"));
            answer.addProperty("member_img", Store.str(call.member(), "member_img"));
            answer.addProperty("answer_desc", call.required("answer_desc", "请输入回答"));
            answer.addProperty("create_time", now());
            store.insert("answers", "answer_id", answer);
            return "回答成功";
        });
        server.on("/goodsInterfaces/v1.0/getAssessments", call -> Store.page(store.find("assessments", a -> Store.str(a, "goods_id").equals(call.get("goods_id"))), call.page()));
        server.on("/baikeInterfaces/v1.0/getBaikeClasses", call -> Store.all(store.find("baike", b -> Store.str(b, "parent_id").equals("0"))));
        server.on("/baikeInterfaces/v1.0/getBaikeClassesByParentId", call ->
                Store.all(store.find("baike", b -> Store.str(b, "parent_id").equals(call.get("baike_class_id")))));
        server.on("/baikeInterfaces/v1.0/getBaikeClassDetail", call -> store.get("baike", "baike_class_id", call.get("baike_class_id")));
        server.on("/baikeInterfaces/v1.0/getSearchHots", call -> Store.all(store.table("search_hots")));
        server.on("/baikeInterfaces/v1.0/getMemberSearchs", call -> Store.all(store.find("searches", s -> Store.str(s, "member_id").equals(call.memberId()))));
        server.on("/baikeInterfaces/v1.0/deleteMemberSearchs", call -> {
            for (String id : call.get("search_ids").split(",")) {
                JsonObject row = store.findOne("searches", "search_id", id.trim());
                if (row != null) {
                    store.delete("searches", row);
                }
            }
            return "已清除";
        });
        server.on("/baikeInterfaces/v1.0/getGoodsBySearch", call -> {
            String key = remember(store, call);
            return searchResponse(store.find("goods", g -> !"2".equals(Store.str(g, "goods_type")) && Store.str(g, "goods_name").contains(key)), call);
        });
        server.on("/baikeInterfaces/v1.0/getMerchantsBySearch", call -> {
            String key = remember(store, call);
            return searchResponse(store.find("merchants", m -> Store.str(m, "merchants_type").equals(call.get("merchants_type"))
                    && (Store.str(m, "merchants_name").contains(key) || Store.str(m, "doctor_name").contains(key))), call);
        });
    }

    private static JsonObject collection(Store store, Call call) {
        List<JsonObject> rows = store.find("collections", c -> Store.str(c, "member_id").equals(call.memberId())
                && Store.str(c, "goods_id").equals(call.get("goods_id")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The record, which must belong to the signed-in member. */
    static JsonObject own(Store store, String table, String idField, String id, Call call) {
        JsonObject row = store.get(table, idField, id);
        if (!Store.str(row, "member_id").equals(call.memberId())) {
            throw new ApiError("数据不存在");
        }
        return row;
    }

    private static JsonObject goodsDetail(Store store, Call call) {
        JsonObject goods = Store.copy(store.get("goods", "goods_id", call.get("goods_id")));
        String goodsId = Store.str(goods, "goods_id");
        boolean collected = false;
        try {
            collected = collection(store, call) != null;
        } catch (ApiError visitor) {
            collected = false;
        }
        goods.addProperty("is_collection", collected ? "1" : "0");
        List<JsonObject> issues = store.find("issues", i -> Store.str(i, "goods_id").equals(goodsId));
        goods.addProperty("goods_issue_count", String.valueOf(issues.size()));
        if (!issues.isEmpty()) {
            goods.add("goodsIssueBean", issue(store, issues.get(0), false));
        }
        goods.add("goodsAssessmentBeans", Store.page(store.find("assessments", a -> Store.str(a, "goods_id").equals(goodsId)), 1));
        JsonObject merchant = store.findOne("merchants", "merchants_id", Store.str(goods, "merchants_id"));
        if (merchant != null) {
            goods.add("merchantsBean", merchant);
        }
        return goods;
    }

    private static JsonObject issue(Store store, JsonObject issue, boolean allAnswers) {
        JsonObject view = Store.copy(issue);
        List<JsonObject> answers = store.find("answers", a -> Store.str(a, "goods_issue_id").equals(Store.str(issue, "goods_issue_id")));
        if (!answers.isEmpty()) {
            view.add("goodsIssueAnswerBean", answers.get(0));
        }
        if (allAnswers) {
            view.add("goodsIssueAnswerBeans", Store.all(answers));
        }
        return view;
    }

    static void addAssessment(Store store, Call call, String goodsId, String merchantsId) {
        JsonObject assessment = new JsonObject();
        assessment.addProperty("member_id", call.memberId());
        assessment.addProperty("member_name", call.get("member_name").isEmpty() ? Store.str(call.member(), "member_nick_name") : call.get("member_name"));
        assessment.addProperty("goods_id", goodsId);
        assessment.addProperty("merchants_id", merchantsId);
        assessment.addProperty("assessment_star", call.get("assessment_star"));
        assessment.addProperty("assessment_desc", call.required("assessment_desc", "请输入评价内容"));
        assessment.addProperty("assessment_imgs", call.get("assessment_imgs"));
        assessment.addProperty("create_time", now());
        store.insert("assessments", "assessment_id", assessment);
    }

    private static JsonObject newOrder(Store store, Call call, String goodsId) {
        JsonObject goods = store.get("goods", "goods_id", goodsId);
        JsonObject merchant = store.get("merchants", "merchants_id", Store.str(goods, "merchants_id"));
        JsonObject order = new JsonObject();
        order.addProperty("member_id", call.memberId());
        order.addProperty("order_no", "NO" + System.currentTimeMillis() + store.table("orders").size());
        order.addProperty("order_state", "wait_pay");
        order.addProperty("order_price", Store.str(goods, "goods_now_price"));
        order.addProperty("order_price_value", Store.str(goods, "goods_now_price"));
        order.addProperty("order_mobile", call.get("order_mobile").isEmpty() ? call.get("mobile") : call.get("order_mobile"));
        order.addProperty("create_time", now());
        order.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
        order.addProperty("pay_time", "");
        order.addProperty("refund_reason", "");
        order.addProperty("refund_fail_reason", "");
        for (String field : new String[]{"goods_id", "goods_name", "goods_img", "merchants_id"}) {
            order.addProperty(field, Store.str(goods, field));
        }
        order.addProperty("goods_price", Store.str(goods, "goods_now_price"));
        order.addProperty("merchants_name", Store.str(merchant, "merchants_name"));
        order.addProperty("merchants_img", Store.str(merchant, "merchants_img"));
        return withTimeLeft(store.insert("orders", "order_id", order));
    }

    /** Seconds left to pay an unpaid order (0 once its time is up). */
    private static JsonObject withTimeLeft(JsonObject order) {
        long created = (long) number(Store.str(order, "created_at"));
        long left = "wait_pay".equals(Store.str(order, "order_state")) ? Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - created) / 1000) : 0;
        order.addProperty("time_num", String.valueOf(left));
        return order;
    }

    /** A payment order for the provider: WeChat's fields, or Alipay's order text. */
    static Object pay(Call call, List<JsonObject> orders) {
        double total = 0;
        StringBuilder nos = new StringBuilder();
        for (JsonObject order : orders) {
            if (!"wait_pay".equals(Store.str(order, "order_state"))) {
                throw new ApiError("订单状态已变更");
            }
            total += number(Store.str(order, "order_price"));
            nos.append(nos.length() > 0 ? "," : "").append(Store.str(order, "order_no"));
        }
        return payment(call, nos.toString(), total);
    }

    /**
     * Any pay_way other than "alipay" gets the WeChat fields. These hold fixed app and partner
     * ids, a prepay id built from the order numbers, and a sign that is only Java's
     * String.hashCode of the numbers and total. A real WeChat Pay app payment needs a prepay id
     * issued by WeChat and a sign made with the merchant's key. The Alipay text likewise carries
     * no sign, which a real Alipay order string must have. So neither result can start a real
     * payment.
     */
    static Object payment(Call call, String orderNos, double total) {
        String payWay = call.required("pay_way", "请选择支付方式");
        if (payWay.equals("alipay")) {
            return "app_id=stand-in&biz_content={\"out_trade_no\":\"" + orderNos + "\",\"total_amount\":\"" + money(total) + "\"}";
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stand-in");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "prepay" + orderNos.replace(",", ""));
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", Integer.toHexString((orderNos + total).hashCode()));
        return wx;
    }

    private static String move(JsonObject order, String from, String to, String done) {
        if (!from.equals(Store.str(order, "order_state"))) {
            throw new ApiError("订单状态已变更");
        }
        order.addProperty("order_state", to);
        return done;
    }

    private static String remember(Store store, Call call) {
        String key = call.get("search_key");
        if (!key.isEmpty() && !call.get("member_token").isEmpty()) {
            boolean known = !store.find("searches", s -> Store.str(s, "member_id").equals(call.memberId())
                    && Store.str(s, "search_content").equals(key)).isEmpty();
            if (!known) {
                JsonObject row = new JsonObject();
                row.addProperty("member_id", call.memberId());
                row.addProperty("search_content", key);
                store.insert("searches", "search_id", row);
            }
        }
        return key;
    }

    private static JsonObject searchResponse(List<JsonObject> found, Call call) {
        JsonObject answer = new JsonObject();
        answer.add("object", Store.page(found, call.page()));
        return answer;
    }

    /** The merchant with its distance in km from the caller's position, and two of its projects. */
    private static JsonObject withDistance(Store store, JsonObject merchant, Call call) {
        JsonObject view = Store.copy(merchant);
        double lat = number(call.get("latitude"));
        double lon = number(call.get("longitude"));
        if (lat != 0 || lon != 0) {
            double dLat = Math.toRadians(number(Store.str(merchant, "latitude")) - lat);
            double dLon = Math.toRadians(number(Store.str(merchant, "longitude")) - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(number(Store.str(merchant, "latitude")))) * Math.pow(Math.sin(dLon / 2), 2);
            view.addProperty("distance", String.format(Locale.US, "%.2f", 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
        }
        view.add("goodsMarketingBeans", first(store, merchant, 2));
        return view;
    }

    private static JsonArray first(Store store, JsonObject merchant, int count) {
        JsonArray goods = new JsonArray();
        for (JsonObject g : store.find("goods", g -> Store.str(g, "merchants_id").equals(Store.str(merchant, "merchants_id")))) {
            if (goods.size() < count) {
                goods.add(g);
            }
        }
        return goods;
    }

    static double number(String value) {
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
