/*
 * Part of the stand-in backend (see StandInServer): Qiniu upload tokens (signed, with a deadline,
 * as Qiniu's) and uploaded files, kept in memory under their keys. The Qiniu SDK's form upload
 * reaches it at "/", the API's own uploads at their paths.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Uploads {

    private static final long TOKEN_SECONDS = 3600;
    private static final String ACCESS_KEY = "standin";
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    /** An upload token in Qiniu's form: access key, signature and the put policy (scope, deadline). */
    private static String token(long deadline) {
        String policy = base64(("{\"scope\":\"face\",\"deadline\":" + deadline + "}").getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + base64(sign(policy)) + ":" + policy;
    }

    private static boolean valid(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(base64(sign(parts[2])))) {
            return false;
        }
        String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
        long deadline = StandInServer.GSON.fromJson(policy, JsonObject.class).get("deadline").getAsLong();
        return deadline >= System.currentTimeMillis() / 1000;
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/memberInterfaces/v1.0/getQiniuToken", call -> {
            call.member();
            return token(System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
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

    /**
     * Qiniu's form upload (what the Qiniu SDK sends to its upload host): the fields token, key and
     * file. A token the server did not hand out is refused (401); otherwise the file is kept under
     * the key and the answer is Qiniu's {"key","hash"} with its X-Reqid header.
     */
    static void formUpload(StandInServer server, HttpExchange exchange) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> form = StandInServer.form(exchange, files);
        JsonObject answer = new JsonObject();
        int status;
        synchronized (server) {
            boolean known = valid(form.getOrDefault("token", ""));
            byte[] content = files.get("file");
            if (!known) {
                status = 401;
                answer.addProperty("error", "bad token");
            } else if (content == null) {
                status = 400;
                answer.addProperty("error", "file is empty");
            } else {
                String key = form.getOrDefault("key", "");
                server.store.files.put(key, content);
                status = 200;
                answer.addProperty("key", key);
                answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(content)));
            }
        }
        byte[] body = StandInServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
