/*
 * Part of the stand-in backend (see StandInServer): paying for positions and the payout accounts.
 * Publishing a position orders a deposit (DEPOSIT_RATE of head count × price); once the workers
 * are fixed the rest is ordered, paid online or settled offline. Orders stay unpaid ("wait_pay")
 * until a provider would confirm them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

class WorkOrders {

    static final double DEPOSIT_RATE = 0.1;

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/positionInterfaces/v1.0/getAdvertiseOrderPay", call ->
                price(Face.number(call.get("invitation_num")) * Face.number(call.get("price"))));
        server.on("/positionInterfaces/v1.0/insertAdvertiseOrder", call -> {
            JsonObject position = Work.own(store, call);
            if (!"0".equals(Store.str(position, "position_state"))) {
                throw new ApiError("活动状态已变更");
            }
            JsonObject price = price(Face.number(Store.str(position, "invitation_num")) * Face.number(Store.str(position, "price")));
            return order(store, call, position, "1", price);
        });
        server.on("/positionInterfaces/v1.0/insertFinalAdvertiseOrder", call -> {
            JsonObject position = Work.own(store, call);
            if (!"2".equals(Store.str(position, "position_state")) || !Store.str(position, "online").isEmpty()) {
                throw new ApiError("活动状态已变更");
            }
            JsonObject price = new JsonObject();
            price.addProperty("advertise_order_total", call.required("order_pay_second", "请输入金额"));
            price.addProperty("order_pay_second", call.get("order_pay_second"));
            JsonObject order = order(store, call, position, "2", price);
            if ("1".equals(call.get("pay_type"))) {
                position.addProperty("online", "0");
                order.addProperty("order_state", "offline");
                order.addProperty("order_state_show", "线下付款");
            }
            return order;
        });
        server.on("/positionInterfaces/v1.0/getAdvertiseOrder", call -> mine(store, call));
        server.on("/positionInterfaces/v1.0/payRealAdvertiseOrder", call -> pay(store, call, "1", "order_pay_first"));
        server.on("/positionInterfaces/v1.0/payFinalAdvertiseOrder", call -> pay(store, call, "2", "order_pay_second"));
        server.on("/positionInterfaces/v1.0/getPayDetailsByMember", call -> Store.page(store.find("pay_details",
                d -> Store.str(d, "member_id").equals(call.memberId()) && Store.str(d, "pay_detail_type").equals(call.get("pay_detail_type"))), call.page()));
        server.on("/positionInterfaces/v1.0/getBankCardByMemberId", call -> {
            JsonObject card = card(store, call, call.get("role_type"));
            return card == null ? new JsonObject() : card;
        });
        server.on("/positionInterfaces/v1.0/insertBankCard", call -> {
            String role = call.get("role_type");
            if (!role.matches("member|shop")) {
                throw new ApiError("账户类型错误");
            }
            if (card(store, call, role) != null) {
                throw new ApiError("账户已存在");
            }
            JsonObject card = new JsonObject();
            card.addProperty("member_id", call.memberId());
            Work.fill(call, card, "role_type", "bank_card_type");
            return saveCard(call, store.insert("bank_cards", "card_id", card));
        });
        server.on("/positionInterfaces/v1.0/updateBankCard", call -> {
            JsonObject card = store.get("bank_cards", "card_id", call.get("card_id"));
            if (!Store.str(card, "member_id").equals(call.memberId())) {
                throw new ApiError("无权操作");
            }
            return saveCard(call, card);
        });
    }

    private static JsonObject price(double total) {
        if (total <= 0) {
            throw new ApiError("请输入人数和单价");
        }
        double first = Math.round(total * DEPOSIT_RATE * 100) / 100.0;
        JsonObject price = new JsonObject();
        price.addProperty("advertise_order_total", Face.money(total));
        price.addProperty("order_pay_first", Face.money(first));
        price.addProperty("order_pay_second", Face.money(total - first));
        price.addProperty("order_fee", "0.00");
        return price;
    }

    private static JsonObject order(Store store, Call call, JsonObject position, String type, JsonObject price) {
        JsonObject order = price.deepCopy();
        order.addProperty("position_id", Store.str(position, "position_id"));
        order.addProperty("material_id", Store.str(position, "material_id"));
        order.addProperty("member_id", call.memberId());
        order.addProperty("mobile", call.get("mobile"));
        order.addProperty("order_type", type);
        order.addProperty("pay_type", call.get("pay_type"));
        order.addProperty("order_state", "wait_pay");
        order.addProperty("order_state_show", "待付款");
        order.addProperty("order_no", "AD" + System.currentTimeMillis() + store.table("advertise_orders").size());
        order.addProperty("time_num", String.valueOf(Face.PAY_SECONDS));
        order.addProperty("create_time", Face.now());
        return store.insert("advertise_orders", "advertise_order_id", order);
    }

    private static JsonObject mine(Store store, Call call) {
        JsonObject order = store.get("advertise_orders", "advertise_order_id", call.get("advertise_order_id"));
        if (!Store.str(order, "member_id").equals(call.memberId())) {
            throw new ApiError("无权操作");
        }
        return order;
    }

    private static Object pay(Store store, Call call, String type, String amountField) {
        JsonObject order = mine(store, call);
        if (!type.equals(Store.str(order, "order_type")) || !"wait_pay".equals(Store.str(order, "order_state"))) {
            throw new ApiError("订单状态已变更");
        }
        return Face.payment(call, Store.str(order, "order_no"), Face.number(Store.str(order, amountField)));
    }

    private static JsonObject card(Store store, Call call, String role) {
        List<JsonObject> cards = store.find("bank_cards", c -> Store.str(c, "member_id").equals(call.memberId())
                && Store.str(c, "role_type").equals(role) && Store.str(c, "bank_card_type").equals(call.get("bank_card_type")));
        return cards.isEmpty() ? null : cards.get(0);
    }

    /** Stores the sent account fields; the member (or shop) then has a payout account. */
    private static JsonObject saveCard(Call call, JsonObject card) {
        if ("2".equals(Store.str(card, "bank_card_type"))) {
            call.required("member_mobile", "请输入支付宝账户");
        } else {
            call.required("bank_card_number", "请输入银行卡号");
        }
        Work.fill(call, card, "member_name", "member_mobile", "bank_name", "bank_card_number");
        call.member().addProperty("shop".equals(Store.str(card, "role_type")) ? "shop_pay_account" : "pay_account", "1");
        return card;
    }
}
