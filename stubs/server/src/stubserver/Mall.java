/*
 * Part of the stand-in backend (see StandInServer): the points mall. An exchange needs one of the
 * member's addresses and enough points (goods_monnaie); it takes the points and is kept in the
 * member's exchange history.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Mall {

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/goodsInterfaces/v1.0/getGoodss", call -> Store.page(store.find("goods",
                g -> Store.str(g, "goods_type").equals(call.get("goods_type").isEmpty() ? "2" : call.get("goods_type"))), call.page()));
        server.on("/orderInterfaces/v1.0/insertGoodsChangerOrder", call -> {
            JsonObject order = StandInServer.GSON.fromJson(call.required("json", "参数错误"), JsonObject.class);
            String addressId = order.has("address_id") ? order.get("address_id").getAsString() : "";
            JsonObject address = store.findOne("addresses", "address_id", addressId);
            if (address == null || !Store.str(address, "member_id").equals(call.memberId())) {
                throw new ApiError("请选择地址");
            }
            JsonArray wanted = order.has("goodsChangerNoterBeans") ? order.getAsJsonArray("goodsChangerNoterBeans") : new JsonArray();
            int total = 0;
            for (JsonElement one : wanted) {
                JsonObject goods = store.get("goods", "goods_id", one.getAsJsonObject().get("goods_id").getAsString());
                // the price that the confirm page shows and totals
                total += (int) Face.number(Store.str(goods, "goods_monnaie"));
            }
            if (wanted.size() == 0) {
                throw new ApiError("请选择商品");
            }
            JsonObject member = call.member();
            int points = (int) Face.number(Store.str(member, "goods_monnaie"));
            if (points < total) {
                throw new ApiError("颜职币不足");
            }
            member.addProperty("goods_monnaie", String.valueOf(points - total));
            String noteId = "";
            for (JsonElement one : wanted) {
                JsonObject goods = store.get("goods", "goods_id", one.getAsJsonObject().get("goods_id").getAsString());
                JsonObject note = Store.copy(goods);
                // the price taken is the exchange's actual price
                note.addProperty("goods_actual_monnaie", Store.str(goods, "goods_monnaie"));
                note.addProperty("member_id", call.memberId());
                note.addProperty("address_id", addressId);
                note.addProperty("create_time", Face.now());
                noteId = Store.str(store.insert("exchanges", "note_id", note), "note_id");
            }
            return noteId;
        });
        server.on("/orderInterfaces/v1.0/getGoodsChangerNotes", call ->
                Store.page(store.find("exchanges", e -> Store.str(e, "member_id").equals(call.memberId())), call.page()));

        server.on("/addressInterfaces/v1.0/getMemberAddress", call -> Store.page(addresses(store, call), call.page()));
        server.on("/addressInterfaces/v1.0/getAddressDetail", call -> Face.own(store, "addresses", "address_id", call.get("address_id"), call));
        server.on("/addressInterfaces/v1.0/getDefaultAddress", call -> {
            for (JsonObject address : addresses(store, call)) {
                if ("1".equals(Store.str(address, "is_default"))) {
                    return address;
                }
            }
            throw new ApiError("暂无默认地址");
        });
        server.on("/addressInterfaces/v1.0/insertAddress", call -> {
            JsonObject address = call.get("address_id").isEmpty() ? new JsonObject()
                    : Face.own(store, "addresses", "address_id", call.get("address_id"), call);
            address.addProperty("member_id", call.memberId());
            address.addProperty("address_name", call.required("address_name", "请输入联系人"));
            address.addProperty("address_mobile", call.required("address_mobile", "请输入手机号"));
            // the request names the province address_provider
            address.addProperty("address_province", call.required("address_provider", "请选择地址"));
            address.addProperty("address_city", call.get("address_city"));
            address.addProperty("address_country", call.get("address_country"));
            address.addProperty("address_detailed", call.required("address_detailed", "请输入详细地址"));
            address.addProperty("address", call.get("address_provider") + call.get("address_city") + call.get("address_country") + call.get("address_detailed"));
            if (call.get("address_id").isEmpty()) {
                store.insert("addresses", "address_id", address);
            }
            if ("1".equals(call.get("is_default")) || addresses(store, call).size() == 1) {
                makeDefault(store, call, address);
            } else {
                address.addProperty("is_default", "0");
            }
            return Store.str(address, "address_id");
        });
        server.on("/addressInterfaces/v1.0/updateDefaultAddress", call -> {
            makeDefault(store, call, Face.own(store, "addresses", "address_id", call.get("address_id"), call));
            return "设置成功";
        });
        server.on("/addressInterfaces/v1.0/deleteAddress", call -> {
            store.delete("addresses", Face.own(store, "addresses", "address_id", call.get("address_id"), call));
            return "删除成功";
        });
    }

    private static java.util.List<JsonObject> addresses(Store store, Call call) {
        return store.find("addresses", a -> Store.str(a, "member_id").equals(call.memberId()));
    }

    private static void makeDefault(Store store, Call call, JsonObject chosen) {
        for (JsonObject address : addresses(store, call)) {
            address.addProperty("is_default", address == chosen ? "1" : "0");
        }
    }
}
