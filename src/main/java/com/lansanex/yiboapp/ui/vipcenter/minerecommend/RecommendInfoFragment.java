/*
 * Shows the current agent's referral details: account, promotion code, registered-user count,
 * per-category rebate rates, promotion links and a QR code. initView binds the views and decides
 * the lottery row once, and initData sets the tip texts, shows the categories the site config
 * switches on, then requests the data. On a successful response, setViewData fills every view and
 * configView hides zero-rebate rows. The showRebate flags are shared between onOrOffRebate and
 * configView, and configView only hides rows that onOrOffRebate turned on. The copy buttons and
 * the QR tap act on whatever the views currently hold.
 */
package com.lansanex.yiboapp.ui.vipcenter.minerecommend;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.simon.base.BaseFragment;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.RecommendBean;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.zxing.encoding.EncodingHandler;

public class RecommendInfoFragment extends BaseFragment {
    /**
     * Bound in initView; onClick, setViewData and configView dereference them, so they rely on
     * initView having run.
     */
    private TextView txtuserName, txtPromotion, txtLotteryRebate, txtRealRebate, txtEgameRebate, txtChessRebate,
            txtSportsRebate, txtRecommendAll, txtAppLink, txtTipsTop, tipsBottom, txtAppLinkTitle, txtAppLinkEn;
    private ImageView qrPromotion;
    /**
     * Each category row is paired with a separator view (line, line1, line2, line8), and every
     * show or hide call below switches both together.
     */
    private LinearLayout llRealRebate, llEgameRebate, llSportsRebate, llChessRebate, llItem_en;

