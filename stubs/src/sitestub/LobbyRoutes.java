// A stand-in for the site's server (not the real one): the lobby's paths.
package sitestub;

class LobbyRoutes {
    static void register(SiteServer s) {
        s.open("/native/config.do", c -> c.state.get("config"));
    }
}
