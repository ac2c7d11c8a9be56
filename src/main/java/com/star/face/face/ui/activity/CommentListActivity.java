/*
 * Shows all comments on one project as a paged list with EvaluationBinder. It reuses
 * ProjectDetailPresenter, so it implements ProjectDetailView and leaves the question, collection
 * and cart callbacks empty. The project id comes from the DefaultExtra that the presenter reads in
 * onCreate.
 */
package com.star.face.face.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.face.model.item.GoodsIssueItem;
import com.star.face.face.presenter.ProjectDetailPresenter;
import com.star.face.face.ui.view.ProjectDetailView;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.ui.binder.EvaluationBinder;

@Route(path = "/activity/face/commentList")
public class CommentListActivity extends BaseListActivity<ProjectDetailPresenter> implements ProjectDetailView {
    @Override
    protected void initPresenter() {
        mPresenter = new ProjectDetailPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(EvaluationItem.class, new EvaluationBinder());
    }

    @Override
    public void setProblemItem(GoodsIssueItem item) {

    }

    @Override
    public void addCollectionSuccess() {

    }

    @Override
    public void cancelCollectionSuccess() {

    }

    @Override
    public void addCarSuccess() {

    }

    @Override
    public void loadData() {
        // getCommentList sends the view's current page, and it sends nothing if the intent carried
        // no extra.
        mPresenter.getCommentList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("全部评论");
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public boolean onEmpty() {
        // No comments show one EmptyItem row in place of the list.
        addData(new EmptyItem());
        return true;
    }
}
