/*
 * Shows one post as a list row, with a bottom bar for comment, share and like counts. The
 * presenter's getDetail loads the post, and setBtnNum stores it, fills the counts and sets the
 * like icon. Every bottom-bar click needs a logged-in user. Comment opens the comment list for the
 * post, like calls like or likeCancel depending on the current state, and share opens ShareDialog,
 * whose success reports the share to the presenter. The banner inside the post row turns pages
 * automatically while the screen is resumed.
 */
package com.star.face.facework.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.facework.presenter.InformationDetailPresenter;
import com.star.face.facework.ui.binder.InformationDetailBinder;
import com.star.face.facework.ui.dialog.ShareDialog;
import com.star.face.facework.ui.view.InformationDetailView;

/**
 * 资讯详情
 */
@Route(path = "/activity/faceWork/informationDetail")
public class InformationDetailActivity extends BaseListActivity<InformationDetailPresenter>
        implements InformationDetailView, ShareUtils.ShareListener {

    private ConvenientBanner banner;
    /**
     * Kept as a field so onResume can reach the banner through it.
     */
    private InformationDetailBinder oderBinder;
    private TextView tvLike;
    private TextView tvShare;
    private TextView tvComment;

    private ShareDialog shareDialog;

    /**
     * Set only by setBtnNum with a non-null item; the comment and like branches of onClick read
     * from it.
     */
    private InfomationItem item;

    @Override
    protected void initPresenter() {
        mPresenter = new InformationDetailPresenter(this, this);
    }

    @Override
    public void registerDate() {
        oderBinder = new InformationDetailBinder();
        // The binder makes the banner when it binds the post; onResume reads it from the binder.
        register(InfomationItem.class, oderBinder);
    }

    @Override
    public void loadData() {
        mPresenter.getDetail();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("内容详情");
    }

    @Override
    public void initView() {
        super.initView();

        // The screen shows a single post, so load-more is hidden.
        hindLoadMore();

        addBottomView(R.layout.layout_in_detail_bottom);
        successView.findViewById(R.id.tv_comment).setOnClickListener(this);
        successView.findViewById(R.id.tv_share).setOnClickListener(this);
        successView.findViewById(R.id.tv_like).setOnClickListener(this);

        tvLike = successView.findViewById(R.id.tv_like);
        tvShare = successView.findViewById(R.id.tv_share);
        tvComment = successView.findViewById(R.id.tv_comment);

        // The activity is the dialog's ShareListener, so a finished share comes back through
        // onShareSuccess.
        shareDialog = new ShareDialog(this, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!CPersisData.getIsLogin()) {
            Toaster.showLongToast("请先登录");
            RouterManager.getInstance().go("/common/login/loginPage");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_comment:
                // The comment list receives the post id and total grade through CommentListExtra.
                RouterManager.getInstance().go("/activity/faceWork/informationComment", new CommentListExtra(item.getInformation_id(),item.getTotal_grade()));
                break;
            case R.id.tv_like:
                // The choice follows is_good on the last item passed to setBtnNum.
                if (item.getIs_good()) {
                    mPresenter.likeCancel();
                } else {
                    mPresenter.like();
                }
                break;
            case R.id.tv_share:
                // The check keeps a second tap from showing the dialog again while it is already
                // open.
                if(!shareDialog.isShowing()){
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        banner = oderBinder.getBanner();
        // Before the post has been bound the binder returns null, and auto-turning is skipped
        // until a later resume.
        if (banner != null) {
            // The isTurning check avoids restarting a banner that is already running; pages change
            // every 2000 ms.
            if (!banner.isTurning()) {
                //开始自动翻页
                banner.startTurning(2000);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        if(banner!=null)
            banner.stopTurning();
    }

    /**
     * 设置数字
     *
     * @param item
     */
    @Override
    public void setBtnNum(InfomationItem item) {
        if (item != null) {
            this.item = item;
            tvComment.setText(item.getComment_num());
            tvShare.setText(item.getSend_num());
            tvLike.setText(item.getWell_num());

            //设置点赞
            setLike(item.getIs_good());
        }
    }

    /**
     * 设置点赞或未点赞
     *
     * @param isLike
     */
    private void setLike(boolean isLike) {
        if (isLike) {
            setDrawableLeft(tvLike, R.mipmap.ic_like_y);
        } else {
            setDrawableLeft(tvLike, R.mipmap.ic_like_n);
        }
    }

    private void setDrawableLeft(TextView tv, int res) {
        Drawable top = getResources().getDrawable(res);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        tv.setCompoundDrawables(top, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the activity window.
        if(shareDialog!=null&&shareDialog.isShowing()){
            shareDialog.dismiss();
        }
    }

    @Override
    public void onShareSuccess() {
        // The share is reported only after the share callback reports success.
        mPresenter.share();
    }
}
