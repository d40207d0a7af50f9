package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import com.lansanex.yiboapp.base.TitleOnlyActivity;

/**
 * Bank transfer. RechargeOnlineActivity passes "accountName", "txtTipsBank", "beanList"
 * (ArrayList of PayWayBean) and "isDepositTutorialDevelop".
 */
public class BankTransferV2Activity extends TitleOnlyActivity {
}
