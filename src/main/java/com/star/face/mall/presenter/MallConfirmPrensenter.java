/*
 * Builds and submits a goods exchange order. confirm checks that an address was chosen, wraps the
 * single GoodsExtra and the address id into a GoodsConfirmBean, sends its JSON through MallModel
 * and opens the exchange success screen with the server's answer. The context passed in must be a
 * BaseActivity, because the constructor casts it to create MallModel.
 */
package com.star.face.mall.presenter;

import android.content.Context;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;
import com.star.face.mall.model.MallModel;
import com.star.face.mall.model.bean.GoodsConfirmBean;
import com.star.face.mall.model.extra.GoodsExtra;
import com.star.face.work.model.extra.SuccessExtra;
import com.star.face.user.model.item.AddressItem;

import java.util.ArrayList;

public class MallConfirmPrensenter extends BaseApiPresenter<IView, MallModel> {
    public MallConfirmPrensenter(IView iBaseView, Context context) {
        super(iBaseView, context, new MallModel((BaseActivity) context));
    }

    public void confirm(GoodsExtra extra, AddressItem item) {
        // A null item or a blank address id only shows a toast; no request is sent.
        if (item == null || StringUtils.isBlank(item.getAddress_id())) {
            Toaster.showLongToast("请选择地址");
            return;
        }
        GoodsConfirmBean bean = new GoodsConfirmBean();
        bean.setAddress_id(item.getAddress_id() + "");
        ArrayList<GoodsExtra> list = new ArrayList<>();
        list.add(extra);
        bean.setGoodsChangerNoterBeans(list);
        // The result object is turned into text with String.valueOf, which gives "null" for a null
        // result, before it goes to the success screen.
        mModel.confirmGoods(bean.getGson(), o -> {
            RouterManager.getInstance().go("/activity/work/exchangeSuccess", new SuccessExtra(String.valueOf(o)));
        });
    }
}
