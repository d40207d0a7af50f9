/*
 * Shows the user's profile and lets each contact field, the real name and any server-defined
 * extension fields be set or changed through small dialogs. initData first hides the contact rows
 * when the communication switch in the config is off, then getData loads the base profile and the
 * extension fields in two requests with separate callbacks. setViewData fills the read-only views
 * and decides each edit button's label and visibility. Every dialog's confirm button posts a form
 * to the server; on success it calls getData again, so the whole screen is redrawn from fresh
 * server data.
 */
package com.lansanex.yiboapp.ui.vipcenter.userinfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.FieldsItem;
import com.lansanex.yiboapp.modle.vipcenter.UserInfoBean;
import com.lansanex.yiboapp.modle.vipcenter.UserInfoExtensionBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

public class UserInfoActivity extends BaseDataActivity{

    /**
     * Name and real name use EditText, but they are only filled here; edits go through the
     * dialogs.
     */
    private EditText edtNickName;
    private TextView txtPhone;
    private EditText edtName;
    private TextView txtEmail;
    private TextView txtQQ;

    private TextView txtWechat;

    /**
     * Edit buttons for each field; setViewData switches their label between "设定" (set) and "修改"
     * (modify) and may hide them.
     */
    private TextView modifyPhone;
    private TextView modifyEmail;
    private TextView modifyQQ;
    private TextView modifyWechat;
    private TextView modifyUsername;



    @Override
    protected int setContentViewRes() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        edtNickName = findViewById(R.id.edtNickName);
        txtPhone = findViewById(R.id.txtPhone);
        edtName = findViewById(R.id.edtName);
        txtEmail = findViewById(R.id.txtEmail);
        txtQQ = findViewById(R.id.txtQQ);

        txtWechat = findViewById(R.id.txtWechat);

