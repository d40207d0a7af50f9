// A stand-in for the site's server (not the real one): the member's own paths (account, user
// info, passwords, contact, records).
package sitestub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class MemberRoutes {
    private static final Map<String, String> NAMES = Map.of("email", "邮箱", "phone", "手机号", "qq", "QQ", "wechat", "微信");

    static void register(SiteServer s) {
        s.member("/native/meminfo.do", c -> {
            JsonObject a = c.account, m = new JsonObject();
            m.add("account", a.get("account"));
            m.addProperty("balance", SiteServer.money(a.get("balance").getAsBigDecimal()).getAsString());
            m.add("level", a.get("level"));
            m.add("level_icon", a.get("level_icon"));
            return m;
        });
        s.member("/m/v2/getDailyWinInfo.do", c -> {
            JsonObject o = new JsonObject();
            o.add("dailyWin", c.account.get("dailyWin"));
            o.add("unBetMoney", c.account.get("unBetMoney"));
            return o;
        });
        s.member("/native/user_info.do", c -> {
            JsonObject o = c.account.getAsJsonObject("userInfo").deepCopy();
            o.add("money", SiteServer.money(c.account.get("balance").getAsBigDecimal()));
            return o;
        });
        s.member("/native/get_extension_register.do", c -> {
            JsonObject o = new JsonObject();
            o.add("fields", c.account.get("extension"));
            return o;
        });
        s.member("/native/update_extension_register.do", c -> {
            for (JsonElement e : c.account.getAsJsonArray("extension")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("key").getAsString().equals(c.param("type"))) {
                    f.addProperty("value", changed(f.get("value").getAsString(), c, f.get("keyName").getAsString()));
                    return null;
                }
            }
            throw new SiteServer.Refused("没有这个资料项");
        });
        s.member("/native/updateUserRealName.do", c -> {
            if (c.param("realName").isEmpty()) throw new SiteServer.Refused("请输入真实姓名");
            c.account.getAsJsonObject("userInfo").addProperty("realName", c.param("realName"));
            return null;
        });
        // type is one of email, phone, QQ, wechat; the old value must match the stored one.
        s.member("/native/updateUserInfo.do", c -> {
            String key = c.param("type").toLowerCase(), name = NAMES.get(key);
            JsonObject info = c.account.getAsJsonObject("userInfo");
            if (name == null) throw new SiteServer.Refused("不支持修改该资料");
            info.addProperty(key, changed(info.get(key).getAsString(), c, name));
            return null;
        });
        s.member("/native/native_checkHasUserContact.do",
                c -> new JsonPrimitive(!phone(c).isEmpty()));
        s.member("/native/native_updateUserContract.do", c -> {
            if (!c.param("phone").matches("\\d{6,15}")) throw new SiteServer.Refused("请输入正确的手机号");
            c.account.getAsJsonObject("userInfo").addProperty("phone", c.param("phone"));
            return null;
        });
        // type 1: login password, type 2: withdraw password (an unset one needs no old password).
        s.member("/native/modify_pwd.do", c -> {
            String field = c.param("type").equals("2") ? "withdrawPwd" : "password";
            String stored = c.account.get(field).getAsString(), pwd = c.param("newPwd");
            if (!stored.isEmpty() && !stored.equals(c.param("oldPwd"))) throw new SiteServer.Refused("旧密码不正确");
            if (pwd.isEmpty()) throw new SiteServer.Refused("请输入新密码");
            if (!pwd.equals(c.param("okPwd"))) throw new SiteServer.Refused("两次输入的密码不一致");
            if (field.equals("password") && !pwd.matches(passwordRule(c))) throw new SiteServer.Refused("新密码不符合密码规则");
            c.account.addProperty(field, pwd);
            return null;
        });
        // type 0: deposits, 1: withdrawals; the newest first.
        s.member("/native/charge_draw_records.do", c -> {
            JsonArray list = c.account.getAsJsonArray(c.param("type").equals("1") ? "withdraws" : "deposits");
            JsonArray out = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
            return out;
        });
    }

    static String phone(SiteServer.Call c) {
        return c.account.getAsJsonObject("userInfo").get("phone").getAsString();
    }

    /** The new value of a detail: not empty, and the old value given must match a stored one. */
    private static String changed(String stored, SiteServer.Call c, String name) {
        if (c.param("newInfo").isEmpty()) throw new SiteServer.Refused("请输入新" + name);
        if (!stored.isEmpty() && !stored.equals(c.param("oldInfo"))) throw new SiteServer.Refused("原" + name + "不正确");
        return c.param("newInfo");
    }

    /** The login password rule that the config's account_password_type names. */
    private static String passwordRule(SiteServer.Call c) {
        switch (c.state.getAsJsonObject("config").get("account_password_type").getAsString()) {
            case "type2": return "(?=.*\\d)(?=.*[A-Za-z])[\\x21-\\x7e]{6,20}";
            case "type3": return "(?=.*\\d)(?=.*[A-Za-z])(?=.*[^A-Za-z\\d])[\\x21-\\x7e]{6,20}";
            case "type4": return "(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[\\x21-\\x7e]{6,20}";
            default: return "[A-Za-z\\d]{6,20}";
        }
    }
}
