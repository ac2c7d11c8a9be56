/*
 * Lists the questions that have been asked and lets the user post a new one from a bottom input
 * bar that is always visible. Questions are shown as rows bound by ProblemBinder. A send asks the
 * presenter to add the question, clears the field and hides the keyboard. The ProjectDetailView
 * callbacks this screen does not need are left empty.
 */
package com.star.face.face.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.utils.KeyboardUtil;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.face.model.item.GoodsIssueItem;
import com.star.face.face.presenter.ProjectDetailPresenter;
import com.star.face.face.ui.binder.ProblemBinder;
import com.star.face.face.ui.view.ProjectDetailView;

@Route(path = "/activity/face/problemList")
public class ProblemListActivity extends BaseListActivity<ProjectDetailPresenter> implements ProjectDetailView{

    private TextView tvSend;
    private EditText etProblem;

    @Override
    protected void initPresenter() {
        mPresenter = new ProjectDetailPresenter(this,this);
    }

    @Override
    public void registerDate() {
        register(GoodsIssueItem.class,new ProblemBinder());
    }

    @Override
    public void loadData() {
        mPresenter.getProblemList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("问大家");
    }

    @Override
    public void initView() {
        super.initView();
        // the whole list comes in one answer: there is no next page to load
        hindLoadMore();
        // The bar's views exist only after addBottomView, so they are found in successView after
        // this call.
        addBottomView(R.layout.layout_problem_bottom);
        tvSend = successView.findViewById(R.id.tv_send);
        etProblem = successView.findViewById(R.id.et_problem);
        tvSend.setOnClickListener(view -> {
            // Whitespace-only text is not sent.
            if (StringUtils.isNotBlank(etProblem.getText().toString())){
                mPresenter.addProblem(etProblem.getText().toString());
                etProblem.setText("");
                new KeyboardUtil(this).hideSoftInputFromWindow(this);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load of the question list is started here.
        loadData();
    }

    @Override
    public boolean onEmpty() {
        // An empty result is shown as one EmptyItem row.
        addData(new EmptyItem());
        return true;
    }

    /**
     * Ignored here, since this screen shows no single question.
     */
    @Override
    public void setProblemItem(GoodsIssueItem goodsIssueItem) {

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
}
