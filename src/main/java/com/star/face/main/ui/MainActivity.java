/*
 * Hosts the app's main screen: a five-tab bottom bar switches between five fragments in the frame
 * container, with a floating publish button shown only on the centre tab. initBottom builds the
 * bar and opens on index 2, and every page switch goes through changePage so the bar and the
 * button stay in step. Page switches also arrive from new intents and from IndexEvent bus events,
 * and WorkPublishEvent bus events replace the route that the publish button follows. publish()
 * checks login, resume, payment-account or authentication state before routing, and each failed
 * check opens a prompt dialog. Each onStart also refreshes the stored location.
 */
package com.star.face.main.ui;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.ResourceUtils;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.map.LocationUtils;
import com.belnofen.common.view.base.BaseFragment;
import com.belnofen.common.view.base.BaseFragmentActivity;
import com.belnofen.common.view.bottombar.BottomBarBean;
import com.belnofen.common.view.bottombar.BottomBarView;
import com.belnofen.common.view.dialog.DialogHandle;
import com.star.face.R;
import com.star.face.main.model.event.IndexEvent;
import com.star.face.main.presenter.MainPresenter;
import com.star.face.main.ui.fragment.FaceFragment;
import com.star.face.main.ui.fragment.FaceWorkFragment;
import com.star.face.main.ui.fragment.MallFragment;
import com.star.face.main.ui.fragment.MyFragment;
import com.star.face.main.ui.fragment.WorkFragment;
import com.star.face.work.model.event.FilterWorkEvent;
import com.star.face.work.model.event.WorkPublishEvent;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.model.extra.PublishExtra;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：首页
 */
@Route(path = "/activity/main/mainPage")
public class MainActivity extends BaseFragmentActivity<MainPresenter> {


