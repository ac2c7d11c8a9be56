/*
 * Shows an order confirmation screen for one goods item passed in the launching intent, lets the
 * user pick a delivery address on a separate routed screen, and hands both to the presenter on
 * confirm. initData reads the GoodsExtra and fills the image, name and price views. initView hides
 * the address block and edit row, so only the add-address item shows until an address comes back.
 * onActivityResult feeds the returned address to setAddressData, which swaps the add-address item
 * for the filled address block. submit passes whatever goods and address are held at that moment.
 */
package com.star.face.mall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.HorizontalMenuItem;
import com.star.face.R;
import com.star.face.mall.model.extra.GoodsExtra;
import com.star.face.mall.presenter.MallConfirmPrensenter;
import com.star.face.user.model.item.AddressItem;

@Route(path = "/activity/mall/confirmGoods")
public class ConfirmGoodsActivity extends BaseActivity<MallConfirmPrensenter> {

    /**
     * Used both as the request code for the address screen and as the result code that
     * onActivityResult checks, so the address screen must return 111 as its result code.
     */
    public static final int RESULT_ADDRESS = 111;

    @BindView(R.id.hmi_3)
    HorizontalMenuItem hmi3;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.cb_address)
    CheckBox cbAddress;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    /**
     * Set once in initData; stays null if the intent carried no extra, and then the goods views
     * stay unfilled.
     */
    private GoodsExtra extra;
    /**
     * Null until setAddressData accepts a complete address; each later accepted selection replaces
     * it.
     */
    private AddressItem addressItem;

    @Override
    protected void initPresenter() {
        mPresenter = new MallConfirmPrensenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("确认订单");
    }

    @Override
    public void initData() {
        super.initData();
        // The cast throws ClassCastException if the extra under this key is not a GoodsExtra.
        extra = (GoodsExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (extra != null) {
            setGoods(extra);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_goods;
    }

    @Override
    public void initView() {
        super.initView();
        // The address block stays hidden until setAddressData shows it, so hmi3 is the only
        // address entry point at first.
        llAddress.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_btn_confirm)
    public void submit() {
        // addressItem is still null here if no complete address has been returned yet.
        mPresenter.confirm(extra, addressItem);
    }

    @OnClick({R.id.ll_address, R.id.hmi_3})
    public void addAddress() {
        // The same handler is bound to the address block, so tapping a shown address reopens the
        // selection screen.
        RouterManager.getInstance().goForResult(this, "/activity/user/selectAddress", RESULT_ADDRESS, new DefaultExtra("1"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked: any returning screen with result code 111 and non-null data
        // is treated as an address.
        if (data != null && resultCode == RESULT_ADDRESS) {
            // setAddressData stores the returned address only if it is complete.
            setAddressData((AddressItem) data.getSerializableExtra(BaseExtra.getExtraName()));
        }
    }

    public void setAddressData(AddressItem addressItem) {
        // The mobile number is not checked; an incomplete result leaves the previous address and
        // views unchanged.
        if (addressItem != null && StringUtils.isNotBlank(addressItem.getAddress()) && StringUtils.isNotBlank(addressItem.getAddress_name())) {
            this.addressItem = addressItem;
            hmi3.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvContact.setText(addressItem.getAddress_name());
            tvContactPhone.setText(addressItem.getAddress_mobile());
            tvAddress.setText(addressItem.getAddress());
        }
    }

    private void setGoods(GoodsExtra extra) {
        ILoader.Options options = ILoader.Options.roundOptions(8);
        options.isCenterCrop();
        LoaderManager.getLoader().loadNet(ivImg, extra.getGoods_img(), options);
        tvName.setText(extra.getGoods_name());
        // The total equals the single unit price; tvNum is never set and no quantity is multiplied
        // in.
        tvPrice.setText(extra.getGoods_monnaie() + "颜值币");
        tvPriceAll.setText(extra.getGoods_monnaie());
        tvAllMoney.setText(extra.getGoods_monnaie() + "颜值币");
    }
}
