// A stand-in for the site's server (not the real one): the lobby's paths, site config, guest
// sign-in and logout.
package sitestub;

import com.google.gson.JsonObject;

class LobbyRoutes {
    static void register(SiteServer s) {
        s.open("/native/config.do", c -> c.state.get("config"));
        s.open("/native/all_games.do", c -> c.state.get("games"));
        s.open("/native/lunbo.do", c -> c.state.get("banners"));
        s.open("/native/new_notice.do", c -> c.state.get("notices"));
        s.open("/phoneIndexMenu.do", c -> c.state.get("shortcuts"));
        s.open("/native/getPopNotices.do", c -> c.state.get("popNotices"));
        s.open("/native/active_info.do", c -> c.state.get("actives"));
        s.open("/native/float_images.do", c -> c.state.get("floatImages"));
        s.open("/native/online_count.do", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(c.state.get("onlineCount").getAsInt()));
            return o;
        });
        s.open("/native/chat_room_link.do", c -> {
            JsonObject o = new JsonObject();
            o.add("link", c.state.get("chatRoomLink"));
            return o;
        });
        // Guest play: a new trial account (type 6) with trial money, signed in with a new token.
        s.open("/native/register_guest.do", c -> {
            String name = "guest" + c.server.nextId();
            JsonObject a = c.state.getAsJsonObject("guestTemplate").deepCopy();
            a.addProperty("account", name);
            a.getAsJsonObject("userInfo").addProperty("username", name);
            c.state.getAsJsonObject("accounts").add(name, a);
            c.token = c.server.newSession(name);
            c.account = a;
            JsonObject o = new JsonObject();
            o.addProperty("account", name);
            o.add("accountType", a.get("accountType"));
            return o;
        });
        s.open("/native/logout.do", c -> {
            if (c.token != null) c.state.getAsJsonObject("sessions").remove(c.token);
            c.token = null;
            return null;
        });
        s.page("/m/v2/index.do", "手机网页版");
        s.page("/native/kefu.do", "在线客服");
        s.page("/native/chat_room.do", "聊天室");
        s.page("/app/download.apk", "App下载");
    }
}
