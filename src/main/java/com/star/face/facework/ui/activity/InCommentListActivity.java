/*
 * Shows a paged list of comments on a post, with the comment count in a top header and a text box
 * and send button in a bottom bar. Each comment is an EvaluationItem drawn by EvaluationBinder
 * with its star rating hidden. The presenter's getComment fills the list, and setNum updates the
 * count. Sending needs a logged-in user; otherwise the user is sent to the login page.
 */
package com.star.face.facework.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.presenter.InCommentPresenter;
import com.star.face.main.ui.view.InCommetnView;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.ui.binder.EvaluationBinder;

/**
 * 资讯评论列表
 */
@Route(path = "/activity/faceWork/informationComment")
public class InCommentListActivity extends BaseListActivity<InCommentPresenter>
        implements InCommetnView {
    private EditText etComment;
    private TextView tvNum;
    private TextView tvScore;
    private TextView tvSend;

    private CommentListExtra extra;

    @Override
    protected void initPresenter() {
        mPresenter = new InCommentPresenter(this, this);
    }

    @Override
    public void registerDate() {
        EvaluationBinder oderBinder = new EvaluationBinder();
        // Comments reuse the evaluation row layout but without the star rating.
        oderBinder.setShowStar(false);
        register(EvaluationItem.class, oderBinder);
    }

    @Override
    public void loadData() {
        mPresenter.getComment();
    }

    @Override
    public void initData() {
        super.initData();
        // The first page is requested as soon as the base list setup in initData is done.
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("评论");
    }

    @Override
    public void initView() {
        super.initView();

        // The header and footer layouts are added first, because the views below are looked up
        // through successView.
        addTopView(R.layout.layout_comment_top);

        addBottomView(R.layout.layout_comment_bottom);
        tvNum = successView.findViewById(R.id.tv_evaluation_num);
        tvScore = successView.findViewById(R.id.tv_evaluation_sum);
        tvSend = successView.findViewById(R.id.tv_send);
        etComment = successView.findViewById(R.id.et_comment);

        // Only the comment count is shown; the score field in the header is hidden.
        tvScore.setVisibility(View.GONE);

        tvSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The login check comes before the id check, so while logged out the user is sent to the
        // login page and nothing is posted.
        if (!CPersisData.getIsLogin()) {
            Toaster.showLongToast("请先登录");
            RouterManager.getInstance().go("/common/login/loginPage");
            return;
        }
        if (v.getId() == R.id.tv_send) {
            mPresenter.addComment(etComment.getText().toString());
            // The input is cleared as soon as the text is handed to the presenter, whatever the
            // result of the post.
            etComment.setText("");
        }
    }

    @Override
    public boolean onEmpty() {
        addData(new EmptyItem());
        return true;
    }

    /**
     * 显示评论总数
     *
     * @param num
     */
    @Override
    public void setNum(int num) {
        // A count of zero or less leaves the header unchanged; setNum(3) sets it to "评论（3）".
        if (num > 0) {
            extra = (CommentListExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
            tvNum.setText("评论（" + num + "）");
        }
    }

}
