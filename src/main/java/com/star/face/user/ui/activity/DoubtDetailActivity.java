/*
 * Shows the answer text for one question, using a title passed in through the intent, and offers a
 * row that opens customer contact through KeFuHandle. initData asks DoubutPresenter for the
 * detail, and setDetail, the DoubutView callback, writes the item's text into tvHtml.
 */
package com.star.face.user.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.user.model.item.DoubutItem;
import com.star.face.user.presenter.DoubutPresenter;
import com.star.face.user.presenter.KeFuHandle;
import com.star.face.user.ui.view.DoubutView;

@Route(path = "/activity/user/doubtDetail")
public class DoubtDetailActivity extends BaseActivity<DoubutPresenter> implements DoubutView {
    @BindView(R.id.tv_html)
    TextView tvHtml;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;

    @Override
    protected void initPresenter() {
        mPresenter = new DoubutPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.doubutDetail();
    }

    @Override
    public void initView() {
        super.initView();
        // Tapping the row hands this activity to KeFuHandle.toKeFu.
        llKefu.setOnClickListener(v -> KeFuHandle.toKeFu(this));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // When an extra is present, its string becomes the title. Without an extra, a fixed
        // fallback title is used.
        DefaultExtra mExtra = (DefaultExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (mExtra != null) {
            getMyTitleBar().setTitleText(mExtra.getStr());
        }else {
            getMyTitleBar().setTitleText("问题详情");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doubt_detail;
    }

    @Override
    public void setDetail(DoubutItem item) {
        // Replaces whatever text the view held with the item's description field.
        tvHtml.setText(item.getHtml_url_desc());
    }
}
