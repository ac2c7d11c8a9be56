/*
 * Shows a web page in an AgentWeb view hosted in ll_webview_parent, reached through the
 * /common/webView route. initTitle reads a WebExtra from the intent and sets the title, and
 * initView then loads its URL, so loadUrl relies on initTitle having run first. Without an extra
 * no page loads and agentWeb stays null, which is why the lifecycle and key handlers check it.
 */
package com.belnofen.common.common.webview;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.belnofen.common.R;
import com.belnofen.common.R2;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.BaseActivity;

import butterknife.BindView;

@Route(path = "/common/webView")
public class CommonWebViewActivity extends BaseActivity {

    private AgentWeb agentWeb;
    private WebExtra webExtra;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_webview;
    }

    @BindView(R2.id.ll_webview_parent)
    LinearLayout llWebviewParent;

    @Override
    protected void initTitle() {
        super.initTitle();
        // The extra is stored under the key from BaseExtra.getExtraName() and must be a WebExtra,
        // or the cast throws.
        webExtra = (WebExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if(webExtra !=null){
            getMyTitleBar().setTitleText(webExtra.getTitle());
        }
    }

    @Override
    public void initView() {
        super.initView();
        loadUrl();
    }

    private void loadUrl() {
        if (webExtra != null) {
            // Builds the web view into the bound layout with its layout params, a progress
            // indicator, a custom error page, strict security checks and no opening of other apps,
            // then loads the URL.
            agentWeb = AgentWeb.with(this)//传入Activity
                    .setAgentWebParent(llWebviewParent, llWebviewParent.getLayoutParams())//传入AgentWeb的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                    .createAgentWeb()
                    .ready()
                    .go(webExtra.getUrl());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb != null) {
            // Pause, resume and destroy are forwarded so the web view follows the activity's
            // lifecycle.
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, the activity skips its own handling; otherwise the default
        // handling runs.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty because this screen uses no presenter.
     */
    @Override
    protected void initPresenter() {

    }
}
