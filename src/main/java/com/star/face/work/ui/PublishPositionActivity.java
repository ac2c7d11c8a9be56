/*
 * Lets the user choose between personal and company publishing; each button passes the
 * PublishExtra received in the intent on to the matching auth page and finishes this one, and with
 * no extra both buttons do nothing.
 */
package com.star.face.work.ui;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.work.model.extra.PublishExtra;

@Route(path = "/activity/work/publishPosition")
public class PublishPositionActivity extends BaseActivity {
    /**
     * Read in initData; null when the intent carries no extra, which disables both choices.
     */
    private PublishExtra publishExtra;

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText(R.string.publish_position);
    }

    @Override
    public void initData() {
        super.initData();
        publishExtra = (PublishExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * No presenter is used on this page.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.tv_person_publish)
    public void personPublish() {
        if (publishExtra != null) {
            RouterManager.getInstance().goAndFinish(PublishPositionActivity.this, "/activity/work/personAuth", publishExtra);
        }
    }

    @OnClick(R.id.tv_company_publish)
    public void companyPublish() {
        if (publishExtra != null) {
            RouterManager.getInstance().goAndFinish(PublishPositionActivity.this, "/activity/work/company_auth", publishExtra);
        }
    }


    /**
     * This layout must contain tv_person_publish and tv_company_publish, which the click bindings
     * require.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_publish_position;
    }
}
