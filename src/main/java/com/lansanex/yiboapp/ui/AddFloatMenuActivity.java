/*
 * Lets the user pick which shortcut menu entries are shown for the current account. Loading runs
 * on an IO thread: it reads the stored menu catalogue, flags the entries the account has already
 * saved, and fills in image URLs from a JSON list kept in preferences. Back on the main thread it
 * can drop lottery entries and hands the list to the adapter. The save button asks for
 * confirmation, rewrites the account's saved entries from the adapter's flags, then posts a
 * refresh event and closes.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonListBean;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.Mytools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加快捷方式
 */
public class AddFloatMenuActivity extends BaseDataActivity {

    private RecycleEmptyView recyclerView;
    /**
     * The adapter owns the displayed list; saveFloatMenu reads its showMenu flags back, so the
     * selection state lives only here until saved.
     */
    private AddFloatMenuAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("添加快捷方式");
        topView.setRightText("保存");
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new AddFloatMenuAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(view -> {
            // Nothing is written unless the user confirms; the positive callback is the only path
            // to saveFloatMenu.
            DialogUtil.showSimpleDialog(AddFloatMenuActivity.this, "是否添加到快捷方式？", (dialog, which) -> {
                saveFloatMenu();
            });
        });

    }

    @Override
    protected void initData() {
        getFloatMenuList();
    }

    /**
     * 获取悬浮列表
     */
    private void getFloatMenuList() {
        // The progress dialog shown here is dismissed in the success and the error callback.
        showProgress();
        Observable.create((ObservableOnSubscribe<List<VIPCenterBean>>) emitter -> {
            //用海报图
            List<RealPersonListBean> realPersonListBeans = new Gson().fromJson(YiboPreference.instance(act).getLotterys(),
                    new TypeToken<List<RealPersonListBean>>() {
                    }.getType());

            // The list read with an empty account and true is the one displayed; the account's own
            // list, read with false, is used only to decide which displayed entries start as
            // selected.
            List<VIPCenterBean> floatMenuList = DatabaseUtils.getInstance(act).getFloatMenuList("", true);
            List<VIPCenterBean> localMenuList = DatabaseUtils.getInstance(act).getFloatMenuList(YiboPreference.instance(act).getAccount(), false);
            // Entries are matched by code. For example, if the account saved code A, the first
            // catalogue entry with code A gets showMenu 1; other entries keep the flag they were
            // loaded with.
            for (VIPCenterBean localBean : localMenuList) {
                for (VIPCenterBean bean : floatMenuList) {
                    if (localBean.getCode().equals(bean.getCode())) {
                        bean.setShowMenu(1);
                        break;
                    }
                }
            }

            // Each entry takes the image URL of the first preference item whose czCode equals its
            // code; entries with no match keep their stored image URL.
            for (VIPCenterBean bean : floatMenuList) {
                for (RealPersonListBean realPersonListBean : realPersonListBeans) {
                    if (bean.getCode().equals(realPersonListBean.getCzCode())) {
                        bean.setImgUrl(realPersonListBean.getImgUrl());
                        break;
                    }
                }
            }
            // onNext is emitted only once, with no onComplete; an exception here reaches the
            // error handler below.
            emitter.onNext(floatMenuList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VIPCenterBean>>() {
                    @Override
                    public void accept(List<VIPCenterBean> menuList) throws Exception {
                        dismissProgress();
                        // Filtering happens after loading, so the lottery switch is checked each
                        // time the list is shown. Every entry whose name contains 彩票 is removed
                        // before display.
                        if (Mytools.isOFFLottery(AddFloatMenuActivity.this)) {
                            Iterator<VIPCenterBean> iterator = menuList.iterator();
                            while (iterator.hasNext()) {
                                VIPCenterBean result = iterator.next();
                                if (result.getName().contains("彩票")) {
                                    iterator.remove();
                                }
                            }
                        }
                        adapter.setList(menuList);
                    }
                }, throwable -> dismissProgress());
    }

    private void saveFloatMenu() {
        showProgress();
        Observable.create((ObservableOnSubscribe<List<VIPCenterBean>>) emitter -> {
            List<VIPCenterBean> localMenuList = adapter.getList();
            // All saved entries for the account are deleted first, then only flagged entries are
            // inserted. Without the delete, entries the user unselected would stay saved.
            DatabaseUtils.getInstance(act).deleteFloatMenu(YiboPreference.instance(act).getAccount());
            for (VIPCenterBean bean : localMenuList) {
                if (bean.getShowMenu() == 1) {
                    DatabaseUtils.getInstance(act).saveFloatMenu(bean, YiboPreference.instance(act).getAccount());
                }
            }
            // The emitted list is not used by the subscriber; it only signals that the database
            // writes finished.
            emitter.onNext(localMenuList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VIPCenterBean>>() {
                    @Override
                    public void accept(List<VIPCenterBean> menuList) throws Exception {
                        // The refresh event is posted before finish so listeners reload the saved
                        // shortcuts while this screen closes.
                        EventBus.getDefault().post(new RefreshFloatMenuEvent());
                        dismissProgress();
                        MyToast("保存成功");
                        finish();
                    }
                });
    }

    @Override
    protected int setContentViewRes() {
        // Uses a shared RecyclerView layout that supplies the recyclerView id looked up in
        // initView.
        return R.layout.activity_refresh_recyclerview;
    }
}
