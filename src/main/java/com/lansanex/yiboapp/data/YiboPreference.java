/*
 * Wraps one private SharedPreferences file with typed getters and setters, each reading or writing
 * one fixed key. Every setter goes through put, which picks the editor method from the value's
 * runtime type and saves with apply, so the new value is visible to getters at once and reaches
 * disk in the background. A wrapper holds nothing but the preferences handle, so instance can
 * build a fresh one on each call and all of them see the same stored values. Getters fall back to
 * "", false or 0 when their key was never written.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. A sign-in stores the session token, the login flag, the account and
 * its mode (1 member, 4 agent, 6 trial); the site config is stored as the JSON of
 * /native/config.do.
 */
public class YiboPreference {

    /**
     * Context.getSharedPreferences hands back the same cached object for the same file name within
     * a process, so every wrapper made by instance reads and writes one shared store.
     */
    private final SharedPreferences sp;

    private YiboPreference(Context context) {
        // Using the application context means a wrapper built from an Activity does not keep that
        // Activity alive.
        sp = context.getApplicationContext().getSharedPreferences("yibo_preference", Context.MODE_PRIVATE);
    }

    public static YiboPreference instance(Context context) {
        return new YiboPreference(context);
    }

    /**
     * Expects a Boolean, Integer, Long or String value; a null value goes to putString, which
     * clears the key. Each call opens and applies its own editor, so two setters in a row are two
     * separate writes, not one atomic change.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public String getToken() {
        // Returns an empty string, not null, when no token was saved, so callers should test for
        // emptiness.
        return sp.getString("token", "");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        put("login", login);
    }

    public String getAccount() {
        return sp.getString("account", "");
    }

    public void setAccount(String account) {
        put("account", account);
    }

    /**
     * The signed-in account's name, which is its account.
     */
    public String getUsername() {
        return getAccount();
    }

    public int getAccountMode() {
        return sp.getInt("account_mode", 0);
    }

    public void setAccountMode(int accountMode) {
        put("account_mode", accountMode);
    }

    /**
     * True for a trial account that this app registered itself (guest play), as opposed to one
     * that the site's staff added by hand.
     */
    public boolean isGuest() {
        return sp.getBoolean("guest", false);
    }

    public void setGuest(boolean guest) {
        put("guest", guest);
    }

    public String getLoginUuid() {
        return sp.getString("login_uuid", "");
    }

    public String getSysConfig() {
        return sp.getString("sys_config", "");
    }

    public void saveSysConfig(String json) {
        put("sys_config", json);
    }

    public String getLotterys() {
        return sp.getString("lotterys", "");
    }

    public void saveLotterys(String json) {
        put("lotterys", json);
    }

    public void saveLotterysTypeJson(String json) {
        put("lotterys_type", json);
    }

    /**
     * The usual games, a JSON array of SavedGameData.
     */
    public String getUsualGames() {
        return sp.getString("usual_games", "");
    }

    public void savePwd(String pwd) {
        put("pwd", pwd);
    }

    public String getDefaultBrowser() {
        return sp.getString("default_browser", "");
    }

    public void setDefaultBrowser(String packageName) {
        put("default_browser", packageName);
    }

    public boolean userIsChooseTheme() {
        return sp.getBoolean("user_choose_theme", false);
    }

    public void saveUserChooseTheme(boolean chosen) {
        put("user_choose_theme", chosen);
    }

    public String getThemeColor() {
        return sp.getString("theme_color", "");
    }

    public void setThemeColor(String themeName) {
        put("theme_color", themeName);
    }

    public boolean getNoMoreShowNotice() {
        return sp.getBoolean("no_more_show_notice", false);
    }

    public void saveIsNoMoreShowNotice(boolean noMoreShow) {
        put("no_more_show_notice", noMoreShow);
    }

    public long getPressedNoticeNoMoreShowTimeMillis() {
        return sp.getLong("no_more_show_notice_time", 0);
    }

    public void savePressedNoticeNoMoreShowTimeMillis(long millis) {
        put("no_more_show_notice_time", millis);
    }
}
