/*
 * Offers two entries: viewing the user's resume, and opening the bank card screen with a "member"
 * extra.
 */
package com.star.face.user.ui.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.dialog.DialogHandle;
import com.star.face.R;
import com.star.face.user.model.extra.ResumeExtra;

/**
 * Reached through RouterManager by this path string, which must match the string callers use.
 */
@Route(path = "/activity/user/myResume")
public class MyResumeActivity extends BaseActivity {
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("我的简历");
    }

    @OnClick(R.id.hmi_1)
    public void resume() {
        // Users without a resume on record get a prompt that leads to the resume editor instead of
        // the detail screen.
        if (!CMemoryData.getUserInfo().isResume()) {
            showResumeEdit();
            return;
        }
        RouterManager.getInstance().go("/activity/work/resumeDetail", new ResumeExtra(2));
    }

    private void showResumeEdit() {
        // The route to the editor runs from the dialog's callback rather than immediately.
        DialogHandle.getInstance().showContent(this, "您还未填写简历基本信息,请前往填写", () -> RouterManager.getInstance().go("/activity/user/editResume"));
    }

    @OnClick(R.id.hmi_2)
    public void moneyUser() {
        RouterManager.getInstance().go("/activity/user/myBankCard", new DefaultExtra("member"));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_resume;
    }

}
