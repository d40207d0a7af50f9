/*
 * Holds the site's settings as UsualMethod.getConfigFromJson reads them. Gson builds the object
 * with its no-argument constructor, so each field first takes the default written here. Gson then
 * overwrites every field whose name matches a key of the stored JSON. There are getters and no
 * setters, so nothing changes a parsed object. A fresh SysConfig carries only the defaults, and
 * getConfigFromJson also returns one when nothing is stored or the text can't be parsed. The match
 * is by field name, so renaming a field, customerServiceUrlLink with its own casing included,
 * makes its key be ignored and the default come back.
 */
package com.example.anuo.immodule.utils;

/**
 * The site config, the content of /native/config.do. Every value is a String that is never null:
 * switches are "on"/"off", and a value the server leaves out keeps its default here. The
 * onoff_* switches, switch_lobby_chessboard and switch_usual_game are the module switches that
 * Mytools reads.
 */
public class SysConfig {
    /**
     * A default of "" stands for a setting the server did not send. With the config Gson an
     * explicit JSON null also becomes "", so the two cases look the same and are tested with an
     * empty-string check, as updateUserHeader does.
     */
    private String lottery_dynamic_odds = "";
    private String fixed_rate_model = "";
    private String member_page_bg_url = "";
    private String member_page_logo_url = "";
    private String switch_level_show = "";
    private String foreign_redpacket_link = "";
    private String rob_redpacket_version = "";
    private String switch_money_change = "";
    private String promp_link_mode_switch = "";
    private String app_download_link_android = "";
    private String show_rateback_when_zero = "";
    private String account_password_type = "";
    private String switch_communication = "";
    private String modify_person_info_after_first_modify_switch = "";
    private String active_open_in_dialog = "";
    private String show_title_time_in_active_item = "";
    private String add_bank_perfect_contact = "";
    private String customerServiceUrlLink = "";
    private String open_bet_website_enter = "";
    /**
     * The one setting whose default is "3". A reply such as {"lunbo_interval_switch":5} is stored
     * as "5", because the config Gson reads numbers as their text, so a caller that needs a number
     * parses it itself.
     */
    private String lunbo_interval_switch = "3";
    private String default_lot_code = "";
    private String lottery_version = "";
    private String mainpage_module_indexs = "";
    private String switch_optimize_mainpage_tabs = "";
    private String switch_xfwf = "";
    private String tiyu_name_custom = "";
    private String hint_withdraw_tips = "";
    private String withdraw_page_introduce = "";
    private String native_default_color_theme = "";
    private String notice_list_dialog_expand_first_notice = "";
    /**
     * The default is "0" rather than "", so parsing it as a number gives 0 when the key is absent.
     * The "" that an explicit null yields makes Integer.parseInt throw NumberFormatException.
     */
    private String pop_frame_show_time = "0";
    private String show_noticewindow_when_click_notip = "";
    private String multi_list_dialog_switch = "";
    private String native_charge_version = "";
    private String mobilepay_version = "";
    private String switch_webpay_guide = "";
    private String multi_broswer_switch = "";
    private String tip_for_multi_browser_pay = "";
    private String charge_icon_wap_switch = "";
    private String charge_page_mode_switch = "";
    private String pay_tips_deposit_third = "";
    private String pay_tips_deposit_general = "";
    private String pay_tips_deposit_fast = "";
    private String pay_tips_deposit_weixin = "";
    private String pay_tips_deposit_alipay = "";
    private String pay_tips_deposit_meituan = "";
    private String pay_tips_deposit_qq = "";
    private String pay_tips_deposit_yunshanfu = "";
    private String pay_tips_deposit_weixin_alipay = "";
    private String pay_tips_deposit_usdt = "";
    private String pay_tips_deposit_paypal = "";
    private String pay_tips_deposit_gopay = "";
    private String pay_tips_deposit_okpay = "";
    /**
     * The onoff_* block defaults to "on", so a missing key leaves that switch on, and
     * {"onoff_chess":"off"} turns only that one off. An explicit null gives "" here, which is
     * neither "on" nor "off".
     */
    private String onoff_lottery_game = "on";
    private String onoff_zhuihao = "on";
    private String onoff_zhen_ren_yu_le = "on";
    private String onoff_dian_zi_you_yi = "on";
    private String onoff_pt_dianzi = "on";
    private String onoff_qt_dianzi = "on";
    private String onoff_chess = "on";
    private String onoff_sports_game = "on";
    private String onoff_sb_sports_game = "on";
    private String onoff_red_packet_game = "on";
    private String onoff_esport = "on";
    private String onoff_fish = "on";
    /**
     * Like the onoff_* switches, these two read "on" when their keys are absent.
     */
    private String switch_lobby_chessboard = "on";
    private String switch_usual_game = "on";

    /**
     * Each getter returns the stored text unchanged. A JSON true or false arrives as "true" or
     * "false", so a switch sent as a boolean never equals "on".
     */
    public String getLottery_dynamic_odds() {
        return lottery_dynamic_odds;
    }

    public String getFixed_rate_model() {
        return fixed_rate_model;
    }

    public String getMember_page_bg_url() {
        return member_page_bg_url;
    }

    /**
     * UsualMethod.updateUserHeader loads this logo only when it is not empty, so "" leaves the
     * header image as it was.
     */
    public String getMember_page_logo_url() {
        return member_page_logo_url;
    }

    public String getSwitch_level_show() {
        return switch_level_show;
    }

    public String getForeign_redpacket_link() {
        return foreign_redpacket_link;
    }

    public String getRob_redpacket_version() {
        return rob_redpacket_version;
    }

    public String getSwitch_money_change() {
        return switch_money_change;
    }

