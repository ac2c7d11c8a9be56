/*
 * Shows the answers to one question and lets the user post a new answer from a bottom input bar.
 * The bar stays hidden until the title bar's right text "回答" is tapped. The presenter loads the
 * answer list, and setProblemItem receives the question, stores it and passes it to the
 * AnswerBinder. Sending an answer uses the stored question's goods id and issue id.
 */
package com.star.face.face.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.utils.KeyboardUtil;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;
import com.star.face.face.model.item.GoodsIssueAnswerItem;
import com.star.face.face.model.item.GoodsIssueItem;
import com.star.face.face.presenter.ProjectDetailPresenter;
import com.star.face.face.ui.binder.AnswerBinder;
import com.star.face.face.ui.view.ProjectDetailView;

@Route(path = "/activity/face/problemDetail")
public class ProblemDetailActivity extends BaseListActivity<ProjectDetailPresenter> implements ProjectDetailView{

    private TextView tvSend;
    private EditText etProblem;
    private LinearLayout llAnswer;
    /**
     * Kept so setProblemItem can pass the question on to the answer rows.
     */
    private AnswerBinder answerBinder;
    private GoodsIssueItem goodsIssueItem;

    @Override
    protected void initPresenter() {
        mPresenter = new ProjectDetailPresenter(this,this);
    }

    @Override
    public void registerDate() {
        answerBinder = new AnswerBinder();
        register(GoodsIssueAnswerItem.class,answerBinder);
    }

    @Override
    public void loadData() {
        mPresenter.getAnswerList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("详情")
                .setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT)
                .setRightText("回答");
    }

    @Override
    public void initView() {
        super.initView();
        // the whole list comes in one answer: there is no next page to load
        hindLoadMore();
        addBottomView(R.layout.layout_problem_bottom);
        tvSend = successView.findViewById(R.id.tv_send);
        etProblem = successView.findViewById(R.id.et_problem);
        llAnswer = successView.findViewById(R.id.ll_answer);
        // The input bar starts hidden, and onClickRightText reveals it.
        llAnswer.setVisibility(View.GONE);
        tvSend.setOnClickListener(view -> {
            // Blank text is ignored and leaves the bar open. After a send, the field is cleared,
            // the bar is hidden and the keyboard is closed.
            if (StringUtils.isNotBlank(etProblem.getText().toString())){
                // Reads goodsIssueItem as set by setProblemItem, so the question must have arrived
                // before a send.
                mPresenter.addAnswer(etProblem.getText().toString(),goodsIssueItem.getGoods_id(),goodsIssueItem.getGoods_issue_id());
                etProblem.setText("");
                llAnswer.setVisibility(View.GONE);
                new KeyboardUtil(this).hideSoftInputFromWindow(this);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        // isShown is also false when an ancestor is hidden. If the bar is already visible, the tap
        // does nothing.
        if (!llAnswer.isShown()){
            llAnswer.setVisibility(View.VISIBLE);
            etProblem.requestFocus();
        }
    }

    @Override
    public boolean onEmpty() {
        // An empty list is shown as one default GoodsIssueAnswerItem row, not as an EmptyItem.
        addData(new GoodsIssueAnswerItem());
        return true;
    }

    /**
     * This callback and the other empty ProjectDetailView callbacks below are not used on this
     * screen.
     */
    @Override
    public void addCollectionSuccess() {
    }

    @Override
    public void cancelCollectionSuccess() {
    }

    @Override
    public void setProblemItem(GoodsIssueItem goodsIssueItem) {
        this.goodsIssueItem = goodsIssueItem;
        answerBinder.setGoodsIssueItem(goodsIssueItem);
    }
    @Override
    public void addCarSuccess() {

    }
}
