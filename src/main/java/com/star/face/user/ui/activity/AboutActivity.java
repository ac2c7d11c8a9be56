/*
 * Shows a screen with a fixed title and the app's version name, then starts a forced update check
 * through the update manager's builder. initData fills tvVersion first and only then calls
 * update().
 */
package com.star.face.user.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.utils.SystemUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.pgyersdk.update.PgyUpdateManager;
import com.star.face.R;

@Route(path = "/activity/user/about")
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE).
                setTitleText("关于我们");
    }

    @Override
    public void initData() {
        super.initData();
        // The label is the fixed prefix, then "v", then the version name, so version name 2.1.0 is
        // shown as the prefix followed by "v2.1.0".
        tvVersion.setText("版本号：v" + SystemUtils.getVersionName(this));
        update();
    }

    /**
     * Runs on every initData call, so each visit to this screen registers a new check;
     * setForced(true) makes any update that is found mandatory.
     */
    private void update() {
        new PgyUpdateManager.Builder()
                .setForced(true)
                .setUserCanRetry(true)                    // 失败后是否提示重新下载
                .setDeleteHistroyApk(true)                // 检查更新前是否删除本地历史 Apk
                .register();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }
}
