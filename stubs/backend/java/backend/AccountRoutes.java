/*
 * Part of the stand-in for the app's backend server: the endpoints of the account job area
 * (image captcha, SMS codes, login password recovery and change, safety phone, cash password,
 * the app's release packages).
 *
 * What it keeps: the login password is the agent record's "password" (the one login/ checks);
 * the safety phone is the record's publicData.agent_safe_phone; the cash password, SHA-256 hex
 * as the app sends it, is in the table account_safe_passwords, and publicData.is_safe_password
 * stays true while the agent has none (the app then asks for one). An SMS code is six random
 * digits, one at a time per mobile number, valid for account_sms.validSeconds and only for the
 * template it was sent for; the request that accepts it uses it up. Sending one needs the text
 * of the last image captcha, which is used up by the attempt.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Registers the account endpoints on BackendStub and keeps their state in BackendStore, mostly
 * reading and changing it inside synchronized (store) blocks; define first sets is_safe_password
 * for every agent in the agents table. Sending a code needs a loadCaptcha call first. Password
 * recovery needs seekLoginPwdFirst, which stores a resetValidSeconds deadline in
 * account_pwd_resets that seekLoginPwdSecond checks and then removes. useSmsCode and
 * checkSafePassword are static, so other route areas check codes and cash passwords the same way.
 * lastSmsCode, lastCaptcha, expireSmsCodes and publishRelease let tests read codes, force expiry
 * and publish a downloadable release.
 */
final class AccountRoutes implements BackendStub.Routes {

    static final String MSG_CAPTCHA_WRONG = "图形验证码错误";
    static final String MSG_MOBILE_WRONG = "请输入正确的手机号";
    static final String MSG_NOT_REGISTERED = "该手机号未注册";
    static final String MSG_TEMPLATE_WRONG = "短信模板不存在";
    static final String MSG_SMS_SENT = "短信验证码已发送";
    static final String MSG_SMS_EMPTY = "请输入短信验证码";
    static final String MSG_SMS_WRONG = "短信验证码错误";
    static final String MSG_SMS_EXPIRED = "短信验证码已过期，请重新获取";
    static final String MSG_RESET_FIRST = "请先验证手机号";
    static final String MSG_PWD_RULE = "密码为6-16位字母和数字组合";
    static final String MSG_PWD_DIFFER = "两次输入的密码不一致";
    static final String MSG_OLD_PWD_WRONG = "原登录密码错误";
    static final String MSG_PWD_SAME = "新密码不能与原密码相同";
    static final String MSG_PHONE_SET = "保险手机已设置";
    static final String MSG_PHONE_FIRST = "请先设置保险手机";
    static final String MSG_NOT_SAFE_PHONE = "手机号与保险手机不一致";
    static final String MSG_SAFE_PWD_FORMAT = "提现密码格式错误";
    static final String MSG_SAFE_PWD_SET = "提现密码已设置";
    static final String MSG_OLD_SAFE_PWD_WRONG = "原提现密码错误";
    static final String MSG_FILE_MISSING = "文件不存在";

    /** The templates the app sends codes for. */
    static final List<String> TEMPLATES = Arrays.asList("SEEK_LOGIN_PWD", "SET_SAFE_PHONE", "FORGET_SAFE_PWD", "SAVE_SETTLE_CARD");

