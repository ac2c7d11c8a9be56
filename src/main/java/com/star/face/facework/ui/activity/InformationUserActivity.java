/*
 * Shows a user's page with three tabs (posts, album and profile) that share one list. The selected
 * tab index, loadType, goes to the presenter on each load, and one item type is registered per
 * tab's content. The user's name, avatar and IM id come from an InUserExtra in the intent and fill
 * the title and header. Like and share taps on posts come back through InformationClickListener.
 * shareId carries the post id from shareClick to onShareSuccess. A chat icon opens a conversation
 * with the user when an IM id is present.
 */
package com.star.face.facework.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitleFull;
import com.star.face.R;
import com.star.face.facework.model.extra.InUserExtra;
import com.star.face.facework.model.item.InfomationImgItem;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.facework.model.item.InformatioinUserItem;
import com.star.face.facework.presenter.InformationUserPresenter;
import com.star.face.facework.ui.binder.InPhotoBinder;
import com.star.face.facework.ui.binder.InUserInfoBinder;
import com.star.face.facework.ui.binder.InfomationBinder;
import com.star.face.facework.ui.dialog.ShareDialog;
import com.star.face.facework.ui.view.InformationUserView;
import com.star.face.user.presenter.ChatHandle;

/**
 * 用户详情
 */
@Route(path = "/activity/faceWork/informationUser")
public class InformationUserActivity extends BaseListActivity<InformationUserPresenter>
        implements InformationUserView, ViewPagerTitleFull.OnTextViewClick, InfomationBinder.InformationClickListener, ShareUtils.ShareListener {
    private ViewPagerTitleFull tabTitle;
    /**
     * The index of each label matches loadType; the third label is replaced for the user whose id
     * is "1".
     */
    private String[] tabs = new String[]{"帖子", "相册", "资料"};

    private TextView tvName;
    private ImageView ivAvatar;
    private ImageView ivLevel;

    /**
     * Built lazily by getOptions and reused for every avatar load.
     */
    private ILoader.Options options;

    /**
     * 0帖子 1相册 2.资料
     */
    private int loadType = 0;

    /**
     * 分享
     */
    private ShareDialog shareDialog;

    /**
     * 用户
     */
    private InUserExtra userExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new InformationUserPresenter(this, this);
    }


    @Override
    public void registerDate() {
        // One binder per tab's content; the post binder sends like and share taps back to this
        // activity.
        register(InfomationItem.class, new InfomationBinder(this));
        register(InfomationImgItem.class, new InPhotoBinder());
        register(InformatioinUserItem.class, new InUserInfoBinder());
    }

    @Override
    public void loadData() {
        // loadType picks which tab's content the presenter fetches.
        mPresenter.getDetail(loadType);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // userExtra is read here and is also used later by initView and the chat icon; without it
        // the title falls back to a generic one.
        userExtra = (InUserExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (userExtra != null) {
            getMyTitleBar().setTitleText(userExtra.getName() + "主页");
        } else {
            getMyTitleBar().setTitleText("个人详情");
        }
    }

    @Override
    public void initView() {
        super.initView();

        addTopView(R.layout.layout_information_user_top);
        tabTitle = successView.findViewById(R.id.tab_layout);
        tvName = successView.findViewById(R.id.tv_name);
        ivAvatar = successView.findViewById(R.id.iv_avatar);
        ivLevel = successView.findViewById(R.id.iv_level);
        tabTitle.setFull(true);
        // The label must be replaced before tabTitle.initData below, since that call builds the
        // tabs from this array.
        if (userExtra != null && userExtra.getId().equals("1")) {
            tabs[2] = "公司简介";
        }
        // Tab 0 starts selected, matching loadType's starting value of 0.
        tabTitle.initData(tabs, 0);
        tabTitle.setOnTextViewClickListener(this);
        tabTitle.setSelectedTextSize(16);
        tabTitle.setDefaultTextSize(16);
        // Without an extra, the name and avatar keep their layout defaults.
        if (userExtra != null) {
            tvName.setText(userExtra.getName());
            LoaderManager.getLoader().loadNet(ivAvatar, userExtra.getAvatar(), getOptions());
        }
        shareDialog = new ShareDialog(this,this);

    /**客服入口*/
    ImageView kefuView = successView.findViewById(R.id.iv_kefu);
    // The chat icon is always shown, but a tap does nothing when there is no extra or the IM id is
    // blank.
    kefuView.setVisibility(View.VISIBLE);
    kefuView.setImageResource(R.mipmap.ic_im);
    kefuView.setOnClickListener(v -> {
      if (userExtra != null && StringUtils.isNotBlank(userExtra.getImId())) {
        ChatHandle.chat(this, userExtra.getImId());
      }
    });
  }

    private ILoader.Options getOptions() {
        // Built once as circular options, with the same default image for loading and for errors.
        if (options == null) {
            options = ILoader.Options.circleOptions();
            options.loadErrorResId = R.mipmap.ic_ency_default;
            options.loadingResId = R.mipmap.ic_ency_default;
        }
        return options;
    }

    @Override
    public void textViewClick(TextView v, int position) {
        // Tapping tab 2 sets loadType to 2, turns off load-more and pull-to-refresh, and doRefresh
        // reloads with getDetail(2); tabs 0 and 1 turn both back on.
        loadType = position;
        if (position == 2) {
            hindLoadMore();
            hindRefresh();
        } else {
            showLoadMore();
            showRefresh();
        }
        doRefresh();
    }

    /**
     * 点击评论
     *
     * @param item
     */
    @Override
    public void commentClick(InfomationItem item) {
    }

    /**
     * 点击点赞
     *
     * @param item
     */
    @Override
    public void likeClick(InfomationItem item) {
        // like a post not liked yet, else take the like back
        if (item.getIs_good()) {
            mPresenter.likeCancel(item.getInformation_id());
        } else {
            mPresenter.like(item.getInformation_id());
        }
    }

    @Override
    public void shareClick(InfomationItem item) {
        // The share is reported to the presenter once it was made (onShareSuccess).
        if(!shareDialog.isShowing()){
            shareDialog.show();
            // The post id is stored only when the dialog is newly shown, so a tap while it is open
            // keeps the earlier id.
            shareId = ""+item.getInformation_id();
        }
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
    }

    @Override
    public boolean onEmpty() {
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void onShareSuccess() {
        // Reports the id saved by the most recent shareClick.
        mPresenter.share(shareId);
    }

    /**
     * Holds the post id of the open share dialog as a string; it stays null until the first
     * shareClick.
     */
    private String shareId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the activity window.
        if(shareDialog!=null&&shareDialog.isShowing()){
            shareDialog.dismiss();
        }
    }
}
