/*
 * Lets the user rate something and describe it, then sends the review through CommentPresenter in
 * one of three forms chosen by the intent's CommentExtra: a goods order comment, a merchant
 * comment with three separate ratings, or a plain comment. initView swaps the single-rating user
 * panel for the merchant panel when the extra says merchant. comment() repeats the extra checks to
 * choose the presenter call.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.BigEditView;
import com.belnofen.common.view.widget.MyRatingBar;
import com.star.face.R;
import com.star.face.user.model.extra.CommentExtra;
import com.star.face.user.presenter.CommentPresenter;

@Route(path = "/activity/user/editComment")
public class EditCommentActivity extends BaseActivity<CommentPresenter> {
    @BindView(R.id.mb_star)
    MyRatingBar mbStar;
    @BindView(R.id.be_dsc)
    BigEditView beDsc;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    private CommentExtra defaultExtra;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.mb_star_1)
    MyRatingBar mbStar1;
    @BindView(R.id.mb_star_2)
    MyRatingBar mbStar2;
    @BindView(R.id.mb_star_3)
    MyRatingBar mbStar3;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;

    @Override
    protected void initPresenter() {
        mPresenter = new CommentPresenter(this, this);
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("评价");
    }

    @Override
    public void initView() {
        super.initView();
        // With no extra, the default panels stay in place and submission goes to addComment.
        defaultExtra = (CommentExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (defaultExtra != null && defaultExtra.isMerchant()) {
            llMerchant.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_comment)
    public void comment() {
        // The checks run in order: goods, then merchant, then the fallback. Goods reads the single
        // mbStar rating, as the fallback does.
        if (defaultExtra != null && defaultExtra.isGoods()) {
            // The (int) cast drops any fractional part of the star step, so a step of 4.5 would be
            // sent as 4.
            mPresenter.addOrderComment(beDsc.getText(), (int) mbStar.getStarStep());
        } else if (defaultExtra != null && defaultExtra.isMerchant()) {
            // The three merchant ratings come from mbStar1 to mbStar3, in that order; mbStar is
            // not read in this branch.
            mPresenter.merchantComment(beDsc.getText(),
                    (int) mbStar1.getStarStep(),
                    (int) mbStar2.getStarStep(),
                    (int) mbStar3.getStarStep());
        } else {
            mPresenter.addComment(beDsc.getText(), (int) mbStar.getStarStep());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_comment;
    }
}
