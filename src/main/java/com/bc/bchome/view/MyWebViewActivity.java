/*
 * Shows one web page in a web view, taking the page title and address from the TITLE and URL
 * extras the caller puts in its Bundle.
 */
package com.bc.bchome.view;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.widget.LollipopFixedWebView;
import com.bc.lib.mvp.BaseMvpActivity;

public class MyWebViewActivity extends BaseMvpActivity {
    @BindView(R.id.webview)
    LollipopFixedWebView wb;
    public static final String TITLE="title";
    public static final String URL="url";
    @Override
    public int getContentLayoyt() {
        return R.layout.activity_my_webview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // getExtras() is not checked, so the activity must be started with a Bundle. An empty
        // title leaves the default title in place.
        String title = getIntent().getExtras().getString(TITLE);
        if(!TextUtils.isEmpty(title)){
            setTitle(title);
        }
        setLoadMoreEnable(false);
        setRefreshEnable(false);
        String url = getIntent().getExtras().getString(URL);
        wb.getSettings().setJavaScriptEnabled(true);
        //禁止水平滚动条
        wb.setHorizontalScrollBarEnabled(false);
        //禁止垂直滚动条
        wb.setVerticalScrollBarEnabled(false);
        wb.getSettings().setBlockNetworkImage(false);
        /* mix method of http and https*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, http content is always allowed inside https pages; older
            // versions skip the call.
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wb.getSettings().setLoadWithOverviewMode(true);
        // The url is loaded as passed, with JavaScript already enabled above.
        wb.loadUrl(url);
    }

}
