/*
 * Shows the result screen after a payment or a posted comment, and its button routes onward
 * according to the SuccessExtra received in the intent. initTitle reads the extra and sets the
 * title; initView then changes the texts for type 2, and detail picks the destination from the
 * type and id.
 */
package com.star.face.work.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.receiver.PositionDetailExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.face.model.extra.OrderDetailExtra;
import com.star.face.face.model.item.OrderItem;
import com.star.face.work.model.extra.SuccessExtra;

@Route(path = "/activity/work/paySuccess")
public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_btn_detail)
    TextView tvBtnDetail;

    /**
     * Type 1 is an order payment, type 2 a comment, and any other value is handled by the
     * position-detail branch.
     */
    private SuccessExtra successExtra;

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on initTitle having already read the extra; if it has not, the texts stay as in
        // the layout.
        if(successExtra !=null && successExtra.getType() == 2){
            tvText.setText("评论成功");
            tvBtnDetail.setText("写日记");
        }
    }

    @OnClick(R.id.tv_btn_detail)
    public void detail() {
        if(successExtra!=null){
            // A comma in the id means the id holds more than one order.
            if(successExtra.getType() == 1 && successExtra.getId().contains(",")){
                // A cart pays several orders at once: their list, paid and awaiting use.
                RouterManager.getInstance().goAndFinish(PaySuccessActivity.this,"/activity/face/orderList",new DefaultExtra("wait_use"));
            }else if(successExtra.getType() == 1){
                RouterManager.getInstance().goAndFinish(PaySuccessActivity.this,"/activity/face/orderDetail",new OrderDetailExtra(new OrderItem(successExtra.getId()),false));
            }else if(successExtra.getType() == 2){
                // Unlike the other branches this uses go, which is not given this activity, so
                // this screen stays open underneath the new one.
                RouterManager.getInstance().go("/activity/faceWork/addInformation",new DefaultExtra(successExtra.getId()));
            }else{
                // Every type other than 1 and 2 lands here; concatenating with an empty string
                // makes the id a String.
                RouterManager.getInstance().goAndFinish(PaySuccessActivity.this,"/activity/work/positionDetail", new PositionDetailExtra(successExtra.getId()+""));
            }
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Null when no extra was passed; the title then falls to the payment text.
        successExtra = (SuccessExtra)getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if(successExtra !=null && successExtra.getType() == 2){
            getMyTitleBar().setTitleText("评论完成");
        }else{
            getMyTitleBar().setTitleText("支付完成");
        }
    }
}
