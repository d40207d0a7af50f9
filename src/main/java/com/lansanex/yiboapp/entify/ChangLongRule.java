/*
 * Holds one rule entry: a Period, play and number identifiers, a list of selectable odds, three
 * millisecond timestamps and a closed flag, all filled and read through setters and getters.
 * Period keeps its own fields as raw strings and ints. The outer startTime, closeTime and
 * nextOpenTime are separate longs that start at -1. isRuleClosing compares closeTime with the
 * device clock. The hasClosed flag is stored independently of closeTime and is set only by
 * setClosed. OddsEntity maps short JSON keys through Gson annotations and defines value equality,
 * so lists of entries can be compared or searched by content.
 */
package com.lansanex.yiboapp.entify;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ChangLongRule {
    private Period period;
    private String qiHao;
    private String numCode;//号码标识
    private String playName;//玩法
    private String numName;
    private int cl;
    private int type;
    private String lotName;
    private String playCode;
    private String lotCode;
    /**
     * The oddsArr list and the single odds string are kept separately; nothing in this class keeps
     * them in step.
     */
    private List<OddsEntity> oddsArr;
    private String odds;
    private int lotVersion;
    /**
     * Each timestamp is -1 until its setter is called. A closeTime left at -1 makes isRuleClosing
     * return true, since -1 is below any current millisecond time.
     */
    private long startTime = -1L;
    private long closeTime = -1L;
    private long nextOpenTime = -1L;
    /**
     * hasClosed is separate from the time fields: isRuleClosing never reads it, and setting it
     * does not change closeTime.
     */
    private boolean hasClosed;


    public void setPeriod(Period period) {
        this.period = period;
    }

    public void setNumCode(String numCode) {
        this.numCode = numCode;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public void setCl(int cl) {
        this.cl = cl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public void setOddsArr(List<OddsEntity> oddsArr) {
        this.oddsArr = oddsArr;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setQiHao(String qiHao) {
        this.qiHao = qiHao;
    }

    public void setLotVersion(int lotVersion) {
        this.lotVersion = lotVersion;
    }

    public Period getPeriod() {
        return period;
    }

    public String getNumCode() {
        return numCode;
    }

    public String getPlayName() {
        return playName;
    }

    public String getNumName() {
        return numName;
    }

    public int getCl() {
        return cl;
    }

    public int getType() {
        return type;
    }

    public String getLotName() {
        return lotName;
    }

    public String getPlayCode() {
        return playCode;
    }

    public String getLotCode() {
        return lotCode;
    }

    public List<OddsEntity> getOddsArr() {
        return oddsArr;
    }

    public String getOdds() {
        return odds;
    }

    public String getQiHao() {
        return qiHao;
    }

    public int getLotVersion() {
        return lotVersion;
    }

    /**
     * Returns only the stored flag; it looks at neither closeTime nor the clock.
     */
    public boolean hasClosed() {
        return hasClosed;
    }

    public void setClosed(boolean hasClosed) {
        this.hasClosed = hasClosed;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public long getNextOpenTime() {
        return nextOpenTime;
    }

    public void setNextOpenTime(long nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    /**
     * Closing counts from the exact millisecond of closeTime onward. With closeTime 1000, a clock
     * at 1000 gives true and a clock at 999 gives false. The result follows
     * System.currentTimeMillis, so a changed device clock changes it.
     */
    public boolean isRuleClosing() {
        return closeTime <= System.currentTimeMillis();
    }


    public static class OddsEntity {
        /**
         * Gson fills code from the JSON key "d" and name from "N". Keys are case-sensitive, so an
         * "n" key would leave name null.
         */
        @SerializedName("d")
        private String code;
        @SerializedName("N")
        private String name;//玩法
        /**
         * percent has no setter in this class, so callers can only read it. It stays 0 unless
         * something writes the field directly, as Gson does when deserializing.
         */
        private int percent;
        private double odd;//对应赔率
        private boolean selected;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPercent() {
            return percent;
        }

        public double getOdd() {
            return odd;
        }

        public void setOdd(double odd) {
            this.odd = odd;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Equality uses code, name, odd and selected but ignores percent, so two entries that
         * differ only in percent are equal. Because selected takes part, toggling it changes both
         * equality and the hash. An entry held in a HashSet or used as a HashMap key should
         * therefore not be toggled while stored there.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OddsEntity)) return false;
            OddsEntity that = (OddsEntity) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return Double.compare(that.odd, odd) == 0 &&
                    selected == that.selected &&
                    Objects.equals(code, that.code) &&
                    Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal entries always share a
            // hash code.
            return Objects.hash(code, name, odd, selected);
        }
    }


    /**
     * Keeps period data as read, with times such as fstarttime and fclosetime held as strings.
     * Nothing here parses them into the outer class's long timestamps.
     */
    public static class Period {

        private int fid;
        private String flottostarttime;
        private String fpreviousresult;
        private String fsettlenumber;
        private String fnextperiod;
        private String ServerTime;
        private String fpreviousperiod;
        private int fsettlefid;
        private String fstarttime;//开盘时间
        private String fclosetime;//封盘时间
        private int fstatus;
        private String fnextstarttime;
        private String fsettletime;
        private String fnumberofperiod;
        private String fisstopseles;


        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFlottostarttime(String flottostarttime) {
            this.flottostarttime = flottostarttime;
        }

        public void setFpreviousresult(String fpreviousresult) {
            this.fpreviousresult = fpreviousresult;
        }

        public void setFsettlenumber(String fsettlenumber) {
            this.fsettlenumber = fsettlenumber;
        }

        public void setFnextperiod(String fnextperiod) {
            this.fnextperiod = fnextperiod;
        }

        public void setServerTime(String ServerTime) {
            this.ServerTime = ServerTime;
        }

        public void setFpreviousperiod(String fpreviousperiod) {
            this.fpreviousperiod = fpreviousperiod;
        }

        public void setFsettlefid(int fsettlefid) {
            this.fsettlefid = fsettlefid;
        }

        public void setFstarttime(String fstarttime) {
            this.fstarttime = fstarttime;
        }

        public void setFclosetime(String fclosetime) {
            this.fclosetime = fclosetime;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public void setFnextstarttime(String fnextstarttime) {
            this.fnextstarttime = fnextstarttime;
        }

        public void setFsettletime(String fsettletime) {
            this.fsettletime = fsettletime;
        }

        public void setFnumberofperiod(String fnumberofperiod) {
            this.fnumberofperiod = fnumberofperiod;
        }

        public void setFisstopseles(String fisstopseles) {
            this.fisstopseles = fisstopseles;
        }

        public int getFid() {
            return fid;
        }

        public String getFlottostarttime() {
            return flottostarttime;
        }

        public String getFpreviousresult() {
            return fpreviousresult;
        }

        public String getFsettlenumber() {
            return fsettlenumber;
        }

        public String getFnextperiod() {
            return fnextperiod;
        }

        public String getServerTime() {
            return ServerTime;
        }

        public String getFpreviousperiod() {
            return fpreviousperiod;
        }

        public int getFsettlefid() {
            return fsettlefid;
        }

        public String getFstarttime() {
            return fstarttime;
        }

        public String getFclosetime() {
            return fclosetime;
        }

        public int getFstatus() {
            return fstatus;
        }

        public String getFnextstarttime() {
            return fnextstarttime;
        }

        public String getFsettletime() {
            return fsettletime;
        }

        public String getFnumberofperiod() {
            return fnumberofperiod;
        }

        public String getFisstopseles() {
            return fisstopseles;
        }
    }

}