    /**
     * Holds the fragments and is also handed to the bottom bar as its top view.
     */
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.bbv)
    BottomBarView bbv;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    /**
     * Starts on the position-publishing route with no extra. onPublishChange replaces it, and
     * publish() reads its route and extra on each click.
     */
    private WorkPublishEvent workPublishEvent = new WorkPublishEvent("/activity/work/publishPosition");


    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @Override
    public void initView() {
        super.initView();
        initBottom();
    }

    /**
     * Builds the five tab entries. The entry with the centre big icon is added third, so it sits
     * at position 2.
     */
    private void initBottom() {
        List<BottomBarBean> list = new ArrayList<>();
        BottomBarBean bean = new BottomBarBean();
        bean.setCenterBigIcon(true);
        bean.setText(" ");
        bean.setDefaultIcon(R.mipmap.ic_home_work);
        bean.setDefaultSelectIcon(R.mipmap.ic_home_work_check);

        BottomBarBean bean2 = new BottomBarBean();
        bean2.setText(ResourceUtils.getString(R.string.index_face));
        bean2.setDefaultIcon(R.mipmap.ic_home_face);
        bean2.setDefaultSelectIcon(R.mipmap.ic_home_face_check);

        BottomBarBean bean3 = new BottomBarBean();
        bean3.setText(ResourceUtils.getString(R.string.index_face_work));
        bean3.setDefaultIcon(R.mipmap.ic_home_face_work);
        bean3.setDefaultSelectIcon(R.mipmap.ic_home_face_work_check);

        BottomBarBean bean4 = new BottomBarBean();
        bean4.setText(ResourceUtils.getString(R.string.index_mall));
        bean4.setDefaultIcon(R.mipmap.ic_home_mall);
        bean4.setDefaultSelectIcon(R.mipmap.ic_home_mall_check);

        BottomBarBean bean5 = new BottomBarBean();
        bean5.setText(ResourceUtils.getString(R.string.index_my));
        bean5.setDefaultIcon(R.mipmap.ic_home_my);
        bean5.setDefaultSelectIcon(R.mipmap.ic_home_my_check);

        // The order here must match getFragments: 0 face, 1 face work, 2 centre work tab, 3 mall,
        // 4 my.
        list.add(bean2);
        list.add(bean3);
        list.add(bean);
        list.add(bean4);
        list.add(bean5);
        bbv.bindData(list);
        bbv.bindTopView(frameContent);
        bbv.setTextSelectorLocalColor(R.color.text_color_gray_9997, R.color.root_red);
        MainActivity activity = this;
        bbv.setOnBottomBarSelectListener((position, bean1) -> {
            // Position 4 (the my tab) needs a login. Without one, the login screen opens and the
            // bar is forced back to index 2 rather than staying on the tapped tab.
            if (position == 4 && !CPersisData.getIsLogin()) {
                Toaster.showLongToast("请先登录");
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.changePage(2);
                return;
            }
            activity.changePage(position);
        });
        // Opens on the centre tab, which also makes the publish button visible.
        changePage(2);
    }

    @Override
    protected ArrayList<BaseFragment> getFragments() {
        // The list index is the page index used by changePage and the bottom bar, so reordering
        // this list changes which tab shows which fragment.
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(new FaceFragment());
        list.add(new FaceWorkFragment());
        list.add(new WorkFragment());
        list.add(new MallFragment());
        list.add(new MyFragment());
        return list;
    }


    @Override
    protected int getContainerViewId() {
        return R.id.frame_content;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the stored location is refreshed each time the screen comes
        // back to the foreground, not only once.
        location();
    }


    @Override
    public void changePage(int index) {
        // The superclass swaps the fragment and setCheck keeps the bar's highlight in step, which
        // covers page changes that come from intents or bus events rather than taps.
        super.changePage(index);
        bbv.setCheck(index);
        // The publish button exists only for the centre tab, for example hidden at index 0 and
        // shown at index 2.
        if (index == 2) {
            ivPublish.setVisibility(View.VISIBLE);
        } else {
            ivPublish.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A DefaultExtra on the new intent selects the page by its number, and without one the
        // current page is kept.
        DefaultExtra defaultExtra = (DefaultExtra) intent.getSerializableExtra(DefaultExtra.getExtraName());
        if (defaultExtra != null)
            changePage(defaultExtra.getNum());
    }

    @OnClick(R.id.iv_publish)
    public void publish() {
        // Without a login, nothing is routed and only the login screen opens.
        if (!CPersisData.getIsLogin()) {
            Toaster.showLongToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Falls back to a PublishExtra at POSITION_1 when the current event carries none, and
        // stores it on the event so later clicks reuse it.
        if (workPublishEvent.getExtra() == null) {
            workPublishEvent.setExtra(new PublishExtra(PublishExtra.POSITION_1));
        }
        // With a blank route the click does nothing after the login and extra steps.
        if (StringUtils.isNotBlank(workPublishEvent.getRoutePath())) {
            if (workPublishEvent.getRoutePath().equals("/activity/work/filterWork")) {
                // The filter-work route needs both a resume and a payment account, and each
                // missing one stops the click with its own prompt dialog.
                if (!CMemoryData.getUserInfo().isResume()) {
                    showResumeEdit();
                    return;
                } else if (!CMemoryData.getUserInfo().isPayAccount()) {
                    showResumeBankCard();
                    return;
                }
            } else if (workPublishEvent.getRoutePath().equals("/activity/work/publishPosition")) {
                // On the position route, only a user who has passed all three auth checks is
                // routed, and not to the stored route but to the publish-work page.
                if (CMemoryData.getUserInfo().notAuth()) {
                    showAuth();
                    return;
                } else if (CMemoryData.getUserInfo().authIng()) {
                    DialogHandle.getInstance().showAuthING(this);
                    return;
                } else if (CMemoryData.getUserInfo().authRefuse()) {
                    DialogHandle.getInstance().showRefuse(this);
                    return;
                }
                // authenticated users go straight to publishing work
                RouterManager.getInstance().go("/activity/work/publishWork", workPublishEvent.getExtra());
                return;
            }
            // Any other non-blank route is followed as stored, with the event's extra.
            RouterManager.getInstance().go(workPublishEvent.getRoutePath(), workPublishEvent.getExtra());
        }
    }

    /**
     * Confirming the dialog routes to whatever route and extra the stored event holds at that
     * moment, read through the activity reference.
     */
    private void showAuth() {
        MainActivity activity = this;
        DialogHandle.getInstance().showContent(this, "您还未填写认证信息,请前往填写", () -> {
            // The route is read when the dialog is confirmed. Here it is still the position route,
            // because publishing never rewrites the stored route.
            RouterManager.getInstance().go(activity.workPublishEvent.getRoutePath(),
                    activity.workPublishEvent.getExtra());
        });
    }

    private void showResumeEdit() {
        DialogHandle.getInstance().showContent(this, "您还未填写简历基本信息,请前往填写", () -> {
            RouterManager.getInstance().go("/activity/user/editResume");
        });
    }


    private void showResumeBankCard() {
        // The DefaultExtra carrying "member" is passed to the bank-card page.
        DialogHandle.getInstance().showContent(this, "您还未填写打款账户信息,请前往填写", () -> {
            RouterManager.getInstance().go("/activity/user/myBankCard", new DefaultExtra("member"));
        });
    }


    /**
     * Time of the last back press that showed the exit hint. Its start value of 0 means the first
     * back press always shows the hint.
     */
    private long exitTime = 0;

    /**
     * Bus subscriber that swaps in a new publish target. Null events are ignored so the last
     * target stays.
     */
    @Subscribe
    public void onPublishChange(WorkPublishEvent event) {
        if (event != null)
            this.workPublishEvent = event;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 with data is handled. The FilterExtra read under the BaseExtra key
        // is re-posted on the bus as a FilterWorkEvent.
        if (data != null && resultCode == 999) {
            FilterExtra item = (FilterExtra) data.getSerializableExtra(BaseExtra.getExtraName());
            BusManager.getBus().post(new FilterWorkEvent(item));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit() and is not passed to the superclass, so back never pops this
        // screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // Two presses within 2000 ms quit. A press at t shows the hint, then a press at t+1500
        // finishes and ends the process, while a press at t+2500 only shows the hint again and
        // resets the timer.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    private void location() {
        LocationUtils.location(this, new LocationUtils.OnLocationListener() {
            @Override
            public void onLocated(AMapLocation aMapLocation) {
                // A null result is skipped, so the previously stored values remain. Latitude and
                // longitude are stored as decimal strings built by concatenation.
                if (aMapLocation != null) {
                    CPersisData.setDistrict(aMapLocation.getDistrict());
                    CPersisData.setCity(aMapLocation.getCity());
                    CPersisData.setLan(aMapLocation.getLatitude() + "");
                    CPersisData.setLon(aMapLocation.getLongitude() + "");
                }
            }

            @Override
            public void onLocationPermissionfaild() {

            }
        });
    }

    @Subscribe
    public void onChangeIndex(IndexEvent event) {
        if (event != null) {
            changePage(event.getIndex());
        }
    }

}
