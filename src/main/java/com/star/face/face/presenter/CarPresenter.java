/*
 * Drives the cart list screen. It loads the cart items into the list view and deletes an item,
 * after which it asks the view to refresh. It also settles the selected items: the joined cart ids
 * are sent, and the response opens the payment page with the returned order data while this
 * activity is finished.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.face.model.item.CarItem;

import java.util.ArrayList;

public class CarPresenter extends BaseApiPresenter<IListView, FaceModel> {

    public CarPresenter(IListView iView, Context context) {
        super(iView, context, new FaceModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getCarList() {
        mModel.carList(data -> {
            if (mView != null) {
                mView.loadSuccess(data);
            }
        });
    }

    /**
     * After a successful delete, the view reloads through doRefresh rather than removing the row
     * here.
     */
    public void deleteCar(String goodsId) {
        mModel.deleteCar(goodsId, data -> {
            Toaster.showLongToast("删除商品成功");
            if (mView != null) {
                mView.doRefresh();
            }
        });
    }

    public void toPay(ArrayList<CarItem> carItems) {
        mModel.settlementCar(getCarIds(carItems), response -> {
            RouterManager.getInstance().goAndFinish(mActivity, "/activity/face/payProjectOrder", new ConfirmPayExtra(response.getOrder_ids(), response.getOrder_prices(), response.getTime_num(), response.getOrder_nos()));
        });
    }

    // Joins the cart ids, each followed by a comma
    private String getCarIds(ArrayList<CarItem> carItems) {
        // For items with ids 3 and 7 the result is "3,7,". An empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (CarItem item : carItems) {
            sb.append(item.getCar_id());
            sb.append(",");
        }
        return sb.toString();
    }
}
