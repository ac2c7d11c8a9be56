/*
 * Shows the exchange-complete screen. Its only action opens the exchange list, and only when the
 * launching intent carried a SuccessExtra.
 */
package com.star.face.mall.ui.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.work.model.extra.SuccessExtra;

@Route(path = "/activity/work/exchangeSuccess")
public class ExchangeSuccessActivity extends BaseActivity {

    /**
     * Read from the intent only as a presence check; none of its content is used.
     */
    private SuccessExtra successExtra;

    @Override
    public void initData() {
        super.initData();
        successExtra = (SuccessExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    @OnClick(R.id.tv_btn_detail)
    public void detail() {
        // Without a SuccessExtra in the intent, tapping the button does nothing.
        if (successExtra != null) {
            RouterManager.getInstance().goAndFinish(this, "/activity/work/exchangeList");
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("兑换完成");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_exchange_success;
    }

    /**
     * Creates no presenter, because this screen makes no requests.
     */
    @Override
    protected void initPresenter() {

    }
}
