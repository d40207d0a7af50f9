/*
 * Shows a RecyclerView list of promotion links, one row per PromotionManagerBean, using the list,
 * context, inflater and remove() inherited from BaseRecyclerAdapter. The constructor reads the
 * link mode and the Android app download URL from the stored SysConfig once. onBindViewHolder then
 * uses those two values to choose whether a row shows the shared app URL or the row's own link
 * plus its second link. Each row also draws a QR code of getLinkUrlEn(), and a long press on it
 * offers to save the image or open the link. The delete icon passes through a confirmation dialog
 * to a server request, and the row is removed only when that request succeeds.
 */
package com.lansanex.yiboapp.ui.vipcenter.promotionlink;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.zxing.WriterException;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.PromotionManagerBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.BitMapUtil;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.DownLoadUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.PromotionManagerDetailDialog;
import com.lansanex.yiboapp.zxing.encoding.EncodingHandler;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;
import crazy_wrapper.Crazy.dialog.OnOperItemClickL;

/**
 * 推广链接列表
 */
public class PromotionManagerAdapter extends BaseRecyclerAdapter<PromotionManagerBean> {
    /**
     * Only the exact value "v1" selects app-URL mode; any other value, including null when no
     * config was found, selects the per-row link layout.
     */
    String prompLinkMode;

    /**
     * Stays null when no config was found, but it is only displayed in "v1" mode, which needs a
     * config anyway.
     */
    String appUrl;        //app下载链接

    public PromotionManagerAdapter(Context context) {
        super(context);
        // A null config leaves both fields null, so every row takes the per-row link branch below.
        SysConfig config = UsualMethod.getConfigFromJson(context);
        if (config != null) {
            prompLinkMode = config.getPromp_link_mode_switch();
            appUrl = config.getApp_download_link_android();
        }
    }

    /**
     * One dialog serves all rows: it is created on the first detail click and rebound with setBean
     * for each later click.
     */
    private PromotionManagerDetailDialog dialog;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_promotion_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PromotionManagerBean bean = getList().get(position);
        // Titles count down from the list size: with 5 items, position 0 shows 推广5 and position 4
        // shows 推广1.
        viewHolder.txtTitle.setText("推广" + (getList().size() - position));
        viewHolder.accountType.setText(Mytools.getUserType(bean.getType()));
        viewHolder.linkKey.setText(bean.getLinkKey());
        // Shows the rebate with a per-mille sign, so a value of 12 displays as "12‰".
        viewHolder.rebate.setText(bean.getCpRolling() + "‰");
        // The constant is compared first so that a null mode does not throw and falls into the
        // else branch.
        if ("v1".equals(prompLinkMode)) {
            viewHolder.appUrl.setText(appUrl);
            viewHolder.prompTv.setText("App链接:");
            // In app-URL mode the en_layout block is hidden, so only the shared app URL is
            // visible.
            viewHolder.linkEnLayout.setVisibility(View.GONE);
        } else {
            viewHolder.appUrl.setText(bean.getLinkUrl());
            viewHolder.prompTv.setText("推广链接:");
            viewHolder.promp_en.setText(bean.getLinkUrlEn());
            viewHolder.linkEnLayout.setVisibility(View.VISIBLE);
        }

