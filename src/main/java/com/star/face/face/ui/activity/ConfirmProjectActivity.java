/*
 * Order confirmation screen for one project. It fills in the image, name, prices and the user's
 * account from a HospitalProjectExtra, and passes the project item to ConfirmProjectPresenter when
 * confirm is tapped. Without an extra, the fields keep their layout values and confirm does
 * nothing.
 */
package com.star.face.face.ui.activity;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.face.model.extra.HospitalProjectExtra;
import com.star.face.face.presenter.ConfirmProjectPresenter;

@Route(path = "/activity/face/confirmProjectOrder")
public class ConfirmProjectActivity extends BaseActivity<ConfirmProjectPresenter> {

    @BindView(R.id.iv_goods)
    ImageView ivGoods;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_all_pay)
    TextView tvAllPay;

    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    @BindView(R.id.ll_goods)
    LinearLayout llGoods;

    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;

    private HospitalProjectExtra extra;

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmProjectPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        extra = (HospitalProjectExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (extra != null) {
            // Images get rounded corners with radius 4 and show the default avatar if loading
            // fails; a blank image address skips loading, so the view keeps its layout image.
            ILoader.Options options = ILoader.Options.roundOptions(4);
            options.loadErrorResId = R.mipmap.ic_default_avatar_resume;
            if (StringUtils.isNotBlank(extra.getItem().getGoods_img())) {
                LoaderManager.getLoader().loadNet(ivGoods, extra.getItem().getGoods_img(), options);
            }
            tvName.setText(extra.getItem().getGoods_name());

            tvPrice.setText("￥" + extra.getItem().getGoods_now_price());
            tvAllPrice.setText("￥" + extra.getItem().getGoods_now_price());
            // The total line shows the same current price struck through; setFlags replaces all
            // paint flags, so anti-aliasing is set again together with the strike.
            tvAllPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The payable amount is the project's current price, which the order takes.
            tvAllPay.setText(extra.getItem().getGoods_now_price());

            // The phone line shows the member account from the user info held by CMemoryData.
            tvPhone.setText(CMemoryData.getUserInfo().getMember_account());
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("确认订单");
    }

    @OnClick(R.id.tv_btn_confirm)
    public void confirm() {
        // Nothing is sent when the screen was opened without an extra.
        if (extra != null) {
            mPresenter.confirm(extra.getItem());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_project_order;
    }
}
