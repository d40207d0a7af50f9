package com.lansanex.yiboapp.utils;

import android.content.Context;

import com.example.anuo.immodule.utils.SysConfig;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.simon.widget.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Module switches read from the site config, and what the stored account may do.
 */
public class Mytools {

    private static SysConfig config(Context context) {
        return UsualMethod.getConfigFromJson(context);
    }

    /**
     * Only the text "on" in any case counts; null, empty or any other value means off.
     */
    private static boolean on(String value) {
        return "on".equalsIgnoreCase(value);
    }

    /**
     * The reverse test: only an explicit "off" turns lottery off, so a missing value counts as on.
     */
    public static boolean isOFFLottery(Context context) {
        return "off".equalsIgnoreCase(config(context).getOnoff_lottery_game());
    }

    public static boolean onOrOffZuihao(Context context) {
        return on(config(context).getOnoff_zhuihao());
    }

    public static boolean onOrOffReal(Context context) {
        return on(config(context).getOnoff_zhen_ren_yu_le());
    }

    public static boolean onOrOffDianZi(Context context) {
        return on(config(context).getOnoff_dian_zi_you_yi());
    }

    public static boolean onOrOffPTDianZi(Context context) {
        return on(config(context).getOnoff_pt_dianzi());
    }

    public static boolean onOrOffQTDianZi(Context context) {
        return on(config(context).getOnoff_qt_dianzi());
    }

    public static boolean onOrOffQipai(Context context) {
        return on(config(context).getOnoff_chess());
    }

    public static boolean onOrOffSport(Context context) {
        return on(config(context).getOnoff_sports_game());
    }

    public static boolean onOrOffSBSport(Context context) {
        return on(config(context).getOnoff_sb_sports_game());
    }

    public static boolean onOrOffRedPacket(Context context) {
        return on(config(context).getOnoff_red_packet_game());
    }

    public static boolean onOrOffEsport(Context context) {
        return on(config(context).getOnoff_esport());
    }

    public static boolean onOrOffFish(Context context) {
        return on(config(context).getOnoff_fish());
    }

    public static boolean isLobbyShowChessboard(Context context) {
        return on(config(context).getSwitch_lobby_chessboard());
    }

    public static boolean isShowAddUsualGame(Context context) {
        return on(config(context).getSwitch_usual_game());
    }

    public static boolean isAccountAgent(Context context) {
        // Account mode 4 is agent, the same code getUserType labels.
        return YiboPreference.instance(context).getAccountMode() == 4;
    }

    /**
     * True for a trial (试玩) account, which is then told that it may not use the feature.
     */
    public static boolean shiwan(Context context) {
        // The toast is a side effect, so call this only where the refusal should be shown to the
        // user.
        boolean trial = YiboPreference.instance(context).getAccountMode() == 6;
        if (trial) {
            ToastUtil.showToast(context, context.getString(R.string.tips_shiwan));
        }
        return trial;
    }

    /**
     * True for a trial account that the site's staff added by hand, which may recharge and
     * withdraw; guest play registers the other kind.
     */
    public static boolean shiwanFromManualAdd(Context context) {
        YiboPreference preference = YiboPreference.instance(context);
        // Both kinds of trial account share mode 6; only the guest flag tells them apart.
        return preference.getAccountMode() == 6 && !preference.isGuest();
    }

    /**
     * The amount with two decimals when twoDecimals is set, else whole; other text is left as is.
     */
    public static String getMoney(String amount, boolean twoDecimals) {
        try {
            // Rounds toward zero: "12.349" gives "12.34", "-3.7" whole gives "-3"; toPlainString
            // avoids exponent form for large values.
            return new BigDecimal(amount.trim()).setScale(twoDecimals ? 2 : 0, RoundingMode.DOWN).toPlainString();
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /**
     * The label of an account type: 1 member, 4 agent, 6 trial.
     */
    public static String getUserType(int type) {
        switch (type) {
            case 1:
                return "会员";
            case 4:
                return "代理";
            case 6:
                return "试玩";
            default:
                return "";
        }
    }

    /**
     * The number in the text, or 0 when there is none.
     */
    public static double parseDouble(String value) {
        try {
            // Null, empty or non-numeric text gives 0, so a real 0 can't be told apart from bad
            // input.
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