        // The QR code is always built from the second link, even in "v1" mode where that link's
        // text is hidden.
        if (!Utils.isEmptyString(bean.getLinkUrlEn())) {
            try {
                // 160 dp is converted to pixels for the screen density. The bitmap is captured by
                // the long-press listener for saving later.
                Bitmap bitmap = EncodingHandler.createQRCode(bean.getLinkUrlEn(), Utils.dip2px(ctx, 160));
                viewHolder.encode.setImageBitmap(bitmap);

                viewHolder.encode.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showChooseDialog(bitmap, bean.getLinkUrlEn());
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            // Recycled holders keep their old state, so both the image and the listener must be
            // cleared. Otherwise a row without a link would show the previous row's QR code and
            // long-press action.
            viewHolder.encode.setImageDrawable(null);
            viewHolder.encode.setOnLongClickListener(null);
        }

        // Every listener is reassigned on each bind so that it captures this position's bean
        // rather than one from a recycled row.
        viewHolder.txtDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new PromotionManagerDetailDialog(ctx);
                }
                dialog.setBean(bean);
                dialog.show();
            }
        });

        viewHolder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(bean);
            }
        });
        viewHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the appUrl view currently shows. That is the shared app URL in
                // "v1" mode and the row's own link otherwise.
                if (UsualMethod.copy(viewHolder.appUrl.getText().toString(), ctx)) {
                    ToastUtil.showToast(ctx, "复制链接成功");
                }
            }
        });
        viewHolder.txtCopyEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UsualMethod.copy(viewHolder.promp_en.getText().toString(), ctx)) {
                    ToastUtil.showToast(ctx, "复制链接成功");
                }
            }
        });
        viewHolder.txtCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UsualMethod.copy(bean.getLinkKey(), ctx)) {
                    ToastUtil.showToast(ctx, "复制推广码成功");
                }
            }
        });
    }

    /**
     * Looks up all row views once per inflated item so that binds only set their values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private ImageView imageDelete;
        private TextView accountType;

        private ImageView encode;
        private TextView linkKey;
        private TextView promp_en;
        private TextView txtDetail;
        private TextView rebate;

        private TextView txtCopy, txtCopyEn, prompTv, txtCopyCode, appUrl;

        private LinearLayout linkEnLayout;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            imageDelete = view.findViewById(R.id.imageDelete);
            accountType = view.findViewById(R.id.accountType);
            encode = view.findViewById(R.id.encode);
            linkKey = view.findViewById(R.id.linkKey);
            promp_en = view.findViewById(R.id.promp_en_url);
            txtDetail = view.findViewById(R.id.txtDetail);
            rebate = view.findViewById(R.id.rebate);
            txtCopy = view.findViewById(R.id.txtCopy);
            txtCopyEn = view.findViewById(R.id.txtCopy_en);
            prompTv = view.findViewById(R.id.promp_key);
            txtCopyCode = view.findViewById(R.id.txtCopyCode);
            appUrl = view.findViewById(R.id.appUrl);

            linkEnLayout = view.findViewById(R.id.en_layout);
        }
    }

    private void showDeleteDialog(PromotionManagerBean bean) {
        // Deletion starts only from the dialog's confirm callback. Dismissing the dialog sends
        // nothing.
        DialogUtil.showSimpleDialog(ctx, "是否确定删除该推广链接？", (dialogInterface, which) -> deleteLink(bean));
    }

    private void deleteLink(PromotionManagerBean bean) {
        ApiParams params = new ApiParams();
        params.put("id", bean.getId());
        // On success the bean is removed from the adapter's list. On failure the server's message
        // is shown and the list is left unchanged.
        HttpUtil.postForm(ctx, "/native/agent_delete_prom_link.do", params, true,
                "正在删除推广链接...", new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        if (result.isSuccess()) {
                            ToastUtil.showToast(ctx, "删除推广链接成功");
                            remove(bean);
                        } else {
                            ToastUtil.showToast(ctx, result.getMsg());
                        }
                    }
                });
    }

    private void showChooseDialog(Bitmap bitmap, String Url) {
        // The item order drives the branch below: index 0 saves the image and index 1 opens the
        // link.
        final String[] stringItems = {"保存图片", "识别图中二维码"};
        final ActionSheetDialog dialog = new ActionSheetDialog(ctx, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dialog.dismiss();
                // Any position other than 1 falls through to saving the image.
                if (position == 1) {
                    WebUtil.viewLink(ctx, Url);
                } else {
                    saveQrCode(bitmap);
                }
            }
        });
    }

    private void saveQrCode(Bitmap bitmap) {
        try {
            // The bitmap is converted to bytes before it is written. An exception is only printed,
            // so in that case no toast appears at all.
            boolean saveSuc = DownLoadUtil.saveQrCodeImage(ctx, BitMapUtil.Bitmap2Bytes(bitmap));
            if (saveSuc) {
                ToastUtil.showToastLong(ctx, "二维码图片已保存到本地");
            } else {
                ToastUtil.showToastLong(ctx, "保存失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
