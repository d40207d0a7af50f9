package com.lansanex.yiboapp.modle.vipcenter;

/**
 * A live-casino platform chosen in the lobby, handed to UsualMethod.forwardRealInCommon.
 */
public class RealPersonBean {
}
