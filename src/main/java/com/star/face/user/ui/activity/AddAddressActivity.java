/*
 * Collects a contact, a phone number, a three-level region and a street address, then passes them
 * with the default flag to the presenter when Save is tapped. An optional AddressExtra is read in
 * initTitle; it switches the title for edits and prefills the form in initView. Tapping the region
 * field asks the presenter for the region tree, and setCityView caches that tree and opens a
 * picker dialog. The dialog's tab and item callbacks walk down through cityBeans, cityBean1 and
 * cityBean2, storing each choice in the three fields that submit reads later.
 */
package com.star.face.user.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.utils.ClickUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.addresspick.AddressSelector;
import com.belnofen.common.view.addresspick.CityInterface;
import com.belnofen.common.view.addresspick.OnItemClickListener;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.InputLayout;
import com.belnofen.common.view.widget.MyTitleBar;
import com.belnofen.common.view.widget.SwitchView;
import com.star.face.R;
import com.star.face.user.model.extra.AddressExtra;
import com.star.face.user.model.item.AddressItem;
import com.star.face.user.presenter.AddAndUpdateAddressPresenter;
import com.star.face.user.ui.view.SelectCityView;
import com.star.face.work.ui.dialog.SelectCityDialog;

import java.util.ArrayList;

/**
 * Implements SelectCityView so the fetched region list can be handed back through setCityView.
 */
@Route(path = "/activity/user/addAddress")
public class AddAddressActivity extends BaseActivity<AddAndUpdateAddressPresenter> implements SelectCityView {
    @BindView(R.id.il_contact)
    InputLayout ilContact;
    @BindView(R.id.il_phone)
    InputLayout ilPhone;
    @BindView(R.id.il_city)
    InputLayout ilCity;
    @BindView(R.id.il_address)
    InputLayout ilAddress;
    @BindView(R.id.switch_btn)
    SwitchView switchBtn;

    /**
     * Set in initTitle and read again in initView, so the prefill only happens if initTitle has
     * already run.
     */
    private AddressExtra mExtra;
    private SelectCityDialog selectCityDialog;

    /**
     * Top-level region list; it is cleared and refilled on every fetch.
     */
    private ArrayList<CityBean> cityBeans = new ArrayList<>();
    /**
     * Chosen region at levels one to three. Each starts as an empty bean, so submit can run before
     * any pick.
     */
    private CityBean cityBean1 = new CityBean();
    private CityBean cityBean2 = new CityBean();
    private CityBean cityBean3 = new CityBean();

    @Override
    protected void initPresenter() {
        mPresenter = new AddAndUpdateAddressPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mExtra = (AddressExtra) getIntent().getSerializableExtra(AddressExtra.getExtraName());
        String title = "添加地址";
        // type 2 means editing an existing address
        if (mExtra != null && mExtra.getType() == 2) {
            title = "修改地址";
        }

        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT)
                .setRightText("保存")
                .setTitleText(title);
    }

    @Override
    public void initView() {
        super.initView();
        // Every tap fetches the regions again instead of reusing cityBeans.
        ilCity.setOnClickListener(v -> mPresenter.getCitys());

        if (mExtra != null && mExtra.getAddressItem() != null) {
            setAddressData(mExtra.getAddressItem());
        }
    }

    private void setAddressData(AddressItem item) {
        ilContact.getEditView().setText(item.getAddress_name());
        ilPhone.getEditView().setText(item.getAddress_mobile());
        ilCity.setText(item.getAddress_province() + " " +
                item.getAddress_city() + " " + item.getAddress_country());
        ilAddress.getEditView().setText(item.getAddress_detailed());

        // Only the names are copied from the saved address, so these beans have no child lists
        // until the user picks again in the dialog.
        cityBean1.setName(item.getAddress_province());
        cityBean2.setName(item.getAddress_city());
        cityBean3.setName(item.getAddress_country());

        switchBtn.setOpened(item.getIs_default());
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        // This check runs after the superclass handler, so a rapid second tap still reaches super
        // but does not submit a second time.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The region names are taken from the three picked beans, not from the text shown in
        // ilCity.
        mPresenter.submit(ilContact.getText(),
                ilPhone.getText(),
                ilAddress.getText(),
                cityBean1.getCityName(),
                cityBean2.getCityName(),
                cityBean3.getCityName(),
                switchBtn.isOpened());

    }

    private void showSelectCity() {
        // A new dialog is built on each open, so no tab state carries over from an earlier pick.
        selectCityDialog = new SelectCityDialog(this);
        if (!ListUtils.isEmpty(cityBeans)) {
            selectCityDialog.setCitys(cityBeans);
        }

        selectCityDialog.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector addressSelector, AddressSelector.Tab tab) {
                // Returning to a tab reloads that level's choices: tab 0 always gets the full
                // top-level list, and tabs 1 and 2 get the children of the bean picked one level
                // above. Any other index changes nothing.
                switch (tab.getIndex()) {
                    case 0:
                        addressSelector.setCities(cityBeans);
                        break;
                    case 1:
                        addressSelector.setCities(cityBean1.getCityBeans());
                        break;
                    case 2:
                        addressSelector.setCities(cityBean2.getCityBeans());
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector addressSelector, AddressSelector.Tab tab) {

            }
        });

        selectCityDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface data, int position) {
                // The position is the level that was just picked. For example, a pick at level 0
                // replaces cityBean1 and lists its children in the next tab, while cityBean2 and
                // cityBean3 keep their earlier values until they are picked again. A pick at level
                // 2 closes the dialog.
                switch (position) {
                    case 0:
                        cityBean1 = mPresenter.getCityBean(cityBeans, data.getCityName());
                        selector.setCities(cityBean1.getCityBeans());
                        break;
                    case 1:
                        cityBean2 = mPresenter.getCityBean(cityBean1, data.getCityName());
                        selector.setCities(cityBean2.getCityBeans());
                        break;
                    case 2:
                        cityBean3 = mPresenter.getCityBean(cityBean2, data.getCityName());
                        // The dialog is dismissed before ilCity is updated; the field text joins
                        // the three names with spaces, in the same format setAddressData uses.
                        selectCityDialog.dismiss();

                        ilCity.setText(cityBean1.getName()+" "+cityBean2.getName()
                                +" "+cityBean3.getName());
                        break;
                }
            }
        });
        selectCityDialog.show();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void setCityView(ArrayList<CityBean> beans) {
        // Fetched regions replace the cache, then the picker opens.
        cityBeans.clear();
        cityBeans.addAll(beans);
        showSelectCity();
    }
}
