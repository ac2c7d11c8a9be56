/*
 * Part of the stand-in backend (see StandInServer): one request, its form fields and the member
 * its common fields (member_id, member_token) name.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

class Call {

    final StandInServer server;
    final String path;
    final Map<String, String> form;
    final Map<String, byte[]> files;
    private JsonObject member;

    Call(StandInServer server, String path, Map<String, String> form, Map<String, byte[]> files) {
        this.server = server;
        this.path = path;
        this.form = form;
        this.files = files;
    }

    /** A token that no session holds is refused; no token at all is a visitor. */
    void checkToken() {
        String token = get("member_token");
        if (!token.isEmpty()) {
            member = server.store.findOne("members", "member_token", token);
            if (member == null) {
                throw new ApiError("token failed");
            }
        }
    }

    String get(String field) {
        String value = form.get(field);
        return value == null ? "" : value.trim();
    }

    String required(String field, String message) {
        String value = get(field);
        if (value.isEmpty()) {
            throw new ApiError(message);
        }
        return value;
    }

    int page() {
        try {
            return Math.max(1, Integer.parseInt(get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The signed-in member; a visitor is refused. */
    JsonObject member() {
        if (member == null) {
            throw new ApiError("请先登录");
        }
        return member;
    }

    /** The signed-in member, or an empty record for a visitor. */
    JsonObject memberOrNull() {
        return member == null ? new JsonObject() : member;
    }

    String memberId() {
        return Store.str(member(), "member_id");
    }
}
