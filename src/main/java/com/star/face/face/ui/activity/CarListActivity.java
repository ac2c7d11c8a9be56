/*
 * Shows the cart as a single list with no paging, keeps track of the checked rows, displays their
 * summed price and hands the checked rows to the presenter to pay. CarBinder reports checks and
 * deletions through CheckListener, and every change recomputes the total from carItems. The
 * select-all box passes its state to the binder.
 */
package com.star.face.face.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.face.model.item.CarItem;
import com.star.face.face.presenter.CarPresenter;
import com.star.face.face.ui.binder.CarBinder;

import java.util.ArrayList;

@Route(path = "/activity/face/carList")
public class CarListActivity extends BaseListActivity<CarPresenter> implements IListView, CarBinder.CheckListener {

    private TextView tvPrice, tvPay;
    private AppCompatCheckBox checkBox;
    private CarBinder carBinder;

    /**
     * Rows currently checked, in the order they were checked and without duplicates; this is the
     * list that toPay receives.
     */
    private ArrayList<CarItem> carItems = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new CarPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // Kept in a field because the select-all listener set in initView calls it.
        carBinder = new CarBinder();
        carBinder.setListener(this);
        register(CarItem.class, carBinder);
    }

    @Override
    public void loadData() {
        mPresenter.getCarList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("购物车");
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        // the whole list comes in one answer: there is no next page to load
        hindLoadMore();
        addBottomView(R.layout.layout_car_bottom);
        // These views are found in successView once addBottomView has added the bottom layout.
        tvPrice = (TextView) successView.findViewById(R.id.tv_all_price);
        tvPay = (TextView) successView.findViewById(R.id.tv_btn_pay);
        checkBox = (AppCompatCheckBox) successView.findViewById(R.id.cb_car_all);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> carBinder.setAllCheck(isChecked));

        tvPay.setOnClickListener(v -> {
            mPresenter.toPay(carItems);
        });
    }

    private void setAllMoney(ArrayList<CarItem> items) {
        // The total starts at 0 and adds each checked row's specification price; an empty or null
        // list shows 0. For example, rows priced 100 and 250 show "350".
        int money = 0;
        if (ListUtils.isNotEmpty(items)) {
            for (CarItem item : items) {
                money += item.getSpecification_price();
            }
        }
        tvPrice.setText(money + "");
    }

    @Override
    public void onCheck(CarItem item, boolean isChecked) {
        // Checking adds a row only if it is absent, and unchecking removes it only if present, so
        // repeated events leave the list unchanged; the total is redrawn in either case.
        if (isChecked) {
            if (!carItems.contains(item)) {
                carItems.add(item);
            }
        }

        if (!isChecked) {
            if (carItems.contains(item)) {
                carItems.remove(item);
            }
        }

        setAllMoney(carItems);
    }

    @Override
    public void onDelete(CarItem item) {
        if (item != null) {
            // The deleted row leaves the checked rows and the total is counted again.
            carItems.remove(item);
            setAllMoney(carItems);
            mPresenter.deleteCar(item.getCar_id() + "");
        }
    }

    @Override
    public boolean onEmpty() {
        // An empty cart shows one EmptyItem row in place of the list.
        addData(new EmptyItem());
        return true;
    }
}
