/*
 * Shows a goods item's introduction as a list drawn by GoodsDetailBinder, with a fixed bottom bar
 * holding the price and a confirm button. The presenter loads the goods on each resume and reports
 * the item back through setDetail, which stores it and fills the price. The confirm button copies
 * id, image, price and name from that stored item into a GoodsExtra and routes to the confirmation
 * screen.
 */
package com.star.face.mall.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.mall.model.extra.GoodsExtra;
import com.star.face.mall.model.item.GoodsItem;
import com.star.face.mall.presenter.MallPresenter;
import com.star.face.mall.ui.binder.GoodsDetailBinder;
import com.star.face.mall.ui.view.GoodsDetailView;

@Route(path = "/activity/mall/goodsDetail")
public class GoodsDetailActivity extends BaseListActivity<MallPresenter> implements GoodsDetailView {

    private TextView tvPrice;
    private TextView tvBtnConfirm;

    /**
     * The last item delivered by setDetail; the confirm button reads its fields when tapped.
     */
    private GoodsItem item;

    @Override
    protected void initPresenter() {
        mPresenter = new MallPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(GoodsItem.class, new GoodsDetailBinder());
    }

    @Override
    public void loadData() {
        mPresenter.getGoods();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("介绍");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the goods every time the screen becomes visible, including when returning from
        // the confirmation screen.
        doRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // Load-more is hidden because the page shows one item and has no further pages.
        hindLoadMore();
        addBottomView(R.layout.layout_goods_detail_bottom);
        // The lookups go through successView and must come after addBottomView adds the bottom
        // bar.
        tvPrice = successView.findViewById(R.id.tv_price_all);
        tvBtnConfirm = successView.findViewById(R.id.tv_btn_confirm);
        tvBtnConfirm.setOnClickListener(view -> {
            GoodsExtra extra = new GoodsExtra();
            // The id is turned into a string by concatenating it with an empty string, for example
            // 42 becomes "42".
            extra.setGoods_id(item.getGoods_id() + "");
            extra.setGoods_img(item.getGoods_img());
            extra.setGoods_monnaie(item.getGoods_monnaie());
            extra.setGoods_name(item.getGoods_name());
            // This path matches ConfirmGoodsActivity's route, which reads the extra back in its
            // initData.
            RouterManager.getInstance().go("/activity/mall/confirmGoods", extra);
        });
    }

    @Override
    public void setDetail(GoodsItem item) {
        this.item = item;
        // The bottom bar shows the bare price text, with no unit suffix.
        tvPrice.setText(item.getGoods_monnaie());
    }
}
