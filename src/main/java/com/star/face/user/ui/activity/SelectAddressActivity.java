/*
 * Lists the user's addresses in one of two modes, chosen by whether a DefaultExtra came with the
 * intent. With an extra it acts as a picker: tapping an address returns it to the caller with
 * result code RESULT_ADDRESS and closes the page. Without one it manages addresses: tapping opens
 * the address editor for that item. Both modes offer an add action in the title bar, and the list
 * reloads each time the page resumes.
 */
package com.star.face.user.ui.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.mall.ui.activity.ConfirmGoodsActivity;
import com.star.face.user.model.extra.AddressExtra;
import com.star.face.user.model.item.AddressItem;
import com.star.face.user.presenter.AddressListPresenter;
import com.star.face.user.ui.binder.AddressBinder;

@Route(path = "/activity/user/selectAddress")
public class SelectAddressActivity extends BaseListActivity<AddressListPresenter> implements IListView, AddressBinder.AddressClickListener {
    /**
     * Null when the page is opened without a DefaultExtra, which selects management mode.
     */
    private DefaultExtra extra;

    @Override
    protected void initPresenter() {
        mPresenter = new AddressListPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(AddressItem.class, new AddressBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getAddressList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Read here because the title text depends on it; onAddressClick later relies on the same
        // field to pick its branch.
        extra = (DefaultExtra) getIntent().getSerializableExtra(DefaultExtra.getExtraName());
        String title = extra != null ? "选择地址" : "地址管理";
        getMyTitleBar()
                .setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitleText(title)
                .setRightText("添加");

    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        RouterManager.getInstance().go("/activity/user/addAddress", new AddressExtra(1));
    }

    @Override
    public void onAddressClick(AddressItem data) {
        if (extra != null) {
            Intent intent = new Intent();
            intent.putExtra(BaseExtra.getExtraName(), data);
            // Callers read the chosen AddressItem under BaseExtra.getExtraName() when the result
            // code is RESULT_ADDRESS.
            setResult(ConfirmGoodsActivity.RESULT_ADDRESS, intent);
            finishPage();
        } else {
            RouterManager.getInstance().go("/activity/user/addAddress", new AddressExtra(2, data));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so that addresses added or edited on the address screen appear
        // on return.
        doRefresh();
    }

    @Override
    public boolean onEmpty() {
        return true;
    }
}