    private static final String MOBILE = "1\\d{10}";
    private static final String LOGIN_PWD = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}";
    private static final String HEX_64 = "[0-9a-f]{64}";
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void define(BackendStub stub, BackendStore store) {
        for (JsonElement e : store.table("agents")) {
            markSafePassword(store, e.getAsJsonObject().get("agent_no").getAsString());
        }

        stub.route("GET", "setting/loadCaptcha", false, req -> BackendStub.file(captchaImage(newCaptcha(store)), "image/png"));

        stub.route("POST", "setting/sendSmsValidateCode", false, req -> {
            JsonObject body = req.body();
            String mobile = BackendStub.text(body, "mobileNo");
            String template = BackendStub.text(body, "templateCode");
            if (!useCaptcha(store, BackendStub.text(body, "captcha"))) {
                return BackendStub.fail(400, MSG_CAPTCHA_WRONG);
            }
            if (!mobile.matches(MOBILE)) {
                return BackendStub.fail(400, MSG_MOBILE_WRONG);
            }
            if (!TEMPLATES.contains(template)) {
                return BackendStub.fail(400, MSG_TEMPLATE_WRONG);
            }
            if ("SEEK_LOGIN_PWD".equals(template) && store.agent("mobile", mobile) == null) {
                return BackendStub.fail(500, MSG_NOT_REGISTERED);
            }
            sendSmsCode(store, mobile, template);
            return BackendStub.ok(new JsonPrimitive(MSG_SMS_SENT), 0);
        });

        stub.route("POST", "setting/seekLoginPwdFirst", false, req -> {
            String mobile = BackendStub.text(req.body(), "mobileNo");
            if (store.agent("mobile", mobile) == null) {
                return BackendStub.fail(500, MSG_NOT_REGISTERED);
            }
            String error = useSmsCode(store, mobile, "SEEK_LOGIN_PWD", BackendStub.text(req.body(), "verifyCode"));
            if (error != null) {
                return BackendStub.fail(500, error);
            }
            synchronized (store) {
                store.object("account_pwd_resets").addProperty(mobile,
                        System.currentTimeMillis() + 1000L * settings(store).get("resetValidSeconds").getAsLong());
            }
            JsonObject data = new JsonObject();
            data.addProperty("mobileNo", mobile);
            return BackendStub.ok(data, 0);
        });

        stub.route("POST", "setting/seekLoginPwdSecond", false, req -> {
            JsonObject body = req.body();
            String mobile = BackendStub.text(body, "mobileNo");
            JsonObject agent = store.agent("mobile", mobile);
            synchronized (store) {
                JsonElement until = store.object("account_pwd_resets").get(mobile);
                if (agent == null || until == null || until.getAsLong() < System.currentTimeMillis()) {
                    return BackendStub.fail(400, MSG_RESET_FIRST);
                }
                String error = checkNewLoginPwd(BackendStub.text(body, "newLoginPwd"), BackendStub.text(body, "newConfirmLoginPwd"));
                if (error != null) {
                    return BackendStub.fail(400, error);
                }
                agent.addProperty("password", BackendStub.text(body, "newLoginPwd"));
                store.object("account_pwd_resets").remove(mobile);
            }
            return BackendStub.ok(new JsonPrimitive("登录密码已重置"), 0);
        });

        stub.route("POST", "setting/updateLoginPwd", true, req -> {
            JsonObject body = req.body();
            JsonObject agent = store.agent("agent_no", req.agentNo);
            String newPwd = BackendStub.text(body, "newLoginPwd");
            synchronized (store) {
                if (!BackendStub.text(body, "oldLoginPwd").equals(agent.get("password").getAsString())) {
                    return BackendStub.fail(500, MSG_OLD_PWD_WRONG);
                }
                String error = checkNewLoginPwd(newPwd, BackendStub.text(body, "newConfirmLoginPwd"));
                if (error != null) {
                    return BackendStub.fail(400, error);
                }
                if (newPwd.equals(agent.get("password").getAsString())) {
                    return BackendStub.fail(400, MSG_PWD_SAME);
                }
                agent.addProperty("password", newPwd);
            }
            return BackendStub.ok(new JsonPrimitive("登录密码修改成功"), 0);
        });

        stub.route("POST", "setting/operateSafePhone", true, req -> {
            String mobile = BackendStub.text(req.body(), "mobileNo");
            if (!mobile.matches(MOBILE)) {
                return BackendStub.fail(400, MSG_MOBILE_WRONG);
            }
            if (!safePhone(store, req.agentNo).isEmpty()) {
                return BackendStub.fail(500, MSG_PHONE_SET);
            }
            String error = useSmsCode(store, mobile, "SET_SAFE_PHONE", BackendStub.text(req.body(), "verifyCode"));
            if (error != null) {
                return BackendStub.fail(500, error);
            }
            synchronized (store) {
                publicData(store, req.agentNo).addProperty("agent_safe_phone", mobile);
            }
            return BackendStub.ok(new JsonPrimitive("保险手机设置成功"), 0);
        });

        stub.route("POST", "setting/operateSafePassword", true, req -> {
            JsonObject body = req.body();
            String newPwd = BackendStub.text(body, "newSafePassword");
            if (safePhone(store, req.agentNo).isEmpty()) {
                return BackendStub.fail(500, MSG_PHONE_FIRST);
            }
            if (!newPwd.matches(HEX_64)) {
                return BackendStub.fail(400, MSG_SAFE_PWD_FORMAT);
            }
            if (!newPwd.equals(BackendStub.text(body, "confirmSafePassword"))) {
                return BackendStub.fail(400, MSG_PWD_DIFFER);
            }
            String stored = safePassword(store, req.agentNo);
            if ("2".equals(BackendStub.text(body, "type"))) {
                if (stored == null || !stored.equals(BackendStub.text(body, "oldSafePassword"))) {
                    return BackendStub.fail(500, MSG_OLD_SAFE_PWD_WRONG);
                }
            } else if (stored != null) {
                return BackendStub.fail(500, MSG_SAFE_PWD_SET);
            }
            setSafePassword(store, req.agentNo, newPwd);
            return BackendStub.ok(new JsonPrimitive("提现密码设置成功"), 0);
        });

        stub.route("POST", "setting/forgetSafePassword", true, req -> {
            JsonObject body = req.body();
            String mobile = BackendStub.text(body, "mobileNo");
            String phone = safePhone(store, req.agentNo);
            if (phone.isEmpty()) {
                return BackendStub.fail(500, MSG_PHONE_FIRST);
            }
            if (!phone.equals(mobile)) {
                return BackendStub.fail(500, MSG_NOT_SAFE_PHONE);
            }
            if (!BackendStub.text(body, "newSafePassword").matches(HEX_64)) {
                return BackendStub.fail(400, MSG_SAFE_PWD_FORMAT);
            }
            String error = useSmsCode(store, mobile, "FORGET_SAFE_PWD", BackendStub.text(body, "verifyCode"));
            if (error != null) {
                return BackendStub.fail(500, error);
            }
            setSafePassword(store, req.agentNo, BackendStub.text(body, "newSafePassword"));
            return BackendStub.ok(new JsonPrimitive("提现密码重置成功"), 0);
        });

        stub.route("GET", "download/{file}", false, req -> {
            synchronized (store) {
                for (JsonElement e : store.table("account_releases")) {
                    JsonObject release = e.getAsJsonObject();
                    if (release.get("file").getAsString().equals(req.path("file"))) {
                        return BackendStub.file(packageOf(release.get("version").getAsString()),
                                "application/vnd.android.package-archive");
                    }
                }
            }
            return BackendStub.fail(404, MSG_FILE_MISSING);
        });
    }

    // ---------------------------------------------------------------- for the other areas and for tests

    /**
     * Checks an SMS code sent to mobile for the template (SAVE_SETTLE_CARD, ...) and uses it up
     * when right: null, or the message to answer.
     */
    static String useSmsCode(BackendStore store, String mobile, String template, String code) {
        synchronized (store) {
            if (code.isEmpty()) {
                return MSG_SMS_EMPTY;
            }
            JsonObject codes = store.object("account_sms_codes");
            JsonElement sent = codes.get(mobile);
            if (sent == null || !template.equals(sent.getAsJsonObject().get("templateCode").getAsString())
                    || !code.equals(sent.getAsJsonObject().get("code").getAsString())) {
                return MSG_SMS_WRONG;
            }
            codes.remove(mobile);
            if (sent.getAsJsonObject().get("expiresAt").getAsLong() < System.currentTimeMillis()) {
                return MSG_SMS_EXPIRED;
            }
            return null;
        }
    }

    /** Whether the agent's cash password is the given one (SHA-256 hex, as the app sends it). */
    static boolean checkSafePassword(BackendStore store, String agentNo, String encrypted) {
        String stored = safePassword(store, agentNo);
        return stored != null && stored.equals(encrypted);
    }

    static String lastSmsCode(BackendStore store, String mobile) {
        synchronized (store) {
            JsonElement sent = store.object("account_sms_codes").get(mobile);
            return sent == null ? null : sent.getAsJsonObject().get("code").getAsString();
        }
    }

    static String lastCaptcha(BackendStore store) {
        synchronized (store) {
            JsonElement code = store.object("account_captcha").get("code");
            return code == null ? null : code.getAsString();
        }
    }

    static void expireSmsCodes(BackendStore store) {
        synchronized (store) {
            for (String mobile : store.object("account_sms_codes").keySet()) {
                store.object("account_sms_codes").getAsJsonObject(mobile).addProperty("expiresAt", System.currentTimeMillis() - 1);
            }
        }
    }

    static void publishRelease(BackendStore store, String baseUrl, String version, String downFlag) {
        synchronized (store) {
            String file = "albeza_v2-" + version + ".apk";
            JsonObject release = new JsonObject();
            release.addProperty("version", version);
            release.addProperty("file", file);
            store.table("account_releases").add(release);
            JsonObject current = store.object("version");
            current.addProperty("version", version);
            current.addProperty("down_flag", downFlag);
            current.addProperty("app_url", baseUrl + "download/" + file);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject settings(BackendStore store) {
        return store.object("account_sms");
    }

    private static String newCaptcha(BackendStore store) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        }
        synchronized (store) {
            store.object("account_captcha").addProperty("code", code.toString());
        }
        return code.toString();
    }

    /** Whether the text is the last captcha handed out; the captcha is used up either way. */
    private static boolean useCaptcha(BackendStore store, String text) {
        synchronized (store) {
            JsonElement code = store.object("account_captcha").remove("code");
            return code != null && code.getAsString().equalsIgnoreCase(text);
        }
    }

    private static byte[] captchaImage(String code) {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x2B5CE6));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 16, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void sendSmsCode(BackendStore store, String mobile, String template) {
        JsonObject sent = new JsonObject();
        sent.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sent.addProperty("templateCode", template);
        synchronized (store) {
            sent.addProperty("expiresAt", System.currentTimeMillis() + 1000L * settings(store).get("validSeconds").getAsLong());
            store.object("account_sms_codes").add(mobile, sent);
        }
    }

    private static String checkNewLoginPwd(String newPwd, String confirm) {
        if (!newPwd.matches(LOGIN_PWD)) {
            return MSG_PWD_RULE;
        }
        return newPwd.equals(confirm) ? null : MSG_PWD_DIFFER;
    }

    private static JsonObject publicData(BackendStore store, String agentNo) {
        JsonObject agent = store.agent("agent_no", agentNo);
        if (!agent.has("publicData")) {
            agent.add("publicData", new JsonObject());
        }
        return agent.getAsJsonObject("publicData");
    }

    private static String safePhone(BackendStore store, String agentNo) {
        synchronized (store) {
            JsonElement phone = publicData(store, agentNo).get("agent_safe_phone");
            return phone == null || phone.isJsonNull() ? "" : phone.getAsString();
        }
    }

    private static String safePassword(BackendStore store, String agentNo) {
        for (JsonObject row : store.rows("account_safe_passwords", agentNo)) {
            return row.get("safe_password").getAsString();
        }
        return null;
    }

    private static void setSafePassword(BackendStore store, String agentNo, String encrypted) {
        synchronized (store) {
            List<JsonObject> rows = store.rows("account_safe_passwords", agentNo);
            if (rows.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("agentNo", agentNo);
                row.addProperty("safe_password", encrypted);
                store.table("account_safe_passwords").add(row);
            } else {
                rows.get(0).addProperty("safe_password", encrypted);
            }
            markSafePassword(store, agentNo);
        }
    }

    /** is_safe_password is true while the agent still has to set a cash password. */
    private static void markSafePassword(BackendStore store, String agentNo) {
        synchronized (store) {
            publicData(store, agentNo).addProperty("is_safe_password", safePassword(store, agentNo) == null);
        }
    }

    /** The stand-in's package of a release: a text that names the version, long enough to stream. */
    private static byte[] packageOf(String version) {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            content.append("albeza_v2 ").append(version).append(" package stand-in ").append(i).append('\n');
        }
        return content.toString().getBytes(StandardCharsets.UTF_8);
    }
}
