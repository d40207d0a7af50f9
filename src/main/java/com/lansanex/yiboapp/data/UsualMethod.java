package com.lansanex.yiboapp.data;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonBean;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.VerifyActivity;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Utils;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UsualMethod {

    /**
     * Reads the config's null values as "" and its numbers and booleans as text, so no value of a
     * SysConfig is ever null.
     */
    private static final Gson CONFIG_GSON = new GsonBuilder().registerTypeAdapter(String.class, new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Values are written unchanged; the adapter's rules apply only to reading.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // A null becomes "", which also replaces a field default such as "on".
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return "";
            }
            // A boolean becomes "true" or "false", and nextString reads a number as its text, so 3
            // gives "3". An object or array throws, and getConfigFromJson then returns the
            // defaults.
            return in.peek() == JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
        }
    }).create();

    /**
     * The stored site config (/native/config.do), or the defaults when none is stored yet.
     */
    public static SysConfig getConfigFromJson(Context context) {
        try {
            // Gson returns null for null or empty input; that case gives the defaults.
            SysConfig config = CONFIG_GSON.fromJson(YiboPreference.instance(context).getSysConfig(), SysConfig.class);
            return config != null ? config : new SysConfig();
        } catch (RuntimeException e) {
            return new SysConfig();
        }
    }

    /**
     * Shows the member page logo of the site config in the header image.
     */
    public static void updateUserHeader(Context context, ImageView imageView) {
        String logo = getConfigFromJson(context).getMember_page_logo_url();
        // With no logo, the image view keeps what it already shows.
        if (!Utils.isEmptyString(logo)) {
            LoadImageUtil.loadPicImage(context, imageView, logo);
        }
    }

    /**
     * Signs out: tells the server when callServer is set, forgets the stored session and
     * refreshes what shows the sign-in state; unless quiet, the user is told.
     */
    public static void actionLoginOut(Context context, boolean callServer, boolean quiet) {
        if (callServer) {
            // The reply is ignored. The local session is cleared at once, without waiting for it.
            HttpUtil.get(context, "/native/logout.do", null, false, result -> {
            });
        }
        clearSession(context);
        if (!quiet) {
            ToastUtil.showToast(context, "已退出登录");
        }
    }

    /**
     * The server no longer knows the session: it is forgotten and the user is asked to sign in.
     */
    public static void loginWhenSessionInvalid(Context context) {
        clearSession(context);
        ToastUtil.showToast(context, "登录已失效，请重新登录");
    }

    private static void clearSession(Context context) {
        YiboPreference preference = YiboPreference.instance(context);
        preference.setToken("");
        preference.setLogin(false);
        preference.setAccount("");
        preference.setAccountMode(0);
        preference.setGuest(false);
        // This is posted after every preference is set, so subscribers read the new sign-in state.
        EventBus.getDefault().post(new RefreshFloatMenuEvent());
    }

    /**
     * Signs in a new trial account (guest play) and stores its session as a sign-in does.
     */
    public static void registerGuest(Context context) {
        HttpUtil.postForm(context, "/native/register_guest.do", null, false, result -> {
            if (!result.isSuccess()) {
                ToastUtil.showToast(context, result.getMsg("试玩注册失败"));
                return;
            }
            JsonObject content = JsonParser.parseString(result.getContent()).getAsJsonObject();
            YiboPreference preference = YiboPreference.instance(context);
            preference.setToken(result.getAccessToken());
            preference.setLogin(true);
            preference.setAccount(content.get("account").getAsString());
            preference.setAccountMode(content.get("accountType").getAsInt());
            preference.setGuest(true);
            // This is posted only after the new session is fully stored.
            EventBus.getDefault().post(new RefreshFloatMenuEvent());
            ToastUtil.showToast(context, "试玩账号登录成功");
        });
    }

    /**
     * Asks the server for the chat room's link and opens it in the browser, or in the app's web view.
     */
    public static void getChatRoomLink(Context context, boolean openInBrowser) {
        HttpUtil.get(context, "/native/chat_room_link.do", null, false, result -> {
            String link = "";
            // The link is read only from a successful reply. An empty link is treated the same as
            // a failure.
            if (result.isSuccess()) {
                link = JsonParser.parseString(result.getContent()).getAsJsonObject().get("link").getAsString();
            }
            if (Utils.isEmptyString(link)) {
                // The server's message is shown when there is one, else this text.
                ToastUtil.showToast(context, result.getMsg("无法取得聊天室链接"));
            } else if (openInBrowser) {
                WebUtil.viewLink(context, link);
            } else {
                WebViewActivity.createIntent(context, link, "聊天室");
            }
        });
    }

    /**
     * The status code (e.g. "503") when the reply says that the site is in maintenance, else "".
     */
    public static String isMaintenancing(String body) {
        try {
            JSONObject reply = new JSONObject(body);
            // For {"maintenance":true,"code":503} the result is "503". With no code it is "0".
            // Without maintenance, or for a body that is not JSON, it is "".
            return reply.optBoolean("maintenance") ? String.valueOf(reply.optInt("code")) : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean copy(String text, Context context) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Opens the live-casino platform chosen in the lobby.
     */
    public static void forwardRealInCommon(Context context, RealPersonBean bean) {
        // The platform's screen is not part of this source set; nothing in the tree passes a
        // platform yet.
    }

    /**
     * Opens the verification screen that the server asks for (code 544).
     */
    public static void showVerifyActivity(Context context) {
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        context.startActivity(new Intent(context, VerifyActivity.class));
    }

    /**
     * What Glide loads for an image path: the path itself when it is a full URL, else the path on
     * the site; null when there is none.
     */
    public static Object getGlide(Context context, String url) {
        if (Utils.isEmptyString(url)) {
            return null;
        }
        // startsWith("http") also matches https. A site path must start with "/", since BASE_URL
        // has no trailing slash; for example "/a.png" becomes BASE_URL + "/a.png".
        return url.startsWith("http") ? url : Urls.BASE_URL + url;
    }

    /**
     * The saved usual games.
     */
    public static List<SavedGameData> getUsualGame(Context context) {
        // A missing or empty value parses to null, which gives an empty list.
        List<SavedGameData> games = new Gson().fromJson(YiboPreference.instance(context).getUsualGames(), new TypeToken<List<SavedGameData>>() {
        }.getType());
        return games == null ? new ArrayList<>() : games;
    }

    /**
     * Rebuilds the catalogue of float-menu shortcuts from the games list: one per tile, by its
     * czCode (the key that the cached list's images are matched by).
     */
    public static void updateFloatMenuList(Context context, List<LotteryData> list) {
        List<VIPCenterBean> beans = new ArrayList<>();
        if (list != null) {
            for (LotteryData data : list) {
                // When code is null as well, String.valueOf stores the text "null".
                String code = data.getCzCode() != null ? data.getCzCode() : String.valueOf(data.getCode());
                // showMenu is 0 because these rows are catalogue entries.
                beans.add(new VIPCenterBean(code, data.getName(), data.getImgUrl(), 0));
            }
        }
        // A null list still runs this and leaves the catalogue empty.
        DatabaseUtils.getInstance(context).saveAllFloatMenu(beans);
    }

    /**
     * Opens the URL in the given browser app, or in the default browser when that one is missing.
     */
    public static void openExplorer(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With no package, the intent is not bound to a browser, so the system picks one.
        intent.setPackage(Utils.isEmptyString(packageName) ? null : packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This is reached only when the named browser is not installed.
            WebUtil.viewLink(context, url);
        }
    }
}
