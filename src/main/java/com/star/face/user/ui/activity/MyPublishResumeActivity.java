/*
 * Shows the user's own published resume as a summary card, with a delete action in the title bar.
 * initData asks MyResumePresenter for the resume, and the result comes back through setInfo. The
 * card stays hidden and no delete text is set until a resume with both a name and position class
 * names arrives. Deleting asks for confirmation first, and tapping the card opens the work filter
 * screen in resume mode.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.dialog.DialogHandle;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;
import com.star.face.user.presenter.MyResumePresenter;
import com.star.face.user.ui.view.MyResumeView;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.model.item.ResumeItem;

@Route(path = "/activity/user/myPublishResume")
public class MyPublishResumeActivity extends BaseActivity<MyResumePresenter> implements MyResumeView {
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_intent)
    TextView tvIntent;
    @BindView(R.id.tv_persion_info)
    TextView tvPersionInfo;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @Override
    protected void initPresenter() {
        mPresenter = new MyResumePresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("发布");
    }


    @Override
    public void initView() {
        super.initView();
        // Hidden until setInfo receives a resume complete enough to display.
        llResume.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getResume();
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        // The presenter's deleteResume runs only through the dialog's callback, so nothing is
        // deleted without going through this prompt.
        DialogHandle.getInstance().showContent(this, "确定要删除发布的简历吗？", () -> mPresenter.deleteResume());
    }

    @OnClick({R.id.ll_resume})
    public void resume() {
        RouterManager.getInstance().go("/activity/work/filterWork", new FilterExtra(FilterExtra.RESUME));
    }

    @Override
    public void setInfo(ResumeItem data) {
        if (data != null) {
            // A null resume, or one missing either the name or the position class names, leaves
            // the screen as initView left it: the card is hidden and the title bar has no delete
            // text.
            if (StringUtils.isBlank(data.getName()) || StringUtils.isBlank(data.getPosition_class_names())) {
                //没有个人资料展示
                return;
            }
            llResume.setVisibility(View.VISIBLE);
            // The delete text is added here, after the check above, so a blank resume never offers
            // it.
            getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT).setRightText("删除");
            tvName.setText(data.getName());
            tvPrice.setText(data.getRequire_position_salaries());
            tvIntent.setText("意向：" + data.getPosition_class_names());
            tvPersionInfo.setText(data.getPersonInfo());

            // Rounded corners of 8, with the resume placeholder shown both while the image loads
            // and if loading fails.
            ILoader.Options options = ILoader.Options.roundOptions(8);
            options.isCenterCrop();
            options.loadingResId = R.mipmap.ic_default_avatar_resume;
            options.loadErrorResId = R.mipmap.ic_default_avatar_resume;
            LoaderManager.getLoader().loadNet(ivAvatar, data.getImgs(), options);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_publish_resume;
    }
}
