// A stand-in for the site's server (not the real one): recommend info and promotion links.
package sitestub;

import com.google.gson.JsonArray;

class PromotionRoutes {
    static void register(SiteServer s) {
        // The rebate mode is a top-level key of the reply, beside content.
        s.member("/native/app_agent_recommend.do", c -> {
            c.envelope.add("proxy_rebate_mode", c.state.get("proxy_rebate_mode"));
            return c.account.get("recommend");
        });
        s.member("/native/agent_prom_links.do", c -> c.account.get("promLinks"));
        s.member("/native/agent_delete_prom_link.do", c -> {
            JsonArray links = c.account.getAsJsonArray("promLinks");
            for (int i = 0; i < links.size(); i++) {
                if (links.get(i).getAsJsonObject().get("id").getAsString().equals(c.param("id"))) {
                    links.remove(i);
                    return null;
                }
            }
            throw new SiteServer.Refused("推广链接不存在");
        });
        s.page("/register.do", "注册");
    }
}
