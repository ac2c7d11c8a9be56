package com.star.face.user.ui.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.common.user.preserter.SettingPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.dialog.DialogHandle;
import com.star.face.R;

@Route(path = "/activity/user/setting")
public class SettingActivity extends BaseActivity<SettingPresenter> {

    /**
     * The presenter ends the session on the server at logout.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new SettingPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("设置");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        exit();
    }

    @OnClick(R.id.hmi_1)
    public void hmi1() {
        RouterManager.getInstance().go("/common/login/forgetPwd", new DefaultExtra("1"));
    }

    @OnClick(R.id.hmi_2)
    public void hmi2() {
        RouterManager.getInstance().go("/activity/user/selectAddress");
    }

    @OnClick(R.id.hmi_3)
    public void hmi3() {
        RouterManager.getInstance().go("/activity/user/feedback");
    }

    @OnClick(R.id.hmi_4)
    public void hmi4() {
        RouterManager.getInstance().go("/activity/user/about");
    }


    private void exit() {
        // Acts only on confirmation: the server ends the session, then the presenter clears the
        // login flag, finishes every activity and opens the login page.
        DialogHandle.getInstance().showContent(this, "确定退出登录吗？", () -> mPresenter.logout());
    }

}
