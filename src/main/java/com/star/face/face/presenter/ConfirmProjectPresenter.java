/*
 * Places an order for a single project item and then opens the payment page. confirm sends the
 * goods and merchant ids, a quantity of one, the item's current price as the order price and the
 * logged-in user's phone. The returned order's id, price, time and number become the
 * ConfirmPayExtra, and this activity is finished.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.face.model.item.HospitalProjectItem;

import java.util.HashMap;
import java.util.Map;

public class ConfirmProjectPresenter extends BaseApiPresenter<IView, FaceModel> {
    public ConfirmProjectPresenter(IView iView, Context context) {
        super(iView, context, new FaceModel((BaseActivity) context));
    }

    public void confirm(HospitalProjectItem projectItem) {
        // A null item sends nothing and leaves the screen as it is.
        if (projectItem != null) {
            Map<String, String> map = new HashMap<>();
            map.put("goods_id", projectItem.getGoods_id());
            map.put("merchants_id", projectItem.getMerchants_id());
            map.put("goods_num", "1");
            map.put("order_price", projectItem.getGoods_now_price());
            map.put("order_mobile", CMemoryData.getUserInfo().getMember_phone());
            mModel.confirmProjectOrder(map, data -> {
                RouterManager.getInstance().goAndFinish(mActivity, "/activity/face/payProjectOrder", new ConfirmPayExtra(data.getOrder_id(), data.getOrder_price(), data.getTime_num(), data.getOrder_no()));
            });
        }
    }
}
