/*
 * Builds a settings screen with five rows: the app version, the image cache size, two agreement
 * web pages and password change. It also holds a logout button. Clearing the cache goes through a
 * confirm dialog and a loading text whose steps are timed by a single Handler; every message that
 * reaches the Handler dismisses the loading text. Logout calls the presenter, and on
 * loginoutSucess it clears the stored user info and token, then opens LoginActivity.
 */
package com.bc.bchome.modular.mine.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.aops.annotation.ClickBehavior;
import com.bc.bchome.modular.mine.contract.SettingContract;
import com.bc.bchome.modular.mine.presenter.SettingPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.view.LoginActivity;
import com.bc.bchome.view.MyWebViewActivity;
import com.bc.bchome.widget.LoadingRemindText;
import com.bc.bchome.widget.TextRemindDialog;
import com.bc.lib.bean.basebean.CommonItem;
import com.bc.lib.constant.Constant;
import com.bc.lib.init.AppContext;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.ActivityManager;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.utils.image.GlideUtils;
import com.bc.lib.widget.RecycleViewDivider;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseMvpActivity implements SettingContract.SettingLoginoutView, View.OnClickListener {
    private static final String TAG = "SettingActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvLoginout)
    TextView tvLoginout;
    /**
     * Not assigned anywhere in this class; onClick uses it for the logout request.
     */
    @InjectPresenter
    SettingPresenter settingPresenter;

    private BaseQuickAdapter<CommonItem, BaseViewHolder> adapter;
    private List<CommonItem> items = new ArrayList<>();
    /**
     * Kept in a field so the listeners created inside the builder chain can dismiss it; showDialog
     * assigns it before show, so it is set before any button can be pressed.
     */
    private TextRemindDialog dialog;
    /**
     * Shown during the cache flow and dismissed only through the handler callback.
     */
    private LoadingRemindText loadingRemindText;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        loadingRemindText = new LoadingRemindText(this);
        setTitle(getString(R.string.string_setting));
        setLoadMoreEnable(false);
        setRefreshEnable(false);
        // The array needs at least five entries; indices 0 to 4 become rows 0 to 4, and
        // onItemClick relies on that order.
        String[] useSetting = getResources().getStringArray(R.array.useSetting);
        CommonItem setItem = new CommonItem();
        setItem.itemType = 1;
        setItem.title = useSetting[0];
        setItem.content = AppUtils.getAppVersionName();
        // The version row is the only non-clickable one, so it gets no arrow.
        setItem.clickable = false;
        items.add(setItem);

        setItem = new CommonItem();
        setItem.itemType = 2;
        setItem.title = useSetting[1];
        setItem.clickable = true;
        // Computed once here; after that only the clear flow changes this row's text.
        setItem.content = GlideUtils.getCacheSize(this);
        items.add(setItem);

        setItem = new CommonItem();
        setItem.itemType = 2;
        setItem.title = useSetting[2];
        setItem.clickable = true;
        items.add(setItem);

        setItem = new CommonItem();
        setItem.itemType = 2;
        setItem.title = useSetting[3];
        setItem.clickable = true;
        items.add(setItem);
        Log.e(TAG, "initView: " + useSetting[4]);
        setItem = new CommonItem();
        setItem.itemType = 2;
        setItem.title = useSetting[4];
        setItem.clickable = true;
        items.add(setItem);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CommonItem, BaseViewHolder>(R.layout.item_type_text, items) {
            @Override
            protected void convert(BaseViewHolder helper, CommonItem item) {
                // The arrow marks rows that react to taps, so it shows on rows 1 to 4 and not on
                // the version row.
                if (item.clickable) {
                    helper.setVisible(R.id.iv_item_arrow, true);
                } else {
                    helper.setVisible(R.id.iv_item_arrow, false);
                }
                // titleImageResId is never set for these items, so it stays 0; null or empty
                // content is shown as an empty subtitle.
                helper.setImageResource(R.id.ivLogo, item.titleImageResId)
                        .setText(R.id.tvSubTitle, TextUtils.isEmpty(item.content) ? "" : item.content)
                        .setText(R.id.tvTitle, item.title);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_gray_color)));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops taps that FastClickUtil treats as too quick, so a double tap cannot open
                // two pages or two dialogs.
                if(FastClickUtil.isFastClick()) return;
                // Positions follow insertion order: 1 is the cache row, 2 and 3 are the web pages,
                // 4 is password change, and 0, the version row, does nothing; reordering the rows
                // means updating these branches.
                if (position == 1) {
                    showDialog();
                } else if (position == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "用户协议");
                    bundle.putString("url", "http://www.app.example/news/article/external_detail?id=10");
                    ActivityManager.goActivity(SettingActivity.this, MyWebViewActivity.class, bundle);
                } else if (position == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私协议");
                    bundle.putString("url", "http://www.app.example/news/article/external_detail?id=11");
                    ActivityManager.goActivity(SettingActivity.this, MyWebViewActivity.class, bundle);
                } else if (position == 4) {
                    ActivityManager.goActivity(SettingActivity.this, UpdatePasswordActivity.class);
                }
            }
        });
        tvLoginout.setOnClickListener(this);
    }

    @Override
    public void errorMessage(String message) {

    }

    /**
     * Each call builds a new dialog and replaces the field, so the listeners always dismiss the
     * dialog that is currently shown.
     */
    private void showDialog() {
        dialog = new TextRemindDialog.Builder(this)
                .setCancleText("取消")
                .setConfiredText("确认")
                .setContextTitle("确认是否清除缓存")
                .setCancleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .setConfiredListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guards the confirm button against repeated taps, which would queue the
                        // clear steps twice.
                        if(FastClickUtil.isFastClick()) return;
                        dialog.dismiss();
                        loadingRemindText.setMessage("正在清理");
                        loadingRemindText.show();
                        // Only this exact text counts as an empty cache; any other zero wording
                        // takes the clearing path.
                        if (GlideUtils.getCacheSize(SettingActivity.this).equals("0.0Byte")) {
                            loadingRemindText.setMessage("没有缓存需要清理");
                            loadingRemindText.show();
                            // After 1000 ms, message 0 reaches the handler callback, which
                            // dismisses the loading text; the return skips the clearing steps.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(0);
                                }
                            }, 1000);
                            return;
                        }
                        loadingRemindText.setMessage("正在清理");
                        loadingRemindText.show();
                        //清理缓存
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                GlideUtils.clearImageDiskCache(AppContext.getInstance().getApplication());
                            }
                        });
                        // The timeline is: at 1500 ms the text changes to done; 200 ms later the
                        // cache row is updated, the list redrawn and the loading text dismissed,
                        // about 1700 ms after confirm.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    loadingRemindText.setMessage("清理完成");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Display text only. The next confirm re-reads the
                                            // real size through GlideUtils.getCacheSize rather
                                            // than this value.
                                            adapter.getData().get(1).content = "0B";
                                            // Redraws the list so row 1 shows the new subtitle.
                                            adapter.notifyDataSetChanged();
                                            // Ends the flow through the shared callback that
                                            // dismisses the loading text.
                                            handler.sendEmptyMessage(0);
                                        }
                                    }, 200);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1500);

                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Created on the thread that constructs the activity, so it uses that thread's looper. The
     * callback ignores the message contents, so any message dismisses the loading text; returning
     * false also lets Handler.handleMessage run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            loadingRemindText.dismiss();
            return false;
        }
    });

    @Override
    public void loginoutSucess() {
        // Empties the stored user info that MineFragment reads for the nickname, and clears the
        // in-memory token before moving to login.
        Prefs.with(this).write(Constant.USEINFO, "");
        Bundle bundle = new Bundle();
        Constant.token = null;
        // Passed to LoginActivity as an extra alongside the navigation.
        bundle.putBoolean("popAllActivity", true);
        ActivityManager.goActivity(SettingActivity.this, LoginActivity.class, bundle);
    }

    @Override
    @ClickBehavior
    public void onClick(View view) {
        // Sends the logout request built by ParamsUtils; success arrives in loginoutSucess, while
        // errorMessage has an empty body, so a failure leaves the screen as it is.
        settingPresenter.loginout(ParamsUtils.getParams());
    }
}
