// A stand-in for the site's server (not the real one): the member's own paths.
package sitestub;

import com.google.gson.JsonObject;

class MemberRoutes {
    static void register(SiteServer s) {
        s.member("/native/meminfo.do", c -> {
            JsonObject a = c.account, m = new JsonObject();
            m.addProperty("account", a.get("account").getAsString());
            m.addProperty("balance", SiteServer.money(a.get("balance").getAsBigDecimal()).getAsString());
            m.add("level", a.get("level"));
            m.add("level_icon", a.get("level_icon"));
            return m;
        });
    }
}
