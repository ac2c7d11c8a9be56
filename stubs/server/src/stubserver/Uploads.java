/*
 * Part of the stand-in backend (see StandInServer): upload tokens and uploaded files, kept in
 * memory under their keys.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

class Uploads {

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/memberInterfaces/v1.0/getQiniuToken", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject row = new JsonObject();
            row.addProperty("token", token);
            row.addProperty("member_id", call.memberId());
            store.insert("upload_tokens", "token_id", row);
            return token;
        });
        server.on("/settingInterfaces/v1.0/uploadImg", call -> {
            JsonArray keys = save(store, call.files);
            if (keys.size() == 0) {
                throw new ApiError("请选择文件");
            }
            return keys.get(0);
        });
        server.on("/settingInterfaces/v1.0/uploadImgs", call -> save(store, call.files));
    }

    private static JsonArray save(Store store, Map<String, byte[]> files) {
        JsonArray keys = new JsonArray();
        for (byte[] content : files.values()) {
            String key = "images/" + UUID.randomUUID().toString().replace("-", "");
            store.files.put(key, content);
            keys.add(key);
        }
        return keys;
    }
}
