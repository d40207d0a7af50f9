// A stand-in for the site's server (not the real one): deposits (pay methods, online channels,
// cashier banks, pending amounts, third wallets, order submit) and the pay pages.
package sitestub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class PayRoutes {
    /** Fast-pay group code in pay_methods_v2.do → its list's key in the flat pay_methods.do. */
    private static final Map<String, String> FLAT = new LinkedHashMap<>();

    static {
        String[] pairs = {"WECHAT", "fast", "ALIPAY", "fast2", "TXQQPAY", "fast_qq", "YUNPAY", "fast_ysf",
                "MEITUANPAY", "fast_meituan", "WECHATANDALIPAY", "weixin_alipay", "USDT", "fast_usdt",
                "PAYPAL", "fast_paypal", "GOPAYTYPE", "fast_gopay", "OKPAYTYPE", "fast_okpay", "OTHERPAY", "fast_other"};
        for (int i = 0; i < pairs.length; i += 2) FLAT.put(pairs[i], pairs[i + 1]);
    }

    static void register(SiteServer s) {
        // The grouped form is the seed's; its key order is the order the screen shows.
        s.member("/native/pay_methods_v2.do", c -> c.state.get("payMethods"));
        // The flat form: the same lists, each fast group under its own key, in the same order.
        s.member("/native/pay_methods.do", c -> {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : c.state.getAsJsonObject("payMethods").entrySet()) {
                if (!e.getKey().equals("fast")) {
                    out.add(e.getKey(), e.getValue());
                    continue;
                }
                for (Map.Entry<String, String> f : FLAT.entrySet()) {
                    JsonArray children = new JsonArray();
                    for (JsonElement g : e.getValue().getAsJsonArray()) {
                        JsonObject group = g.getAsJsonObject();
                        if (group.getAsJsonObject("payGroup").get("code").getAsString().equals(f.getKey())) {
                            children = group.getAsJsonArray("payChildren");
                        }
                    }
                    out.add(f.getValue(), children);
                }
            }
            return out;
        });
        s.member("/native/getRechargeIntroPic.do", c -> c.state.get("rechargeIntroPics"));
        s.member("/native/get_third_wallet_info.do", c -> {
            JsonElement w = c.state.getAsJsonObject("thirdWallets").get(c.param("payCode"));
            if (w == null) throw new SiteServer.Refused("未开通该钱包");
            return w;
        });
        // The cashier's bank codes of an online pay method.
        s.member("/onlinePay/checkoutCounter.do", c -> {
            JsonElement banks = channel(c).get("banks");
            return banks == null ? new JsonArray() : banks;
        });
        s.member("/native/pending_order_list.do", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.state.getAsJsonArray("pendingOrders")) {
                if (e.getAsJsonObject().get("payPlatformCode").getAsString().equals(c.param("payPlatformCode"))) out.add(e);
            }
            return out;
        });
        // The V1 page: pay types, the banks of "OTHER", the channels of a type, one channel.
        s.member("/userCenter/finance/depositListWap.do", c -> {
            JsonObject o = new JsonObject();
            o.add("onlineList", c.state.get("onlinePayTypes"));
            return o;
        });
        s.member("/onlinePay/getBankListByOther.do", c -> {
            JsonObject o = new JsonObject();
            o.add("bankList", c.state.get("otherBanks"));
            return o;
        });
        s.member("/onlinePay/checkoutCounterByType.do", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.state.getAsJsonArray("onlineChannels")) {
                if (e.getAsJsonObject().get("payType").getAsString().equals(c.param("payType"))) list.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("onlineList", list);
            return o;
        });
        s.member("/m/recharge/getOnlinePayById.do", PayRoutes::channel);
        // An online order: checked against the channel's limits, kept as an untreated deposit
        // record, and answered with a pay address made from the order, amount and channel.
        s.member("/onlinePay/pay.do", c -> {
            if (c.account.get("accountType").getAsInt() == 6) throw new SiteServer.Refused("试玩账号不能充值");
            JsonObject ch = channel(c);
            boolean v1 = ch.has("min");
            BigDecimal amount = c.amount("amount");
            BigDecimal min = ch.get(v1 ? "min" : "minFee").getAsBigDecimal(), max = ch.get(v1 ? "max" : "maxFee").getAsBigDecimal();
            if (amount.compareTo(min) < 0) throw new SiteServer.Refused("充值金额不能小于" + min + "元");
            if (amount.compareTo(max) > 0) throw new SiteServer.Refused("充值金额不能大于" + max + "元");
            String code = ch.get(v1 ? "payPlatformCode" : "iconCss").getAsString();
            String orderId = "D" + c.server.nextId(), money = SiteServer.money(amount).getAsString();
            String url = c.server.baseUrl() + "/onlinePay/gateway.do?orderId=" + orderId + "&amount=" + money
                    + "&payCode=" + code + "&bankCode=" + URLEncoder.encode(c.param("bankCode"), StandardCharsets.UTF_8);
            JsonObject r = new JsonObject(), data = new JsonObject();
            r.addProperty("createDatetime", SiteServer.now());
            r.addProperty("orderId", orderId);
            r.addProperty("money", money);
            r.addProperty("depositType", 1);
            r.addProperty("status", 1);
            r.addProperty("lockFlag", 1);
            r.add("account", c.account.get("account"));
            r.add("opDesc", ch.get("payName"));
            r.add("pendingOrder", ch.get("pendingOrder"));
            r.add("pendingOrderName", ch.get("payName"));
            c.account.getAsJsonArray("deposits").add(r);
            JsonObject o = new JsonObject();
            o.addProperty("form_method", ch.has("form_method") ? ch.get("form_method").getAsString() : "post");
            o.addProperty("returnType", ch.has("returnType") ? ch.get("returnType").getAsString() : "href");
            // A "write" reply is a page script that sends the browser on to the address.
            o.addProperty("url", o.get("returnType").getAsString().equals("write") ? "<script>window.location.href=\"" + url + "\"</script>" : url);
            o.addProperty("orderId", orderId);
            o.add("orderTime", r.get("createDatetime"));
            o.add("payName", ch.get("payName"));
            o.addProperty("payType", c.param("bankCode"));
            o.addProperty("payAmount", money);
            o.addProperty("flag", "1");
            data.addProperty("orderId", orderId);
            data.addProperty("amount", money);
            data.addProperty("bankCode", c.param("bankCode"));
            o.add("dataMap", data);
            return o;
        });
        s.page("/onlinePay/gateway.do", "支付网关");
        s.page("/native/pay_safari.do", "支付跳转");
        s.page("/onlinePay/qrcodeRedirect4App.do", "扫码支付");
        s.page("/native/get_third_wallet_path.do", "第三方钱包");
        s.page("/native/get_pending_order_detail_path.do", "订单详情");
    }

    /** The online pay method (pay_methods online list) or V1 channel whose id is payId. */
    private static JsonObject channel(SiteServer.Call c) {
        JsonArray all = new JsonArray();
        all.addAll(c.state.getAsJsonObject("payMethods").getAsJsonArray("online"));
        all.addAll(c.state.getAsJsonArray("onlineChannels"));
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("id").getAsString().equals(c.param("payId"))) return e.getAsJsonObject();
        }
        throw new SiteServer.Refused("支付通道不存在");
    }
}