    //0：真人 1:电子 2:体育 3:棋牌
    private final boolean[] showRebate = {false, false, false, false};


    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_recommend_info;
    }

    @Override
    protected void initView() {
        txtuserName = findViewById(R.id.txtuserName);
        txtPromotion = findViewById(R.id.txtPromotion);
        llItem_en = findViewById(R.id.llItem_en);
        txtAppLink = findViewById(R.id.txtAppLink);
        txtAppLinkEn = findViewById(R.id.txtAppLink_en);
        txtAppLinkTitle = findViewById(R.id.link_title);
        txtLotteryRebate = findViewById(R.id.txtLotteryRebate);
        llRealRebate = findViewById(R.id.llRealRebate);
        txtRealRebate = findViewById(R.id.txtRealRebate);
        llEgameRebate = findViewById(R.id.llEgameRebate);
        txtEgameRebate = findViewById(R.id.txtEgameRebate);
        llChessRebate = findViewById(R.id.llChessRebate);
        txtChessRebate = findViewById(R.id.txtChessRebate);
        llSportsRebate = findViewById(R.id.llSportsRebate);
        txtSportsRebate = findViewById(R.id.txtSportsRebate);
        txtRecommendAll = findViewById(R.id.txtRecommendAll);
        txtTipsTop = findViewById(R.id.txtTipsTop);
        tipsBottom = findViewById(R.id.tipsBottom);
        qrPromotion = findViewById(R.id.qrPromotion);

        // Lottery row visibility is set here from the local switch only; the server response never
        // changes it.
        if (!Mytools.isOFFLottery(getActivity())) { //玩家官方彩票投注返点是否展示
            findViewById(R.id.ll_lottery_rebate).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_lottery_rebate).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // All three copy buttons go to this fragment's onClick.
        findViewById(R.id.txtCopyCode).setOnClickListener(this);
        findViewById(R.id.txtCopyLink).setOnClickListener(this);
        findViewById(R.id.txtCopyLink_en).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        txtTipsTop.setText(Html.fromHtml(getString(R.string.tips_recommend)));
        // Initial bottom tip; getData replaces it when the response reports a known rebate mode.
        tipsBottom.setText(Html.fromHtml(getString(R.string.tips_recommend_bottom, "次日凌晨6点")));

        // Runs before the request so the showRebate flags are set before the response reaches
        // configView.
        onOrOffRebate();
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtCopyCode:
                // Copies the text currently shown, so before the response arrives it copies the
                // layout's placeholder; the toast appears only when copy returns true.
                if (UsualMethod.copy(txtPromotion.getText().toString(), act)) {
                    MyToast("推广码复制成功");
                }
                break;
            case R.id.txtCopyLink:
                if (UsualMethod.copy(txtAppLink.getText().toString(), act)) {
                    MyToast("链接复制成功");
                }
                break;
            case R.id.txtCopyLink_en:
                // This row is only visible outside the v1 link mode, see setViewData.
                if (UsualMethod.copy(txtAppLinkEn.getText().toString(), act)) {
                    MyToast("链接复制成功");
                }
                break;
        }
    }


    /**
     * Only ever makes rows visible and sets flags; a category that is switched off keeps the
     * layout's own visibility and a false flag.
     */
    private void onOrOffRebate() {
        if (Mytools.onOrOffReal(act)) {
            llRealRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line).setVisibility(View.VISIBLE);
            showRebate[0] = true;
        }
        if (Mytools.onOrOffDianZi(act)) {
            llEgameRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line1).setVisibility(View.VISIBLE);
            showRebate[1] = true;
        }
        // Sports shows if either of the two sports switches is on.
        if (Mytools.onOrOffSport(act) || Mytools.onOrOffSBSport(act)) {
            llSportsRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line2).setVisibility(View.VISIBLE);
            showRebate[2] = true;
        }
        if (Mytools.onOrOffQipai(act)) {
            llChessRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line8).setVisibility(View.VISIBLE);
            showRebate[3] = true;
        }
    }

    //设置 UI
    private void setViewData(RecommendBean recommendBean) {
        txtuserName.setText(recommendBean.getUserAccount());
        txtPromotion.setText(recommendBean.getLinkKey());
        // Count and rates are shown with a unit appended by string concatenation, e.g. a real
        // rebate of 2.5 becomes "2.5‰" inside the item_money_theme text.
        txtRecommendAll.setText(recommendBean.getRegisterNum() + "人");
        txtLotteryRebate.setText(Html.fromHtml(getString(R.string.item_money_theme, "一级下线", recommendBean.getCpRolling() + "‰")));
        // Rates are filled even for rows hidden by onOrOffRebate or configView.
        txtRealRebate.setText(Html.fromHtml(getString(R.string.item_money_theme, "一级下线", recommendBean.getRealRebate() + "‰")));
        txtEgameRebate.setText(Html.fromHtml(getString(R.string.item_money_theme, "一级下线", recommendBean.getEgameRebate() + "‰")));
        txtChessRebate.setText(Html.fromHtml(getString(R.string.item_money_theme, "一级下线", recommendBean.getChessRebate() + "‰")));
        txtSportsRebate.setText(Html.fromHtml(getString(R.string.item_money_theme, "一级下线", recommendBean.getSportRebate() + "‰")));

        // 配置是否隐藏
        configView(recommendBean);

        // A link mode of v1, in any letter case, shows the site-wide Android download link and
        // hides the English row; any other value shows this user's promotion URLs from the
        // response.
        SysConfig sysConfig = UsualMethod.getConfigFromJson(getActivity());
        //获取代理推广方式
        if (sysConfig.getPromp_link_mode_switch().equalsIgnoreCase("v1")) {
            txtAppLinkTitle.setText("App链接:");
            txtAppLink.setText(sysConfig.getApp_download_link_android());
            llItem_en.setVisibility(View.GONE);
        } else {
            txtAppLinkTitle.setText("推广链接:");
            txtAppLink.setText(recommendBean.getLinkUrl());
            llItem_en.setVisibility(View.VISIBLE);
            txtAppLinkEn.setText(recommendBean.getLinkUrlEn());
        }
        // QR content is the base URL plus the link key, e.g. key abc gives BASE_URL +
        // "/qr/abc.do"; the image side is 350dp converted to pixels.
        String qrUrl = Urls.BASE_URL + "/qr/" + recommendBean.getLinkKey() + ".do";
        if (!Utils.isEmptyString(qrUrl)) {
            try {
                // If encoding throws, the image stays unset and no enlarge listener is attached.
                Bitmap bitmap = EncodingHandler.createQRCode(qrUrl, Utils.dip2px(act, 350f));
                qrPromotion.setImageBitmap(bitmap);
                // Tapping the QR code shows the same bitmap enlarged in a dialog.
                qrPromotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgMax(bitmap);
                    }
                });
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 配置返水：返点为 0 时隐藏对应项
     */
    private void configView(RecommendBean recommendBean) {
        // 0：真人 1:电子 2:体育 3:棋牌
        if ("on".equalsIgnoreCase(UsualMethod.getConfigFromJson(act).getShow_rateback_when_zero())) {
            // With show_rateback_when_zero set to on, in any letter case, zero-rebate rows stay
            // visible.
            return;
        }
        // Mytools.parseDouble decides what counts as zero.
        if (showRebate[0] && Mytools.parseDouble(recommendBean.getRealRebate()) == 0) {
            // A row is hidden only if it is currently shown and its rebate parses to zero, e.g.
            // real switched on with a rebate of 0 hides the row and its separator and clears flag
            // 0.
            llRealRebate.setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
            showRebate[0] = false;
        }
        if (showRebate[1] && Mytools.parseDouble(recommendBean.getEgameRebate()) == 0) {
            llEgameRebate.setVisibility(View.GONE);
            findViewById(R.id.line1).setVisibility(View.GONE);
            showRebate[1] = false;
        }
        if (showRebate[2] && Mytools.parseDouble(recommendBean.getSportRebate()) == 0) {
            llSportsRebate.setVisibility(View.GONE);
            findViewById(R.id.line2).setVisibility(View.GONE);
            showRebate[2] = false;
        }
        if (showRebate[3] && Mytools.parseDouble(recommendBean.getChessRebate()) == 0) {
            llChessRebate.setVisibility(View.GONE);
            findViewById(R.id.line8).setVisibility(View.GONE);
            showRebate[3] = false;
        }
    }

    //获取数据
    private void getData() {
        // The callback's receive fills the views on success and shows the server message
        // otherwise.
        HttpUtil.get(act, "/native/app_agent_recommend.do", null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The content is parsed with Gson; the null check skips the UI update when the
                    // parse gives no object.
                    RecommendBean recommendBean = new Gson().fromJson(result.getContent(), RecommendBean.class);
                    if (recommendBean != null) {
                        setViewData(recommendBean);
                    }
                    // Maps the rebate mode to the bottom tip text; an empty or unknown mode leaves
                    // the text set in initData.
                    if (!result.getProxy_rebate_mode().isEmpty())
                        switch (result.getProxy_rebate_mode()) {
                            case "timely":
                                tipsBottom.setText(Html.fromHtml(getString(R.string.tips_recommend_bottom, "时时自动返点")));
                                break;
                            case "manual":
                                tipsBottom.setText(Html.fromHtml(getString(R.string.tips_recommend_bottom, "第二天手动返点")));
                                break;
                            case "auto":
                                tipsBottom.setText(Html.fromHtml(getString(R.string.tips_recommend_bottom, "第二天自动返点")));
                                break;
                            default:
                        }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }


    //图片
    public void imgMax(Bitmap bitmap) {
        // Builds a dialog in the transparent style holding the given bitmap; a tap anywhere on the
        // inflated view cancels it.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_photo_entry, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext(),R.style.DialogTransparent).create();
        ImageView img = view.findViewById(R.id.large_image);
        img.setImageBitmap(bitmap);
        dialog.setView(view);
        dialog.show();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
    }
}