    public String getPromp_link_mode_switch() {
        return promp_link_mode_switch;
    }

    public String getApp_download_link_android() {
        return app_download_link_android;
    }

    public String getShow_rateback_when_zero() {
        return show_rateback_when_zero;
    }

    public String getAccount_password_type() {
        return account_password_type;
    }

    public String getSwitch_communication() {
        return switch_communication;
    }

    public String getModify_person_info_after_first_modify_switch() {
        return modify_person_info_after_first_modify_switch;
    }

    public String getActive_open_in_dialog() {
        return active_open_in_dialog;
    }

    public String getShow_title_time_in_active_item() {
        return show_title_time_in_active_item;
    }

    public String getAdd_bank_perfect_contact() {
        return add_bank_perfect_contact;
    }

    public String getCustomerServiceUrlLink() {
        return customerServiceUrlLink;
    }

    public String getOpen_bet_website_enter() {
        return open_bet_website_enter;
    }

    public String getLunbo_interval_switch() {
        return lunbo_interval_switch;
    }

    public String getDefault_lot_code() {
        return default_lot_code;
    }

    public String getLottery_version() {
        return lottery_version;
    }

    public String getMainpage_module_indexs() {
        return mainpage_module_indexs;
    }

    public String getSwitch_optimize_mainpage_tabs() {
        return switch_optimize_mainpage_tabs;
    }

    public String getSwitch_xfwf() {
        return switch_xfwf;
    }

    public String getTiyu_name_custom() {
        return tiyu_name_custom;
    }

    public String getHint_withdraw_tips() {
        return hint_withdraw_tips;
    }

    public String getWithdraw_page_introduce() {
        return withdraw_page_introduce;
    }

    public String getNative_default_color_theme() {
        return native_default_color_theme;
    }

    public String getNotice_list_dialog_expand_first_notice() {
        return notice_list_dialog_expand_first_notice;
    }

    public String getPop_frame_show_time() {
        return pop_frame_show_time;
    }

    public String getShow_noticewindow_when_click_notip() {
        return show_noticewindow_when_click_notip;
    }

    public String getMulti_list_dialog_switch() {
        return multi_list_dialog_switch;
    }

    public String getNative_charge_version() {
        return native_charge_version;
    }

    public String getMobilepay_version() {
        return mobilepay_version;
    }

    public String getSwitch_webpay_guide() {
        return switch_webpay_guide;
    }

    public String getMulti_broswer_switch() {
        return multi_broswer_switch;
    }

    public String getTip_for_multi_browser_pay() {
        return tip_for_multi_browser_pay;
    }

    public String getCharge_icon_wap_switch() {
        return charge_icon_wap_switch;
    }

    public String getCharge_page_mode_switch() {
        return charge_page_mode_switch;
    }

    /**
     * Each pay_tips_deposit_* getter returns "" both when the server omits that tip and when it
     * sends null.
     */
    public String getPay_tips_deposit_third() {
        return pay_tips_deposit_third;
    }

    public String getPay_tips_deposit_general() {
        return pay_tips_deposit_general;
    }

    public String getPay_tips_deposit_fast() {
        return pay_tips_deposit_fast;
    }

    public String getPay_tips_deposit_weixin() {
        return pay_tips_deposit_weixin;
    }

    public String getPay_tips_deposit_alipay() {
        return pay_tips_deposit_alipay;
    }

    public String getPay_tips_deposit_meituan() {
        return pay_tips_deposit_meituan;
    }

    public String getPay_tips_deposit_qq() {
        return pay_tips_deposit_qq;
    }

    public String getPay_tips_deposit_yunshanfu() {
        return pay_tips_deposit_yunshanfu;
    }

    public String getPay_tips_deposit_weixin_alipay() {
        return pay_tips_deposit_weixin_alipay;
    }

    public String getPay_tips_deposit_usdt() {
        return pay_tips_deposit_usdt;
    }

    public String getPay_tips_deposit_paypal() {
        return pay_tips_deposit_paypal;
    }

    public String getPay_tips_deposit_gopay() {
        return pay_tips_deposit_gopay;
    }

    public String getPay_tips_deposit_okpay() {
        return pay_tips_deposit_okpay;
    }

    /**
     * A check written as "on".equals(...) and one written as "off".equals(...) disagree on the ""
     * that a JSON null yields. Which of the two a caller uses decides how a null switch behaves.
     */
    public String getOnoff_lottery_game() {
        return onoff_lottery_game;
    }

    public String getOnoff_zhuihao() {
        return onoff_zhuihao;
    }

    public String getOnoff_zhen_ren_yu_le() {
        return onoff_zhen_ren_yu_le;
    }

    public String getOnoff_dian_zi_you_yi() {
        return onoff_dian_zi_you_yi;
    }

    public String getOnoff_pt_dianzi() {
        return onoff_pt_dianzi;
    }

    public String getOnoff_qt_dianzi() {
        return onoff_qt_dianzi;
    }

    public String getOnoff_chess() {
        return onoff_chess;
    }

    public String getOnoff_sports_game() {
        return onoff_sports_game;
    }

    public String getOnoff_sb_sports_game() {
        return onoff_sb_sports_game;
    }

    public String getOnoff_red_packet_game() {
        return onoff_red_packet_game;
    }

    public String getOnoff_esport() {
        return onoff_esport;
    }

    public String getOnoff_fish() {
        return onoff_fish;
    }

    public String getSwitch_lobby_chessboard() {
        return switch_lobby_chessboard;
    }

    /**
     * The last field: with "on" as its default, a site that never sends switch_usual_game keeps
     * this switch on.
     */
    public String getSwitch_usual_game() {
        return switch_usual_game;
    }
}
