/*
 * Loads mall data for a GoodsDetailView: the paged goods list, the paged exchange records and a
 * single goods detail. Each call passes the view's page number or the stored id to MallModel and
 * hands the result to loadSuccess. onCreate must run before getGoods, because the goods id comes
 * from the DefaultExtra it reads from the activity's intent.
 */
package com.star.face.mall.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.mall.model.MallModel;
import com.star.face.mall.model.item.GoodsItem;
import com.star.face.mall.ui.view.GoodsDetailView;

import java.util.ArrayList;

public class MallPresenter extends BaseApiPresenter<GoodsDetailView, MallModel> {
    private DefaultExtra defaultExtra;
    public MallPresenter(GoodsDetailView iListBaseView, Context context) {
        super(iListBaseView, context, new MallModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is null when the intent carries no such extra, and getGoods then does nothing.
        defaultExtra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void getGoodsList() {
        // The goods type is fixed to "2", and the page number is sent as text.
        mModel.getGoodsList(mView.getPage() + "","2", list -> {
            mView.loadSuccess(list);
        });
    }

    public void getGoods() {
        if (defaultExtra != null) {
            mModel.getGoods(defaultExtra.getStr(),item -> {
                // The detail item is wrapped in a one-element list for loadSuccess and is also
                // passed to setDetail.
                ArrayList<GoodsItem> list = new ArrayList<>();
                list.add(item);
                mView.loadSuccess(list);
                mView.setDetail(item);
            });
        }
    }

    public void getExchangeList() {
        mModel.getExchageList(mView.getPage() + "", list -> {
            mView.loadSuccess(list);
        });
    }
}
