package com.lansanex.yiboapp.enummodle;

/**
 * Game module codes, the same numbers as the moduleCode of the lobby's game groups (0 sport).
 */
public enum EModuleCode {

    /**
     * Must equal GameCategory.SPORT.moduleCode (0) for sport groups to match.
     */
    SPORT_MODULE_CODE(0);

    int value;

    EModuleCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
