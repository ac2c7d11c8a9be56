/*
 * Loads an order list for an IListView screen and cancels or deletes single orders through
 * FaceModel. onCreate must run first, because it reads the DefaultExtra from the launching intent
 * and getOrder does nothing while that extra is null. After a cancel or delete succeeds, a toast
 * is shown and the view is asked to refresh, so the list is fetched again.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.FaceModel;

public class OrderPresenter extends BaseApiPresenter<IListView, FaceModel> {

    /**
     * Read from the intent in onCreate; its string is the default status when getOrder gets none.
     */
    private DefaultExtra extra;

    public OrderPresenter(IListView view, Context context) {
        super(view, context, new FaceModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        extra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void getOrder(String status) {
        if (extra != null) {
            // A blank status falls back to the extra's string, and a status of "0" is then sent as
            // an empty string, e.g. getOrder("0") requests orders with status "".
            if (StringUtils.isBlank(status)) {
                status = extra.getStr();
            }
            if (status.equals("0")) {
                status = "";
            }
            mModel.getOrders(status, list ->
                    mView.loadSuccess(list));
        }
    }

    public void cancel(String id) {
        mModel.cancelOrder(id, result -> {
            Toaster.showLongToast("取消成功");
            if (mView != null) {
                mView.doRefresh();
            }
        });
    }

    public void delete(String id) {
        mModel.deleteOrder(id, result -> {
            Toaster.showLongToast("删除成功");
            if (mView != null) {
                mView.doRefresh();
            }
        });
    }
}
