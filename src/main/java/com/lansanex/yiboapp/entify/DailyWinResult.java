package com.lansanex.yiboapp.entify;

/**
 * Today's win/loss and the unsettled bet amount from /m/v2/getDailyWinInfo.do, kept as the server
 * formats them.
 */
public class DailyWinResult {
    /**
     * There are no setters; a field the reply omits stays null.
     */
    private String dailyWin;
    private String unBetMoney;

    public String getDailyWin() {
        return dailyWin;
    }

    public String getUnBetMoney() {
        return unBetMoney;
    }
}
