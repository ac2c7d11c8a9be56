/*
 * Runs the screen where a user confirms and pays for a position order. onCreate reads a
 * PositionOrderExtra from the launching intent, and every other method works from it.
 * getOrderPrice fetches a price breakdown and keeps it so that confirm can send it. confirm either
 * creates the order or publishes one, attaches the returned PayOrderBean to the extra and routes
 * to confirm-pay. pay uses that bean's order id to request "wx" or AliPay parameters and hands
 * them to PayUtils, with this presenter registered as listener so onSuccess, onFail or onCancel
 * report the outcome.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.bean.PayWXBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.PayUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.model.extra.SuccessExtra;
import com.star.face.work.ui.view.ConfirmOrderView;

import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderPresenter extends BaseApiPresenter<ConfirmOrderView, WorkModel> implements PayUtils.IPayListener {
    /**
     * Set once in onCreate; confirm, getOrderPayInfo and onSuccess dereference it without a check,
     * so they rely on the intent having carried the extra.
     */
    private PositionOrderExtra positionOrderExtra;
    /**
     * Holds the last non-null getOrderPrice result; while it is null, getConfirmParam leaves out
     * the four price fields.
     */
    private PayOrderBean payPriceBean;

    public ConfirmOrderPresenter(ConfirmOrderView view, Context context) {
        // The model is built from the context cast to BaseActivity, so the context passed in must
        // be such an activity or the cast throws ClassCastException.
        super(view, context, new WorkModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read under BaseExtra's shared extra name; if the intent lacks it, the field stays null.
        positionOrderExtra = (PositionOrderExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void confirm(){
        // The PAY_TYPE_FIRST type creates the order from getConfirmParam; any other type publishes
        // one with "0", the position id and getAllMoney as strings. Both success paths do the same
        // forwarding.
        if(positionOrderExtra.getType() == PositionOrderExtra.PAY_TYPE_FIRST){
            mModel.confirmPositionOrder(getConfirmParam(), new ObserverOnNextListener<PayOrderBean>() {
                @Override
                public void onNext(PayOrderBean payOrderBean) {
                    positionOrderExtra.setPayOrderBean(payOrderBean);
                    // The extra now carries the order whose id getPayParam sends as
                    // advertise_order_id; goAndFinish also closes this screen.
                    RouterManager.getInstance().goAndFinish(mActivity, "/activity/work/confirmPay", positionOrderExtra);
                }
            });
        }else {
            mModel.publishPositionOrder("0" , positionOrderExtra.getPositionItem().getPosition_id()+"",
                    (positionOrderExtra.getAllMoney())+"", new ObserverOnNextListener<PayOrderBean>() {
                        @Override
                        public void onNext(PayOrderBean payOrderBean) {
                            positionOrderExtra.setPayOrderBean(payOrderBean);
                            RouterManager.getInstance().goAndFinish(mActivity, "/activity/work/confirmPay", positionOrderExtra);
                        }
                    });
        }
    }

    /**
     * Example: with no price fetched and a position item present, the map holds only position_id,
     * material_id, pay_type "0" and mobile.
     */
    private Map<String,String> getConfirmParam(){
        Map<String,String> stringMap = new HashMap<>();

        if(payPriceBean != null){
            stringMap.put("advertise_order_total",(payPriceBean.getAdvertise_order_total())+"");
            stringMap.put("order_pay_first",(payPriceBean.getOrder_pay_first())+"");
            stringMap.put("order_pay_second",(payPriceBean.getOrder_pay_second())+"");
            stringMap.put("order_fee",(payPriceBean.getOrder_fee())+"");
        }

        if(positionOrderExtra != null && positionOrderExtra.getPositionItem() != null){
            stringMap.put("position_id",positionOrderExtra.getPositionItem().getPosition_id()+"");
            stringMap.put("material_id",positionOrderExtra.getPositionItem().getMaterial_id()+"");
        }

        stringMap.put("pay_type","0");
        // The result of CMemoryData.getUserInfo() is dereferenced directly, so a user record must
        // be held in memory.
        stringMap.put("mobile", CMemoryData.getUserInfo().getMember_account());
        return stringMap;
    }

    /**
     * "wx" selects the endpoints returning PayWXBean, and any other string selects those returning
     * a plain object for callPay. PAY_TYPE_FIRST uses the payPositionOrder calls, and other types
     * use the payPositionOrder2 calls. A null extra falls to the second group, and a null way
     * throws at equals.
     */
    public void pay(String way){
        if(positionOrderExtra != null && positionOrderExtra.getType() == PositionOrderExtra.PAY_TYPE_FIRST){
            if(way.equals("wx")){
                mModel.payPositionOrderWx(getPayParam(way), new ObserverOnNextListener<PayWXBean>() {
                    @Override
                    public void onNext(PayWXBean payWXBean) {
                        callPayWx(payWXBean);
                    }
                });
            }else {
                mModel.payPositionOrder(getPayParam(way), new ObserverOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        callPay(o);
                    }
                });
            }

        }else {
            if(way.equals("wx")){
                mModel.payPositionOrder2Wx(getPayParam(way), new ObserverOnNextListener<PayWXBean>() {
                    @Override
                    public void onNext(PayWXBean payWXBean) {
                        callPayWx(payWXBean);
                    }
                });
            }else {
                mModel.payPositionOrder2(getPayParam(way), new ObserverOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        callPay(o);
                    }
                });
            }
        }
    }

    private void callPay(Object o){
        // The listener is set on the shared PayUtils instance before launching, so the result
        // callbacks come back here; a response that is not a String launches nothing.
        PayUtils.getInstance(mContext).setIPayListener(this);
        if(o instanceof String){
            PayUtils.getInstance(mContext).AliPay(mActivity,o.toString());
        }
    }

    private void callPayWx(PayWXBean o){
        PayUtils.getInstance(mContext).setIPayListener(this);
        // A null bean starts no payment and shows nothing.
        if(o != null){
            PayUtils.getInstance(mContext).wxPay(o);
        }
    }

    /**
     * pay_way is always sent; advertise_order_id is added only once the extra holds an order, e.g.
     * pay("wx") after confirm gives pay_way=wx plus that order's id.
     */
    private Map<String,String> getPayParam(String str){
        Map<String,String> stringMap = new HashMap<>();
        stringMap.put("pay_way",str);
        if(positionOrderExtra != null && positionOrderExtra.getPayOrderBean() != null){
            stringMap.put("advertise_order_id",(positionOrderExtra.getPayOrderBean().getAdvertise_order_id())+"");
        }

        return stringMap;

    }

    public void getOrderPrice(){
        // Without a position item, no price is requested and payPriceBean stays null.
        if(positionOrderExtra == null || positionOrderExtra.getPositionItem() == null){
            return;
        }
        mModel.getOrderPrice(positionOrderExtra.getPositionItem().getInvitation_num() , positionOrderExtra.getPositionItem().getPriceD()+"", new ObserverOnNextListener<PayOrderBean>() {
            @Override
            public void onNext(PayOrderBean payOrderBean) {
                // A null result keeps any earlier breakdown and leaves the view unchanged.
                if(payOrderBean != null){
                    payPriceBean = payOrderBean;
                    mView.setOrderInfo(payOrderBean);
                }
            }
        });
    }

    /**
     * Loads an existing order by id and forwards it exactly as confirm does, without creating a
     * new order.
     */
    public void getOrderPayInfo(String id){
        mModel.getPayOrderInfo(id, new ObserverOnNextListener<PayOrderBean>() {
            @Override
            public void onNext(PayOrderBean payOrderBean) {
                positionOrderExtra.setPayOrderBean(payOrderBean);
                RouterManager.getInstance().goAndFinish(mActivity, "/activity/work/confirmPay", positionOrderExtra);
            }
        });
    }

    @Override
    public void onSuccess() {
        Toaster.showLongToast("支付成功");
        // Needs the extra's position item, since its id goes into the SuccessExtra; goAndFinish
        // closes this screen.
        RouterManager.getInstance().goAndFinish(mActivity,"/activity/work/paySuccess",new SuccessExtra(positionOrderExtra.getPositionItem().getPosition_id()+""));
    }

    @Override
    public void onFail() {
        // Failure and cancel only show a toast and leave this screen open.
        Toaster.showLongToast("支付失败");
    }

    @Override
    public void onCancel() {
        Toaster.showLongToast("取消支付");
    }
}
