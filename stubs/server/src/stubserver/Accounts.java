/*
 * Part of the stand-in backend (see StandInServer): accounts. Codes sent by sendAliCode (mobile
 * and purpose arrive RSA-encrypted with the app's public key; the matching private key is
 * stubs/server/rsa_private_key.txt) are printed to the log; registering, code login, a new
 * password and binding a phone need the code made for that mobile and purpose. Logging in makes a
 * new token; a request with another token is refused with "token failed".
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;

class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("/settingInterfaces/v1.0/sendAliCode", call -> {
            String mobile = decrypt(call.required("mobile", "手机号不能为空"));
            String type = decrypt(call.required("code_type", "验证码类型不能为空"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            store.codes.put(mobile + "/" + type, code);
            StandInServer.log("code for " + mobile + " (" + type + "): " + code);
            return "发送成功";
        });
        server.on("/memberInterfaces/v1.0/registerMember", call -> {
            String account = call.required("member_account", "手机号不能为空");
            checkCode(call, account, "register");
            if (store.findOne("members", "member_account", account) != null) {
                throw new ApiError("该手机号已注册");
            }
            JsonObject member = newMember(store, account, call.required("member_password", "密码不能为空"));
            return login(member);
        });
        server.on("/memberInterfaces/v1.0/loginMember", call -> {
            JsonObject member = existing(store, call.required("member_account", "手机号不能为空"));
            if (!Store.str(member, "member_password").equals(call.get("member_password"))) {
                throw new ApiError("密码错误");
            }
            return login(member);
        });
        server.on("/memberInterfaces/v1.0/CodeLoginMember", call -> {
            String account = call.required("member_account", "手机号不能为空");
            checkCode(call, account, "login");
            return login(existing(store, account));
        });
        server.on("/memberInterfaces/v1.0/forgetPassword", call -> {
            String account = call.required("member_account", "手机号不能为空");
            JsonObject member = existing(store, account);
            checkCode(call, account, "forget_password");
            member.addProperty("member_password", call.required("member_password", "密码不能为空"));
            member.addProperty("member_token", "");
            return "修改成功";
        });
        server.on("/memberInterfaces/v1.0/wxAppLoginMember", call -> openIdLogin(store, "weixin_open_id", call.required("weixin_app_open_id", "授权失败")));
        server.on("/memberInterfaces/v1.0/qqAppLoginMember", call -> openIdLogin(store, "qq_open_id", call.required("qq_open_id", "授权失败")));
        server.on("/memberInterfaces/v1.0/wxAppBindMobile", call -> bind(store, call, "weixin_open_id", call.required("weixin_app_open_id", "授权失败")));
        server.on("/memberInterfaces/v1.0/qqAppBindMobile", call -> bind(store, call, "qq_open_id", call.required("qq_open_id", "授权失败")));
        server.on("/memberInterfaces/v1.0/outLogin", call -> {
            call.member().addProperty("member_token", "");
            return "退出成功";
        });
        server.on("/memberInterfaces/v1.0/getMemberDetail", call -> {
            String id = call.get("member_id").isEmpty() ? call.memberId() : call.get("member_id");
            JsonObject member = store.get("members", "member_id", id);
            return id.equals(call.memberId()) ? view(member) : publicView(member);
        });
        server.on("/memberInterfaces/v1.0/updateMemberDetail", call -> {
            JsonObject member = call.member();
            for (String field : new String[]{"member_nick_name", "member_sex", "member_age", "member_address", "member_img"}) {
                if (call.form.containsKey(field)) {
                    member.addProperty(field, call.get(field));
                }
            }
            return "修改成功";
        });
        server.on("/addressInterfaces/v1.0/getCitys", call -> store.seeded("citys"));
        server.on("/settingInterfaces/v1.0/insertAdvice", call -> {
            JsonObject advice = new JsonObject();
            advice.addProperty("member_id", call.memberId());
            advice.addProperty("advice_desc", call.required("advice_desc", "请输入反馈内容"));
            store.insert("advices", "advice_id", advice);
            return "提交成功";
        });
    }

    private static String decrypt(String encrypted) {
        try {
            String key = new String(Files.readAllBytes(Paths.get("stubs/server/rsa_private_key.txt")), StandardCharsets.UTF_8).trim();
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError("参数错误");
        }
    }

    private static void checkCode(Call call, String mobile, String type) {
        String code = call.required("code", "验证码不能为空");
        if (!code.equals(call.server.store.codes.get(mobile + "/" + type))) {
            throw new ApiError("验证码错误");
        }
        call.server.store.codes.remove(mobile + "/" + type);
    }

    private static JsonObject existing(Store store, String account) {
        JsonObject member = store.findOne("members", "member_account", account);
        if (member == null) {
            throw new ApiError("该手机号未注册");
        }
        return member;
    }

    private static JsonObject newMember(Store store, String account, String password) {
        JsonObject member = new JsonObject();
        member.addProperty("member_account", account);
        member.addProperty("member_phone", account);
        member.addProperty("member_password", password);
        member.addProperty("member_nick_name", "用户" + account.substring(Math.max(0, account.length() - 4)));
        member.addProperty("member_img", "");
        member.addProperty("role_type", "0");
        member.addProperty("consume_basic", "0");
        member.addProperty("pay_account", "0");
        member.addProperty("shop_pay_account", "0");
        member.addProperty("goods_monnaie", "0");
        member.addProperty("hx_account", "hx" + account);
        member.addProperty("hx_password", UUID.randomUUID().toString().substring(0, 8));
        return store.insert("members", "member_id", member);
    }

    /** A new session: the member's details with a new token. */
    static JsonObject login(JsonObject member) {
        member.addProperty("member_token", UUID.randomUUID().toString().replace("-", ""));
        return view(member);
    }

    /** The member as its owner sees it (no password). */
    static JsonObject view(JsonObject member) {
        JsonObject view = Store.copy(member);
        view.remove("member_password");
        return view;
    }

    static JsonObject publicView(JsonObject member) {
        JsonObject view = view(member);
        view.remove("member_token");
        view.remove("member_account");
        view.remove("member_phone");
        return view;
    }

    private static JsonObject openIdLogin(Store store, String field, String openId) {
        JsonObject member = store.findOne("members", field, openId);
        if (member == null) {
            JsonObject unbound = new JsonObject();
            unbound.addProperty("member_id", "0");
            return unbound;
        }
        return login(member);
    }

    private static JsonObject bind(Store store, Call call, String field, String openId) {
        String account = call.required("member_account", "手机号不能为空");
        checkCode(call, account, "binding_mobile");
        JsonObject member = store.findOne("members", "member_account", account);
        if (member == null) {
            member = newMember(store, account, UUID.randomUUID().toString().substring(0, 12));
            if (!call.get("member_nick_name").isEmpty()) {
                member.addProperty("member_nick_name", call.get("member_nick_name"));
            }
            member.addProperty("member_img", call.get("member_img"));
        }
        member.addProperty(field, openId);
        return login(member);
    }
}