        modifyUsername = findViewById(R.id.modify_username);
        modifyPhone = findViewById(R.id.modify_phone);
        modifyEmail = findViewById(R.id.modify_email);
        modifyQQ = findViewById(R.id.modify_qq);
        modifyWechat = findViewById(R.id.modify_wechat);
        topView.setTitle("用户资料");
    }

    @Override
    protected void initListener() {

        modifyPhone.setOnClickListener(this);
        modifyEmail.setOnClickListener(this);
        modifyQQ.setOnClickListener(this);
        modifyWechat.setOnClickListener(this);
        modifyUsername.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        configView();
        getData();
    }

    private void configView(){
        // The literal is the receiver, so a null switch value also counts as off and hides the
        // rows. Each row is hidden together with its divider line.
        if (!"on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getSwitch_communication())) {
            findViewById(R.id.llPhone).setVisibility(View.GONE);
            findViewById(R.id.linePhone).setVisibility(View.GONE);
            findViewById(R.id.llEmail).setVisibility(View.GONE);
            findViewById(R.id.lineEmail).setVisibility(View.GONE);
            findViewById(R.id.llQQ).setVisibility(View.GONE);
            findViewById(R.id.lineQQ).setVisibility(View.GONE);
            findViewById(R.id.llWechat).setVisibility(View.GONE);
            findViewById(R.id.lineWechat).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the switch below only handles this screen's five
        // edit buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.modify_email:
                // Whether an old value exists is read from the displayed text, which setViewData
                // leaves as "" for a missing value. For example, an empty email gives a dialog
                // titled "邮箱设定" with no old-value box.
                showModifyDialog("email", "邮箱", !TextUtils.isEmpty(txtEmail.getText().toString()));
                break;
            case R.id.modify_phone:
                showModifyDialog("phone", "手机号", !TextUtils.isEmpty(txtPhone.getText().toString()));
                break;
            case R.id.modify_qq:
                showModifyDialog("QQ", "QQ", !TextUtils.isEmpty(txtQQ.getText().toString()));
                break;
            case R.id.modify_wechat:
                showModifyDialog("wechat", "微信号", !TextUtils.isEmpty(txtWechat.getText().toString()));
                break;
            case R.id.modify_username:
                // Real name uses the single-box dialog and posts to a different endpoint than the
                // contact fields.
                showSetDialog("username", "真实姓名");
                break;
        }
    }

    /**
     * type is sent to the server as-is. title is used only in hints, the dialog title and the
     * mismatch message. When isHasOld is false, the old-value box is hidden and oldInfo is sent
     * as "".
     */
    private void showModifyDialog(final String type, String title,final boolean isHasOld) {
        View view = LayoutInflater.from(this).inflate(R.layout.modify_userinfno_dialog, null);
        final EditText edtOld = view.findViewById(R.id.old);
        final EditText edtNew = view.findViewById(R.id.new_info);
        final EditText edtAgainNew = view.findViewById(R.id.again_new_info);
        if (isHasOld) {
            edtOld.setHint(String.format("请输入原%s", title));
        } else {
            edtOld.setVisibility(View.GONE);
        }
        edtNew.setHint(String.format("请输入新%s", title));
        // Only email and phone get a special keyboard; QQ and WeChat keep the layout's input type.
        switch (type){
            case "email":
                edtNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                edtOld.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "phone":
                edtNew.setInputType(InputType.TYPE_CLASS_PHONE);
                edtOld.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }

        new AlertDialog.Builder(this).setTitle(title + (isHasOld ? "修改" : "设定")).setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before validation, so a mismatch toast leaves the user
                        // to reopen it.
                        dialog.dismiss();
                        String oldInfo = "";
                        if (isHasOld) {
                            oldInfo = edtOld.getText().toString().trim();
                        }
                        String newInfo = edtNew.getText().toString().trim();
                        // Both values are trimmed before comparing, so " 123 " and "123" match.
                        // Two empty boxes also match; postEditInfo then rejects the empty value.
                        if (!newInfo.equals(edtAgainNew.getText().toString().trim())) {
                            MyToast(String.format("两次输入的%s不一致", title));
                            return;
                        }
                        postEditInfo(oldInfo, newInfo, type);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
    /**
     * Reuses the modify dialog layout with the old-value and confirm boxes hidden, leaving one box
     * for the new real name.
     */
    private void showSetDialog(final String type, String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.modify_userinfno_dialog, null);
        EditText edtOld = view.findViewById(R.id.old);
        edtOld.setVisibility(View.GONE);
        final EditText edtNew = view.findViewById(R.id.new_info);
        EditText edtAgainNew = view.findViewById(R.id.again_new_info);
        edtAgainNew.setVisibility(View.GONE);
        edtNew.setHint(String.format("请输入新%s", title));
        new AlertDialog.Builder(this).setTitle(title + "设置").setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String realName = edtNew.getText().toString().trim();
                        // An empty or blank name is stopped here with a toast and never reaches
                        // postSetInfo.
                        if (Utils.isEmptyString(realName)) {
                            ToastUtil.showToast(UserInfoActivity.this,"请输入新姓名");
                            return;
                        }
                        postSetInfo(realName, type);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void setViewData(UserInfoBean bean) {
        // Missing values become "", which onClick later reads as "no old value".
        edtNickName.setText(!Utils.isEmptyString(bean.getUsername()) ? bean.getUsername() : "");
        edtName.setText(!Utils.isEmptyString(bean.getRealName()) ? bean.getRealName() : "");
        txtPhone.setText(!Utils.isEmptyString(bean.getPhone()) ? bean.getPhone() : "");
        txtEmail.setText(!Utils.isEmptyString(bean.getEmail()) ? bean.getEmail() : "");
        txtQQ.setText(!Utils.isEmptyString(bean.getQq()) ? bean.getQq() : "");
        txtWechat.setText(!Utils.isEmptyString(bean.getWechat()) ? bean.getWechat() : "");
        // when on, already filled fields can no longer be modified
        boolean hasModifyConfig =  UsualMethod.getConfigFromJson(this).getModify_person_info_after_first_modify_switch().equals("on");
        // The real name button is visible only while the name is empty. Once a name is set, the
        // button is hidden whatever the config says.
        if(Utils.isEmptyString(bean.getRealName())){
            modifyUsername.setText("设定");
            modifyUsername.setVisibility(View.VISIBLE);
        }else {
            modifyUsername.setText("修改");
            // INVISIBLE keeps the button's space, so the row layout does not shift.
            modifyUsername.setVisibility(View.INVISIBLE);
        }
        // When a field is empty, only the label changes and the visibility is left as it was. A
        // filled field's button is hidden only when the lock config is on.
        if(Utils.isEmptyString(bean.getPhone())){
            modifyPhone.setText("设定");
        }else {
            modifyPhone.setText("修改");
            if(hasModifyConfig){
                modifyPhone.setVisibility(View.INVISIBLE);
            } else {
                modifyPhone.setVisibility(View.VISIBLE);
            }

        }
        if(Utils.isEmptyString(bean.getEmail())){
            modifyEmail.setText("设定");
        }else {
            modifyEmail.setText("修改");
            if(hasModifyConfig){
                modifyEmail.setVisibility(View.INVISIBLE);
            } else {
                modifyEmail.setVisibility(View.VISIBLE);
            }
        }
        if(Utils.isEmptyString(bean.getQq())){
            modifyQQ.setText("设定");
        }else {
            modifyQQ.setText("修改");
            if(hasModifyConfig){
                modifyQQ.setVisibility(View.INVISIBLE);
            } else {
                modifyQQ.setVisibility(View.VISIBLE);
            }
        }
        if(Utils.isEmptyString(bean.getWechat())){
            modifyWechat.setText("设定");
        }else {
            modifyWechat.setText("修改");
            if(hasModifyConfig){
                modifyWechat.setVisibility(View.INVISIBLE);
            } else {
                modifyWechat.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Both requests pass null params and true for the same HttpUtil flag. Neither callback depends
     * on the other's result, and each reports its own failure message.
     */
    private void getData() {
        String path = "/native/user_info.do";
        String extensionPath = "/native/get_extension_register.do";
        HttpUtil.get(this, path, null, true, result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                // A null result from Gson, for example from empty content, is skipped silently.
                UserInfoBean bean = gson.fromJson(result.getContent(), UserInfoBean.class);
                if (bean != null) {
                    setViewData(bean);
                }
            } else {
                MyToast(result.getMsg());
            }
        });
        HttpUtil.get(this, extensionPath, null, true, result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                UserInfoExtensionBean bean = gson.fromJson(result.getContent(), UserInfoExtensionBean.class);
                // When the field list is empty, addExtensionInfo is not called, so rows from an
                // earlier load stay on screen.
                if (bean != null && !bean.getFields().isEmpty()) {
                    addExtensionInfo(bean.getFields());
                }
            } else {
                MyToast(result.getMsg());
            }
        });
    }

    private void addExtensionInfo(List<FieldsItem> fields) {
        LinearLayout layout = findViewById(R.id.user_info_extension_layout);
        // getData runs again after each successful update, so the old rows are cleared first to
        // avoid showing every field twice.
        layout.removeAllViews();
        for (int i = 0; i < fields.size(); i++) {
            FieldsItem item = fields.get(i);
            // Each field gets its own inflated row. item is a fresh local per iteration, so every
            // row's click lambda captures its own field.
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_user_info, null, false);
            TextView itemTitle = view.findViewById(R.id.item_user_info_title);
            TextView itemContent = view.findViewById(R.id.item_user_info_content);
            TextView itemModify = view.findViewById(R.id.item_user_info_modify);

            itemTitle.setText(item.getKeyName() + "：");
            itemContent.setText(item.getValue());
            // Only an empty value switches the button to "设定"; otherwise the layout's default
            // label stays.
            if (item.getValue().isEmpty()) {
                itemModify.setText("设定");
            }
            itemModify.setOnClickListener(useless -> {
                View dialogView = LayoutInflater.from(this).inflate(R.layout.modify_userinfno_dialog, null);
                EditText edtOld = dialogView.findViewById(R.id.old);
                EditText edtNew = dialogView.findViewById(R.id.new_info);
                EditText edtAgainNew = dialogView.findViewById(R.id.again_new_info);
                // The dialog is built anew on each click, so its hints and old-value visibility
                // follow the item's value as it was when the row was built.
                edtOld.setHint(String.format("请输入原%s", item.getKeyName()));
                edtNew.setHint(String.format("请输入新%s", item.getKeyName()));
                if (item.getValue().isEmpty()) {
                    edtOld.setVisibility(View.GONE);
                }
                // The title always says "修改" here, even when the old-value box is hidden for an
                // empty field.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this).setTitle(item.getKeyName() + "修改").setView(dialogView)
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            String oldInfo = edtOld.getText().toString().trim();
                            String newInfo = edtNew.getText().toString().trim();
                            // As in showModifyDialog, the trimmed new value must match the trimmed
                            // confirmation. Unlike postEditInfo, there is no empty check, so two
                            // empty boxes are posted as an empty newInfo.
                            if (!newInfo.equals(edtAgainNew.getText().toString().trim())) {
                                MyToast(String.format("两次输入的%s不一致", item.getKeyName()));
                                return;
                            }
                            ApiParams params = new ApiParams();
                            params.put("oldInfo", oldInfo);
                            params.put("newInfo", newInfo);
                            // The field's key, not its display name, identifies which extension
                            // field the server updates.
                            params.put("type", item.getKey());
                            String url = "/native/update_extension_register.do";
                            HttpUtil.postForm(this, url, params, true, result -> {
                                if (result.isSuccess()) {
                                    MyToast("修改成功");
                                    // Reloading redraws both the profile and the extension rows
                                    // with the server's current values.
                                    getData();
                                } else {
                                    MyToast(result.getMsg());
                                }
                            });
                        }).setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        });
                dialogBuilder.show();
            });

            layout.addView(view);
        }

    }

    /**
     * Only an empty name is checked here, and the toast appears only for the "username" type,
     * which is the type showSetDialog passes.
     */
    private void postSetInfo(String realName,final String type) {
        if (Utils.isEmptyString(realName)) {
            if (type.equalsIgnoreCase("username")){
                ToastUtil.showToast(UserInfoActivity.this,"请输入真实姓名");
            }
            return;
        }
        ApiParams params = new ApiParams();
        // Only the name is sent; type is used only to pick the toast.
        params.put("realName", realName);
        String url = "/native/updateUserRealName.do";
        HttpUtil.postForm(this, url, params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    MyToast("设置成功");
                    // Refreshing lets setViewData hide the real name button now that a name
                    // exists.
                    getData();
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Sends the old value (or "" when none was shown), the new value and the type string exactly
     * as onClick gave it.
     */
    private void postEditInfo(String oldInfo, String newInfo, final String type) {
        if (Utils.isEmptyString(newInfo)) {
            // Types are compared ignoring case, so the "QQ" from onClick matches "qq". A type not
            // listed here still returns without a request, but with no toast.
            if (type.equalsIgnoreCase("wechat")){
                MyToast("请输入微信");
            } else if (type.equalsIgnoreCase("qq")) {
                MyToast("请输入QQ");
            } else if (type.equalsIgnoreCase("phone")) {
                MyToast("请输入手机号");
            } else if (type.equalsIgnoreCase("email")){
                MyToast("请输入邮箱");
            }  else if (type.equalsIgnoreCase("username")){
                MyToast("请输入真实姓名");
            }
            return;
        }
        ApiParams params = new ApiParams();
        params.put("oldInfo", oldInfo);
        params.put("newInfo", newInfo);
        params.put("type", type);
        String url = "/native/updateUserInfo.do";
        HttpUtil.postForm(this, url, params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    MyToast("修改成功");
                    // After an update the reload reapplies the lock rule, so a field that was just
                    // filled may lose its edit button.
                    getData();
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
