/*
 * Shows a list of hospitals, each drawn by HospitalBinder, fetched once through FacePresenter when
 * the page starts. The title comes from a MenuExtra in the launching intent, with a fixed fallback
 * when none is passed.
 */
package com.star.face.face.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.face.model.extra.MenuExtra;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.presenter.FacePresenter;
import com.star.face.face.ui.binder.HospitalBinder;
import com.star.face.face.ui.view.CityPopDataView;

import java.util.ArrayList;

/**
 * 医院列表
 */
@Route(path = "/activity/face/hospitalSort")
public class HospitalSortActivity extends BaseListActivity<FacePresenter> implements CityPopDataView {
    private MenuExtra menuExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new FacePresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(HospitalItem.class, new HospitalBinder());
    }

    @Override
    public void loadData() {
        // Fetches the hospital list through the presenter; initData calls this once after base
        // setup.
        mPresenter.getInternalHospital("", "");
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Reads the extra under the shared BaseExtra key; it is null when the page is opened
        // without one, which selects the fallback title.
        menuExtra = (MenuExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (menuExtra != null) {
            getMyTitleBar().setTitleText(menuExtra.getTitle());
        } else {
            getMyTitleBar().setTitleText("全部");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Adds layout_line_8 above the list.
        addTopView(R.layout.layout_line_8);
    }

    @Override
    public void setCityLeftData(ArrayList<CityItem> cityItems) {

    }
}
