// A stand-in for the site's server (not the real one): wallets and withdrawals.
package sitestub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class WalletRoutes {
    static void register(SiteServer s) {
        s.member("/native/bank_list.do", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.account.getAsJsonArray("wallets")) {
                JsonObject w = e.getAsJsonObject(), t = type(c, w.get("type").getAsInt()), o = new JsonObject();
                o.addProperty("id", w.get("id").getAsString());
                o.add("defaultTypeName", t.get("typeName"));
                o.add("defaultMobileColorCode", t.get("mobileColorCode"));
                o.add("defaultMobileImageUrl", t.get("mobileImageUrl"));
                o.add("bankName", w.get("bankName"));
                o.add("realName", w.get("realName"));
                o.addProperty("cardNoSc", mask(w.get("cardNo").getAsString()));
                o.add("createTime", w.get("createTime"));
                o.add("status", w.get("status"));
                out.add(o);
            }
            return out;
        });
        s.member("/userCenter/userBank/getCanAddBankType.do", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.state.getAsJsonArray("walletTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.remove("selectList");
                out.add(t);
            }
            return out;
        });
        s.member("/userCenter/userBank/addTypeInfo.do", c -> {
            JsonObject t = type(c, typeNumber(c)).deepCopy(), o = new JsonObject();
            o.addProperty("hasBindTypeBefore", last(c, typeNumber(c)) != null);
            o.add("selectList", t.remove("selectList"));
            o.add("stationCurrencyType", t);
            return o;
        });
        // One parameter per card property (a select sends its option key), "last<Key>" for the
        // previous card's values when this type was bound before, and type.
        s.member("/native/add_bankcard.do", c -> {
            int type = typeNumber(c);
            JsonObject t = type(c, type), prev = last(c, type), w = new JsonObject();
            JsonArray wallets = c.account.getAsJsonArray("wallets");
            w.addProperty("id", c.server.nextId());
            w.addProperty("type", type);
            for (JsonElement e : t.getAsJsonArray("cardProperties")) {
                JsonObject p = e.getAsJsonObject();
                String key = p.get("propertyKey").getAsString(), name = p.get("propertyName").getAsString();
                String value = c.param(key);
                if (value.isEmpty()) throw new SiteServer.Refused("请填写" + name);
                if (p.get("propertyDom").getAsString().equals("select")) value = option(t, key, value, name);
                if (prev != null && p.get("propertyLast").getAsBoolean() && !prev.get(key).getAsString()
                        .equals(c.param("last" + Character.toUpperCase(key.charAt(0)) + key.substring(1)))) {
                    throw new SiteServer.Refused("最近一次绑定的" + name + "不正确");
                }
                w.addProperty(key, value);
            }
            // The bank picked from the list, or the one typed in for "other".
            if (w.has("bankNameOther")) w.add("bankName", w.remove("bankNameOther"));
            int count = 0;
            for (JsonElement e : wallets) {
                if (e.getAsJsonObject().get("cardNo").equals(w.get("cardNo"))) throw new SiteServer.Refused("该账号已绑定");
                if (e.getAsJsonObject().get("type").getAsInt() == type) count++;
            }
            if (count >= t.get("cardCountLimit").getAsInt()) throw new SiteServer.Refused(t.get("typeName").getAsString() + "已达绑定上限");
            w.addProperty("createTime", SiteServer.now());
            w.addProperty("status", 0);
            wallets.add(w);
            return null;
        });
        s.member("/native/withdraw_show_info.do", c -> {
            JsonObject o = c.account.getAsJsonObject("withdraw").deepCopy();
            JsonArray types = new JsonArray();
            for (JsonElement e : c.state.getAsJsonArray("walletTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.remove("selectList");
                JsonArray cards = new JsonArray();
                for (JsonElement we : c.account.getAsJsonArray("wallets")) {
                    JsonObject w = we.getAsJsonObject(), card = new JsonObject();
                    if (w.get("type").getAsInt() != t.get("typeNumber").getAsInt() || w.get("status").getAsInt() != 0) continue;
                    card.add("id", w.get("id"));
                    card.add("type", w.get("type"));
                    card.add("defaultTypeName", t.get("typeName"));
                    card.add("realName", w.get("realName"));
                    card.addProperty("cardNoSc", mask(w.get("cardNo").getAsString()));
                    card.add("bankName", w.get("bankName"));
                    cards.add(card);
                }
                t.add("cardList", cards);
                types.add(t);
            }
            o.add("stationCurrencyTypes", types);
            o.addProperty("needAddReceiptPwd", c.account.get("withdrawPwd").getAsString().isEmpty());
            o.addProperty("needAddCommunication", MemberRoutes.phone(c).isEmpty());
            o.addProperty("needAddCard", c.account.getAsJsonArray("wallets").size() == 0);
            return o;
        });
        // The fee follows the same strategy that withdraw_show_info shows; the balance drops by
        // the amount and the fee.
        s.member("/native/save_withdraw.do", c -> {
            JsonObject a = c.account, wd = a.getAsJsonObject("withdraw"), wallet = null;
            if (a.get("withdrawPwd").getAsString().isEmpty()) throw new SiteServer.Refused("请先设置提款密码");
            if (!a.get("withdrawPwd").getAsString().equals(c.param("pwd"))) throw new SiteServer.Refused("提款密码不正确");
            for (JsonElement e : a.getAsJsonArray("wallets")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("bankId"))) wallet = e.getAsJsonObject();
            }
            if (wallet == null || wallet.get("status").getAsInt() != 0) throw new SiteServer.Refused("提款账户不可用");
            JsonObject t = type(c, wallet.get("type").getAsInt());
            BigDecimal amount = c.amount("amount"), balance = a.get("balance").getAsBigDecimal();
            if (amount.compareTo(t.get("minDraw").getAsBigDecimal()) < 0 || amount.compareTo(t.get("maxDraw").getAsBigDecimal()) > 0) {
                throw new SiteServer.Refused("单笔提款金额须在" + t.get("minDraw").getAsString() + "至" + t.get("maxDraw").getAsString() + "之间");
            }
            if (!wd.get("lastTimes").isJsonNull() && wd.get("lastTimes").getAsInt() <= 0) throw new SiteServer.Refused("今日提款次数已用完");
            if (!wd.get("lastMoney").isJsonNull() && amount.compareTo(wd.get("lastMoney").getAsBigDecimal()) > 0) {
                throw new SiteServer.Refused("超出今日可提款金额");
            }
            // A type's own strategy counts that type's withdrawals.
            boolean typeFee = wd.get("stationCurrencyTypeFee").getAsBoolean();
            JsonElement strategy = typeFee ? t.get("cardFeeStrategy") : wd.get("strategy");
            int count = typeFee ? t.get("withdrawalCount").getAsInt() : wd.get("dayTimes").getAsInt();
            BigDecimal fee = fee(strategy, count, amount);
            if (amount.add(fee).compareTo(balance) > 0) throw new SiteServer.Refused("余额不足");
            a.add("balance", SiteServer.money(balance.subtract(amount).subtract(fee)));
            wd.addProperty("dayTimes", wd.get("dayTimes").getAsInt() + 1);
            t.addProperty("withdrawalCount", t.get("withdrawalCount").getAsInt() + 1);
            if (!wd.get("lastTimes").isJsonNull()) wd.addProperty("lastTimes", wd.get("lastTimes").getAsInt() - 1);
            if (!wd.get("lastMoney").isJsonNull()) wd.add("lastMoney", SiteServer.money(wd.get("lastMoney").getAsBigDecimal().subtract(amount)));
            JsonObject r = new JsonObject();
            r.addProperty("createDatetime", SiteServer.now());
            r.addProperty("orderId", "W" + c.server.nextId());
            r.addProperty("drawMoney", SiteServer.money(amount).getAsString());
            r.addProperty("money", SiteServer.money(amount).getAsString());
            r.addProperty("status", 1);
            r.addProperty("lockFlag", 1);
            r.add("drawType", wallet.get("type"));
            r.add("drawTypeName", t.get("typeName"));
            r.addProperty("bankName", wallet.has("bankName") ? wallet.get("bankName").getAsString() : "");
            r.addProperty("cardNo", mask(wallet.get("cardNo").getAsString()));
            r.add("account", a.get("account"));
            r.addProperty("remark", "手续费" + SiteServer.money(fee).getAsString());
            a.getAsJsonArray("withdraws").add(r);
            return null;
        });
    }

    /** feeType 1: a fixed fee; else feeValue percent of the amount, within the limits; free while the count < drawNum. */
    static BigDecimal fee(JsonElement strategy, int count, BigDecimal amount) {
        if (strategy == null || strategy.isJsonNull()) return BigDecimal.ZERO;
        JsonObject st = strategy.getAsJsonObject();
        if (st.get("drawNum").getAsInt() > 0 && count < st.get("drawNum").getAsInt()) return BigDecimal.ZERO;
        BigDecimal value = st.get("feeValue").getAsBigDecimal();
        if (st.get("feeType").getAsInt() == 1) return value;
        BigDecimal fee = amount.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        JsonElement upper = st.get("upperLimit"), lower = st.get("lowerLimit");
        if (upper != null && !upper.isJsonNull() && fee.compareTo(upper.getAsBigDecimal()) > 0) return upper.getAsBigDecimal();
        if (lower != null && !lower.isJsonNull() && fee.compareTo(lower.getAsBigDecimal()) < 0) return lower.getAsBigDecimal();
        return fee;
    }

    private static int typeNumber(SiteServer.Call c) {
        try {
            return Integer.parseInt(c.param("type"));
        } catch (NumberFormatException e) {
            throw new SiteServer.Refused("钱包类型不存在");
        }
    }

    private static JsonObject type(SiteServer.Call c, int number) {
        for (JsonElement e : c.state.getAsJsonArray("walletTypes")) {
            if (e.getAsJsonObject().get("typeNumber").getAsInt() == number) return e.getAsJsonObject();
        }
        throw new SiteServer.Refused("钱包类型不存在");
    }

    /** The member's newest wallet of the type, or null. */
    private static JsonObject last(SiteServer.Call c, int type) {
        JsonObject found = null;
        for (JsonElement e : c.account.getAsJsonArray("wallets")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) found = e.getAsJsonObject();
        }
        return found;
    }

    /** The label of a select option, by its key. */
    private static String option(JsonObject type, String key, String value, String name) {
        JsonElement list = type.getAsJsonObject("selectList").get(key + "List");
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.getAsJsonObject().get("key").getAsString().equals(value)) return e.getAsJsonObject().get("value").getAsString();
            }
        }
        throw new SiteServer.Refused("请选择" + name);
    }

    static String mask(String no) {
        return no.length() > 8 ? no.substring(0, 4) + "****" + no.substring(no.length() - 4) : no;
    }
}
