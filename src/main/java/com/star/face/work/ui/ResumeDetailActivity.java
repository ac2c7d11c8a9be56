/*
 * Shows one resume as a list page, either the user's own, with an edit action in the title bar, or
 * someone else's. The extra's type decides which. initTitle reads resumeExtra from the intent, and
 * isOwn and loadData both depend on it: while it is null the plain title shows and nothing loads.
 * The presenter keeps the loaded resume in resumeItem, which the right-text tap hands to the edit
 * route. Two binders render the two item types the presenter supplies.
 */
package com.star.face.work.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.user.ui.binder.MyResumeDetailBinder;
import com.star.face.work.model.item.ResumDetailItem;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.presenter.ResumeDetailPresenter;
import com.star.face.work.ui.binder.ResumeDetailBinder;

/**
 * A resume: another's (ResumeExtra type 1, by id) or one's own (type 2), which can be edited.
 */
@Route(path = "/activity/work/resumeDetail")
public class ResumeDetailActivity extends BaseListActivity<ResumeDetailPresenter> implements IListView {

    /**
     * Only type 2 counts as the user's own resume; any other type, 1 included, is shown as someone
     * else's.
     */
    private static final int TYPE_OWN = 2;
    private ResumeExtra resumeExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new ResumeDetailPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The extra may be missing, which leaves resumeExtra null.
        resumeExtra = (ResumeExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (isOwn()) {
            getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT).setTitleText("我的简历").setRightText("编辑");
        } else {
            getMyTitleBar().setTitleText("简历详情");
        }
    }

    private boolean isOwn() {
        return resumeExtra != null && resumeExtra.getType() == TYPE_OWN;
    }

    @Override
    public void initView() {
        super.initView();
        hindLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void registerDate() {
        register(ResumeItem.class, new MyResumeDetailBinder());
        register(ResumDetailItem.class, new ResumeDetailBinder());
    }

    @Override
    public void loadData() {
        // The own-resume case is checked first; another's resume needs a non-null extra, otherwise
        // the page stays unloaded.
        if (isOwn()) {
            mPresenter.getMyResume();
        } else if (resumeExtra != null) {
            mPresenter.getResume();
        }
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        // A tap while resumeItem is still null opens nothing, so the editor never receives an
        // empty resume.
        if (mPresenter.resumeItem != null) {
            RouterManager.getInstance().go("/activity/user/editResume", new ResumeExtra(mPresenter.resumeItem));
        }
    }
}
