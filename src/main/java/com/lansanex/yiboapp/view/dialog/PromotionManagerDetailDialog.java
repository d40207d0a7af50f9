package com.lansanex.yiboapp.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lansanex.yiboapp.modle.vipcenter.PromotionManagerBean;
import com.lansanex.yiboapp.utils.Mytools;

/**
 * The full details of one promotion link: the account type it registers, its code, rebate and
 * links.
 */
public class PromotionManagerDetailDialog extends AlertDialog {

    public PromotionManagerDetailDialog(Context context) {
        super(context);
        setTitle("推广链接详情");
        // With a null listener, the button only dismisses the dialog.
        setButton(BUTTON_POSITIVE, "关闭", (DialogInterface.OnClickListener) null);
    }

    public void setBean(PromotionManagerBean bean) {
        // Every bean field goes straight into the text. The lottery rebate is shown per mille (‰).
        setMessage("推广类型：" + Mytools.getUserType(bean.getType()) + "\n推广码：" + bean.getLinkKey()
                + "\n彩票返点：" + bean.getCpRolling() + "‰\n推广链接：" + bean.getLinkUrl()
                + "\n英文链接：" + bean.getLinkUrlEn());
    }
}
