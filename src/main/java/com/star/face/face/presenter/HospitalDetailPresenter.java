/*
 * Loads a merchant's detail list, with the merchant item as header followed by one class of goods,
 * page by page. On page 1, getDetail reads the HospitalExtra from the intent and fetches the goods
 * classes. It stores them on the merchant item and loads the goods of the first class. Later pages
 * reuse the class held in curItem. The two-argument getGoodsList switches class: it marks the
 * chosen class checked and rebuilds the list from the header.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.extra.HospitalExtra;
import com.star.face.face.model.item.GoodsClassItem;
import com.star.face.face.model.item.HospitalDetailItem;

import java.util.ArrayList;

public class HospitalDetailPresenter extends BaseApiPresenter<IListView, FaceModel> {
    private HospitalExtra extra;
    private ArrayList<Object> arrayList = new ArrayList<>();
    /**
     * Set by each getGoodsList call, so that paging through getDetail stays on the current class.
     */
    private GoodsClassItem curItem;

    public HospitalDetailPresenter(IListView iView, Context context) {
        super(iView, context, new FaceModel((BaseActivity) context));
    }

    public void getDetail() {
        if (mView != null) {
            if (mView.getPage() == 1) {
                getGoodsClass();
            } else {
                getGoodsList(curItem);
            }
        }
    }

    private void getGoodsClass() {
        extra = (HospitalExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (extra != null) {
            mModel.getGoodsClass(extra.getItem().getMerchants_id(), extra.getItem().getMerchants_type(), data -> {
                extra.getItem().setGoodsClassItems(data);
                // With no classes, no goods are requested and the view gets no loadSuccess.
                if (ListUtils.isNotEmpty(data)) {
                    getGoodsList(data.get(0));
                }
            });
        } else {
            arrayList.add(new HospitalDetailItem(1));
        }
    }

    public void getGoodsList(GoodsClassItem item) {
        curItem = item;
        if (mView == null) {
            return;
        }
        // Page 1 makes a new list headed by the merchant item rather than clearing the old one, so
        // a list already passed to the view is left as it was. Later pages send only the new
        // goods.
        if (mView.getPage() == 1) {
            arrayList = new ArrayList<>();
            arrayList.add(extra.getItem());

        }
            mModel.getGoodsList(extra.getItem().getMerchants_id(), item.getGoods_class_id(), mView.getPage() + "", data -> {
                if (mView.getPage() == 1) {
                    arrayList.addAll(data);
                    if (mView != null) {
                        mView.loadSuccess(arrayList);
                    }
                } else {
                    mView.loadSuccess(data);
                }
            });

    }
    public void getGoodsList(GoodsClassItem item, int position) {
        ArrayList<Object> arrayList1 = new ArrayList<>();
        curItem = item;
        if (mView == null) {
            return;
        }
        // The view's data is cleared before the request. The result then holds the header and the
        // new class's goods on page 1, and only the goods on later pages.
        mView.getData().clear();
        if (mView.getPage() == 1) {
            ((GoodsClassItem) extra.getItem().getGoodsClassItems().get(position)).setCheck(true);
            arrayList1.add(extra.getItem());
        }
        mModel.getGoodsList(extra.getItem().getMerchants_id(), item.getGoods_class_id(), mView.getPage() + "", data -> {
            arrayList1.addAll(data);
            if (mView != null) {
                mView.loadSuccess(arrayList1);
            }
        });
    }
}
