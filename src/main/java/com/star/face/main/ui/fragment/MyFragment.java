/*
 * Drives a profile screen: it fills an avatar, a name, two score labels and a merchant section
 * from a UserInfoBean, and turns taps on menu items into RouterManager navigations, some carrying
 * an extra object that picks a tab or mode. User data reaches setUserInfo(UserInfoBean) from the
 * cached CMemoryData copy in initData and from UserInfoEvent posts handled by onUserEvent. Each
 * onResume also asks UserPresenter, which holds this fragment as its SetUserView, to fetch user
 * info again. The two detail dialogs and the circular image options are state created once and
 * reused; the dialogs are built in initView, shown by the score taps and dismissed in onDestroy.
 */
package com.star.face.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.event.UserInfoEvent;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseFragment;
import com.star.face.R;
import com.star.face.user.model.extra.MyActiveExtra;
import com.star.face.user.presenter.UserPresenter;
import com.star.face.user.ui.dialog.ShowContentDialog;
import com.star.face.user.ui.view.SetUserView;
import com.star.face.work.model.extra.PublishExtra;

import java.util.ArrayList;

public class MyFragment extends BaseFragment<UserPresenter> implements SetUserView {

    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.ll_me)
    LinearLayout llMe;
    /**
     * Merchant label and its layout; setUserInfo shows both only when the user's authSuccess() is
     * true and hides them (GONE, taking no space) otherwise.
     */
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2)
    TextView tvScore2;

    /**
     * Detail dialogs for the two score labels, built once in initView and reused on every tap
     * rather than recreated.
     */
    private ShowContentDialog showContentDialog1;
    private ShowContentDialog showContentDialog2;

    /**
     * Circular image-loading options, created lazily by getOptions and shared by every avatar
     * load.
     */
    private ILoader.Options options;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this fragment as its SetUserView, so results it produces can be
        // delivered through the view methods below.
        mPresenter = new UserPresenter(this,getContext());
    }

    @Override
    public void initData() {
        super.initData();
        // Fills the screen from the in-memory copy first, so something is shown before any fresh
        // fetch completes.
        setUserInfo(CMemoryData.getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first display, so the profile is fetched again each
        // time the fragment comes back to the foreground.
        mPresenter.getUserInfo();
    }

    @Subscribe
    public void onUserEvent(UserInfoEvent event) {
        // A null event is ignored and the current display is left as it is.
        if (event != null) {
            setUserInfo(event.getUserInfoBean());
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Built here rather than in a field initializer because the dialogs need the activity from
        // getActivity(); doubt1 and doubt2 depend on this having run.
        showContentDialog1 = new ShowContentDialog(getActivity(), "颜职币详情", "纽约坐拥大纽约都会区的核心地带，是一座国际化大都市，也是世界上最大的经济中心之一。2017年，纽约的地区生产总值已达到9007亿美元，直接影响着全球的金融、媒体、政治、娱乐以及时尚界。 纽约是美国人口最多的城市，也是个多族裔聚居的多元化城市，拥有来自97个国家和地区的移民，在此使用的语言达到800种。");
        showContentDialog2 = new ShowContentDialog(getActivity(), "颜职股详情", "纽约坐拥大纽约都会区的核心地带，是一座国际化大都市，也是世界上最大的经济中心之一。2017年，纽约的地区生产总值已达到9007亿美元，直接影响着全球的金融、媒体、政治、娱乐以及时尚界。 纽约是美国人口最多的城市，也是个多族裔聚居的多元化城市，拥有来自97个国家和地区的移民，在此使用的语言达到800种。");
    }

    @OnClick(R.id.iv_setting)
    public void setting() {
        RouterManager.getInstance().go("/activity/user/setting");
    }

    @OnClick(R.id.iv_message)
    public void message() {
        RouterManager.getInstance().go("/activity/user/myMessage");
    }

    /**
     * No-argument click handler shared by the avatar and the name; it only navigates and is a
     * separate overload from setUserInfo(UserInfoBean), which fills the views.
     */
    @OnClick({R.id.iv_avatar, R.id.tv_name})
    public void setUserInfo() {
        RouterManager.getInstance().go("/activity/user/setUser");
    }

    @OnClick(R.id.mv_menu1_1)
    public void menu11() {
        RouterManager.getInstance().go("/activity/user/myResume");
    }

    @OnClick(R.id.mv_menu1_2)
    public void menu12() {
        // Same route as menu14 but with MyActiveExtra(2); menu14 passes 1, so the two entries open
        // one screen in different modes.
        RouterManager.getInstance().go("/activity/user/myActive", new MyActiveExtra(2));
    }

    @OnClick(R.id.mv_menu1_3)
    public void menu13() {
        RouterManager.getInstance().go("/activity/user/myPublishResume");
    }

    @OnClick(R.id.mv_menu1_4)
    public void menu14() {
        RouterManager.getInstance().go("/activity/user/myActive", new MyActiveExtra(1));
    }

    @OnClick(R.id.mv_menu2_1)
    public void menu21() {
        RouterManager.getInstance().go("/activity/user/merchantPublishList");
    }
    @OnClick(R.id.mv_menu4_3)
    public void menu43() {
        RouterManager.getInstance().go("/activity/work/exchangeList");
    }
    @OnClick(R.id.mv_menu2_3)
    public void menu23() {
        // Merchant status wins: a user who is both merchant and person-authenticated goes to
        // company auth; a user who is neither gets no navigation at all.
        if (CMemoryData.getUserInfo().isMerchant()){
            RouterManager.getInstance().go("/activity/work/company_auth", new PublishExtra(PublishExtra.AUTH_DETAIL));
        }
        else if (CMemoryData.getUserInfo().isPersonAuth()){
            RouterManager.getInstance().go("/activity/work/personAuth", new PublishExtra(PublishExtra.AUTH_DETAIL));
        }
    }
    @OnClick(R.id.mv_menu2_2)
    public void menu22() {
        // Opens the bank card screen with the "shop" extra.
        RouterManager.getInstance().go("/activity/user/myBankCard", new DefaultExtra("shop"));
    }
    @OnClick(R.id.mv_menu4_5)
    public void menu45() {
        RouterManager.getInstance().go("/activity/user/doubtList");
    }


    @OnClick(R.id.mv_menu3_5)
    public void menu35() {
        RouterManager.getInstance().go("/activity/face/carList");
    }
    @OnClick(R.id.mv_menu3_6)
    public void menu36() {
        RouterManager.getInstance().go("/activity/face/collectionList");
    }

    @OnClick(R.id.mv_menu3_1)
    public void menu31() {
        // The order-list entries share one route and differ only in the state string: wait_pay,
        // wait_use, have_used, have_commented, and "-1" for menu37.
        RouterManager.getInstance().go("/activity/face/orderList", new DefaultExtra("wait_pay"));
    }

    @OnClick(R.id.mv_menu3_2)
    public void menu32() {
        RouterManager.getInstance().go("/activity/face/orderList", new DefaultExtra("wait_use"));
    }

    @OnClick(R.id.mv_menu3_3)
    public void menu33() {
        RouterManager.getInstance().go("/activity/face/orderList", new DefaultExtra("have_used"));
    }

    @OnClick(R.id.mv_menu3_4)
    public void menu34() {
        RouterManager.getInstance().go("/activity/face/orderList", new DefaultExtra("have_commented"));
    }

    @OnClick(R.id.mv_menu3_7)
    public void menu37() {
        RouterManager.getInstance().go("/activity/face/orderList", new DefaultExtra("-1"));
    }
    @OnClick(R.id.mv_menu4_2)
    public void menu42() {
        RouterManager.getInstance().go("/activity/faceWork/myInformation");
    }
    @OnClick(R.id.mv_menu4_4)
    public void menu44() {
        RouterManager.getInstance().go("/activity/user/task");
    }

    @OnClick({R.id.tv_score_1, R.id.iv_doubt_1})
    public void doubt1() {
        // Tapping either the first score label or its doubt icon opens the first dialog.
        showContentDialog1.show();
    }

    @OnClick({R.id.tv_score_2, R.id.iv_doubt_2})
    public void doubt2() {
        showContentDialog2.show();
    }

    @Override
    public void setCityView(ArrayList<CityBean> cityBeans) {

    }

    @Override
    public void startUpload() {

    }

    @Override
    public void finishUpload() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed here so they do not outlive the host activity's
        // window; the null checks cover a destroy that happens before initView ran.
        if (showContentDialog1 != null && showContentDialog1.isShowing()) {
            showContentDialog1.dismiss();
        }
        if (showContentDialog2 != null && showContentDialog2.isShowing()) {
            showContentDialog2.dismiss();
        }
    }

    @Override
    public void setAvatar(String avater) {
        // Uses the same shared circular options as setUserInfo, but does not skip a blank URL the
        // way setUserInfo does.
        LoaderManager.getLoader().loadNet(ivAvatar, avater, getOptions());
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // A null bean changes nothing, so the previous name, scores and avatar stay on screen.
        if (userInfoBean != null) {
            if (userInfoBean.authSuccess()) {
                tvMerchant.setVisibility(View.VISIBLE);
                llMerchant.setVisibility(View.VISIBLE);
            } else {
                tvMerchant.setVisibility(View.GONE);
                llMerchant.setVisibility(View.GONE);
            }
            // A blank image URL skips loading, leaving whatever avatar was already shown instead
            // of clearing it.
            if (StringUtils.isNotBlank(userInfoBean.getMember_img())) {
                LoaderManager.getLoader().loadNet(ivAvatar, userInfoBean.getMember_img(), getOptions());
            }
            tvName.setText(userInfoBean.getMember_nick_name());
            // Each score label is a fixed prefix plus the bean value, joined as a string; for
            // example a goods_monnaie of 120 is shown right after the first prefix.
            tvScore1.setText("颜值币：" + userInfoBean.getGoods_monnaie());
            tvScore2.setText("颜值股：" + userInfoBean.getGoods_stock());
        }
    }

    private ILoader.Options getOptions() {
        // Built on first use and then kept, so repeated avatar loads reuse one options object.
        if (options == null) {
            options = ILoader.Options.circleOptions();
        }
        return options;
    }
}
