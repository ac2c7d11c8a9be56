/*
 * Feedback screen: the user types into a BigEditView and taps confirm. The text goes to a
 * FeedbackPresenter only when it is not blank.
 */
package com.star.face.user.ui.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.user.preserter.FeedbackPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.BigEditView;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;

@Route(path = "/activity/user/feedback")
public class FeedBackActivity extends BaseActivity<FeedbackPresenter> {


    @BindView(R.id.be_feedback)
    BigEditView beFeedback;

    @Override
    protected void initPresenter() {
        mPresenter = new FeedbackPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The title bar shows only a back button and the title text.
        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE).setTitleText("意见反馈");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @OnClick(R.id.tv_btn_confirm)
    public void submit(){
        // Blank input is ignored without any message, for example text of only spaces; the text is
        // read again from the view when it is sent.
        if(StringUtils.isNotBlank(beFeedback.getText())){
            mPresenter.feedback(beFeedback.getText());
        }
    }
}
