/*
 * Starts the fast recharge page with five extras: the pay group code, the pay ways as a parcelable
 * list, the member info, the tips text and the tutorial flag.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.base.TitleOnlyActivity;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PayWayBean;

import java.util.ArrayList;

/**
 * Fast recharge (type 1-11 as PayType) through the given pay ways.
 */
public class RechargeWechatOrAlipayActivity extends TitleOnlyActivity {

    public static void createIntent(Context context, int type, ArrayList<PayWayBean> payWays, Meminfo meminfo,
                                    String tips, boolean isDepositTutorialDevelop) {
        // These extra keys must stay in step with the keys the page reads. The list is passed as
        // an ArrayList because putParcelableArrayListExtra accepts only that type.
        context.startActivity(new Intent(context, RechargeWechatOrAlipayActivity.class)
                .putExtra("type", type)
                .putParcelableArrayListExtra("beanList", payWays)
                .putExtra("meminfo", meminfo)
                .putExtra("tips", tips)
                .putExtra("isDepositTutorialDevelop", isDepositTutorialDevelop));
    }
}
