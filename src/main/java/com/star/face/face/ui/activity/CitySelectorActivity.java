/*
 * City picking screen with the current city at the top and two fragment panes. initData puts the
 * left pane in place, using the item from a CItyExtra, or null when no extra came. The first
 * CityRightEvent on the bus adds the right pane, and later events are ignored through isAddRight.
 * Tapping the current city posts a CityRightEvent built from the stored district and closes the
 * screen.
 */
package com.star.face.face.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.BaseFragment;
import com.star.face.R;
import com.star.face.face.model.event.CityRightEvent;
import com.star.face.face.model.extra.CItyExtra;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.ui.fragment.CityLeftFragment;
import com.star.face.face.ui.fragment.CityRightFragment;

@Route(path = "/activity/main/selectCity")
public class CitySelectorActivity extends BaseActivity {

    @BindView(R.id.tv_cur_city)
    TextView tvCurCity;

    @BindView(R.id.fl_left)
    FrameLayout flLeft;

    @BindView(R.id.fl_right)
    FrameLayout flRight;

    /**
     * Set once the right pane is added; after that, this activity ignores further CityRightEvents,
     * so the right fragment keeps the city it first received.
     */
    private boolean isAddRight = false;

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("城市列表");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {
        super.initData();
        // The stored district is shown only when it is not blank; otherwise the text from the
        // layout stays.
        if (StringUtils.isNotBlank(CPersisData.getDistrict())) {
            tvCurCity.setText(CPersisData.getDistrict());
        }
        CItyExtra extra = (CItyExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (extra != null) {
            addFragment(R.id.fl_left, CityLeftFragment.getCityLeft(extra.getItem()));
        } else {
            addFragment(R.id.fl_left, CityLeftFragment.getCityLeft(null));
        }
    }

    @Subscribe
    public void onCityEvent(CityRightEvent event) {
        if (event != null) {
            if (!isAddRight) {
                addFragment(R.id.fl_right, CityRightFragment.getCityRight(event.getCityItem()));
                isAddRight = true;
            }
        }
    }

    private void addFragment(int id, BaseFragment f) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container, and commitAllowingStateLoss lets
        // the commit go through even after state was saved, at the cost of losing it if the
        // activity is restored.
        transaction.replace(id, f);
        transaction.commitAllowingStateLoss();
    }


    @OnClick(R.id.tv_cur_city)
    public void curCity() {
        // The event carries the stored district both as the item text and as the CityBean's
        // constructor argument and name.
        CityBean bean = new CityBean(CPersisData.getDistrict());
        bean.setName(CPersisData.getDistrict());
        BusManager.getBus().post(new CityRightEvent(
                new CityItem(true, CPersisData.getDistrict(), bean)));
        finishPage();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_city;
    }
}
