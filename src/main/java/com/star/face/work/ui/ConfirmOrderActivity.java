/*
 * Shows an order confirmation screen for a position and hands the confirm tap to
 * ConfirmOrderPresenter. initData reads a PositionOrderExtra from the launching intent into
 * positionOrderExtra, and setInfo fills the text views from its PositionItem. When the item's
 * state is "0", initData also asks the presenter for the order price. setOrderInfo, the
 * ConfirmOrderView callback, then overwrites the payable and total fields according to the extra's
 * pay type. Both setInfo and setOrderInfo read positionOrderExtra, so initData must run first.
 */
package com.star.face.work.ui;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.presenter.ConfirmOrderPresenter;
import com.star.face.work.ui.view.ConfirmOrderView;

/**
 * Reached through this ARouter path. The caller is expected to put a PositionOrderExtra under
 * BaseExtra's extra name.
 */
@Route(path = "/activity/work/confirmOrder")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_all_pay)
    TextView tvAllPay;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;

    /**
     * Set once in initData. It stays null if the intent carried no such extra, and setOrderInfo
     * then takes its second branch.
     */
    private PositionOrderExtra positionOrderExtra;

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("确认订单");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenter(this, this);
    }

    @OnClick(R.id.tv_btn_confirm)
    public void confirm() {
        mPresenter.confirm();
    }

    @Override
    public void initData() {
        super.initData();
        // The cast throws ClassCastException if the extra is a Serializable of another type; a
        // missing extra gives null and skips every step below.
        positionOrderExtra = (PositionOrderExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (positionOrderExtra != null && positionOrderExtra.getPositionItem() != null) {
            setInfo(positionOrderExtra.getPositionItem());
            // Only state "0" fetches a price; any other state keeps the amounts that setInfo
            // showed.
            if (positionOrderExtra.getPositionItem().getPosition_state().equals("0")) {
                mPresenter.getOrderPrice();
            }
        }
    }

    /**
     * Called only from initData after positionOrderExtra is assigned and checked for null, so the
     * getAllMoney reads below see a non-null extra.
     */
    private void setInfo(PositionItem positionItem) {
        if (positionItem != null) {
            tvTitle.setText(positionItem.getPosition_title());
            tvType.setText(positionItem.getPosition_class_names());
            tvTime.setText("活动时间：" + positionItem.getTime());
            tvAddress.setText("活动地址：" + positionItem.getAddress());
            tvContent.setText("活动内容：" + positionItem.getWork_specific());
            tvPersonNum.setText("邀请人数：" + positionItem.getInvitation_num());
            tvClaim.setText("具体要求：" + positionItem.getPosition_specific());
            // Concatenating with "" makes setText get a CharSequence whatever type getPrice
            // returns.
            tvPrice.setText("" + positionItem.getPrice());
            // The phone number comes from the in-memory user info, not from the position.
            tvPhone.setText(CMemoryData.getUserInfo().getMember_account());
            // With a positive total from the extra, that total is shown struck through and the
            // payable amount is the same total, the sum the final order is made for. With zero or
            // less, both fields keep their layout text until setOrderInfo runs.
            if (positionOrderExtra.getAllMoney() > 0) {
                tvAllPrice.setText(positionOrderExtra.getAllMoney() + "");
                // setFlags replaces every paint flag with these two, so anti-aliasing has to be
                // named again next to strike-through.
                tvAllPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvAllPay.setText(positionOrderExtra.getAllMoney() + "");
            }
        }
    }

    @Override
    public void setOrderInfo(PayOrderBean payOrderBean) {
        if (positionOrderExtra != null && positionOrderExtra.getType() == PositionOrderExtra.PAY_TYPE_FIRST) {
            tvAllPay.setText(payOrderBean.getOrder_pay_first() + "");
            tvAllPrice.setText(payOrderBean.getAdvertise_order_total() + "");
        } else {
            tvAllPay.setText(payOrderBean.getOrder_pay_second() + "");
            tvAllPrice.setText(payOrderBean.getOrder_pay_second() + "");
        }
    }
}
