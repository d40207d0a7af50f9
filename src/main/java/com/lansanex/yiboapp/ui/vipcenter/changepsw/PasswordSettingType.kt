/*
 * Selects the password form the fragment shows and the type code it sends.
 */
package com.lansanex.yiboapp.ui.vipcenter.changepsw

enum class PasswordSettingType(val typeCode: Int) {

    MODIFY_LOGIN_PWD(1),
    MODIFY_WITHDRAW_PWD(2),
    SETUP_WITHDRAW_PWD(2),

}
