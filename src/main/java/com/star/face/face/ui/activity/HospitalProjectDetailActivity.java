/*
 * Displays one hospital project as a list page whose rows come from ProjectDetailPresenter: the
 * project item itself, evaluations and rich-text strings, each drawn by its registered binder.
 * When the list loads, its first element is taken as the project and drives the collection label
 * and icon, the price and a fresh CarDialog. Clicks from the floating top bar and the bottom bar
 * all go through onClick. From there they route to other pages, open the share, cart or menu
 * views, or ask the presenter to add to the cart or toggle the collection. The isConllection flag
 * is sent to the presenter and is flipped only by the presenter's success callbacks.
 */
package com.star.face.face.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;
import com.star.face.R;
import com.star.face.face.model.extra.HospitalProjectExtra;
import com.star.face.face.model.item.GoodsIssueItem;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.presenter.ProjectDetailPresenter;
import com.star.face.face.ui.binder.HospitalProjectDetailBinder;
import com.star.face.face.ui.binder.RichBinder;
import com.star.face.face.ui.dialog.CarDialog;
import com.star.face.face.ui.pop.MenuPop;
import com.star.face.face.ui.view.ProjectDetailView;
import com.star.face.facework.ui.dialog.ShareDialog;
import com.star.face.user.presenter.KeFuHandle;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.ui.binder.EvaluationBinder;

import java.util.List;

@Route(path = "/activity/face/hospitalProject")
public class HospitalProjectDetailActivity extends BaseListActivity<ProjectDetailPresenter> implements ProjectDetailView, ShareUtils.ShareListener {
    private ShareDialog shareDialog;
    /**
     * Built anew in each loadSuccess from the loaded project, so it stays null until data arrives
     * and the cart button does nothing before then.
     */
    private CarDialog carDialog;
    private MenuPop menuPop;
    /**
     * Current collection state, as last set by loadSuccess or by a collection success callback;
     * onClick passes it to the presenter so it can choose between adding and cancelling.
     */
    private boolean isConllection = false;
    /**
     * The loaded project, taken from the first list element; null until then, which the
     * confirm-order click checks.
     */
    private HospitalProjectItem item;
    private TextView tvCollection, tvPrice;

    @Override
    protected void initPresenter() {
        mPresenter = new ProjectDetailPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // Row types: the project header, each evaluation, and plain strings rendered as rich
        // content.
        register(HospitalProjectItem.class, new HospitalProjectDetailBinder());
        register(EvaluationItem.class, new EvaluationBinder());
        register(String.class, new RichBinder());
    }

    @Override
    public void loadData() {
        //项目详情
        mPresenter.getDetail();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first fetch right after the base class has set up the page.
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The default title bar is hidden; back, menu and cart controls live in the floating top
        // layout added in initView.
        noHasTitle();
    }

    @Override
    public void initView() {
        super.initView();
        // The detail comes from a single fetch, so the load-more footer is hidden.
        hindLoadMore();
        addFloatTopView(R.layout.layout_project_top);
        addBottomView(R.layout.layout_project_bottom);

        // The added top and bottom layouts sit inside successView, so their buttons are looked up
        // there, and each click lands in onClick.
        successView.findViewById(R.id.iv_back).setOnClickListener(this);
        successView.findViewById(R.id.iv_menu).setOnClickListener(this);
        successView.findViewById(R.id.iv_car).setOnClickListener(this);
        successView.findViewById(R.id.tv_collection).setOnClickListener(this);
        successView.findViewById(R.id.tv_kefu).setOnClickListener(this);
        successView.findViewById(R.id.tv_btn_car).setOnClickListener(this);
        successView.findViewById(R.id.tv_btn_confirm).setOnClickListener(this);

        tvCollection = successView.findViewById(R.id.tv_collection);
        tvPrice = successView.findViewById(R.id.tv_money);

        //分享
        shareDialog = new ShareDialog(this, this);
        // The popup receives this activity as listener, so clicks on its items may be routed to
        // onClick as well.
        menuPop = new MenuPop(this);
        menuPop.setListener(this);
    }

    @Override
    public void loadSuccess(List<?> mList) {
        super.loadSuccess(mList);
        // An empty result leaves the fields and labels as they were.
        if (ListUtils.isNotEmpty(mList)) {
            // The cast relies on the presenter putting the project item first in the list.
            item = (HospitalProjectItem) mList.get(0);
            // The cart dialog gets the fresh item and this activity as listener, replacing any
            // dialog from an earlier load.
            carDialog = new CarDialog(this, item, this);
            // The flag, label and icon are set from the same value, so the screen starts in step
            // with the loaded state.
            isConllection = item.getIs_collection();
            if (item.getIs_collection()) {
                tvCollection.setText("取消收藏");
                checkCollectionImg(R.mipmap.ic_star_yellow);
            } else {
                tvCollection.setText("收藏");
                checkCollectionImg(R.mipmap.ic_project_collection);
            }
            tvPrice.setText(item.getGoods_now_price());
        }
    }

    @Override
    public void onShareSuccess() {
    }

    @Override
    public void setProblemItem(GoodsIssueItem problemItem) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Some ids handled here are not wired in initView; they arrive only if the popup or the
        // cart dialog forwards clicks to this listener.
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                onClickBack();
                break;
            //打开购物车
            case R.id.iv_car:
                RouterManager.getInstance().go("/activity/face/carList");
                break;
            //首页
            case R.id.tv_index:
                finishPage();
                break;
            //分享
            case R.id.tv_share:
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            //人工客服
            case R.id.tv_kefu:
            // Both the bottom-bar service button and the message entry open customer service.
            case R.id.tv_message:
                KeFuHandle.toKeFu(this);
                break;
            //菜单
            case R.id.iv_menu:
                // The isShowing checks keep an already visible popup or dialog from being shown
                // again.
                if (menuPop != null && !menuPop.isShowing()) {
                    //显示父控件下面。
                    menuPop.showAsDropDown(v);
                }
                break;
            //加入购物车
            case R.id.tv_btn_car:
                // carDialog is null until the first successful load, so taps before that are
                // ignored.
                if (carDialog != null && !carDialog.isShowing()) {
                    carDialog.show();
                }
                break;
            //确认下单
            case R.id.tv_btn_confirm:
                // Confirming an order needs the loaded project, which is wrapped in
                // HospitalProjectExtra for the order page.
                if (item != null) {
                    HospitalProjectExtra projectExtra = new HospitalProjectExtra(item);
                    RouterManager.getInstance().go("/activity/face/confirmProjectOrder", projectExtra);
                }
                break;
            //加入购物车
            case R.id.tv_btn_confirm_car:
                mPresenter.addCar();
                break;
            //收藏
            case R.id.tv_collection:
                // The current flag tells the presenter which action to take; the label changes
                // only later, in addCollectionSuccess or cancelCollectionSuccess.
                mPresenter.collection(isConllection);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing dialogs that are still showing keeps their windows from outliving the
        // activity.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (carDialog != null && carDialog.isShowing()) {
            carDialog.dismiss();
        }
    }

    @Override
    public void addCollectionSuccess() {
        // Flipping the flag makes the next tap cancel; the label and the yellow star switch to
        // match.
        isConllection = true;
        tvCollection.setText("取消收藏");
        Toaster.showLongToast("添加收藏成功");
        checkCollectionImg(R.mipmap.ic_star_yellow);
    }

    @Override
    public void cancelCollectionSuccess() {
        // Flipping the flag back makes the next tap add again, with the plain icon restored.
        isConllection = false;
        tvCollection.setText("收藏");
        Toaster.showLongToast("取消收藏成功");
        checkCollectionImg(R.mipmap.ic_project_collection);
    }

    @Override
    public void addCarSuccess() {
        Toaster.showLongToast("添加购物车成功");
        // Closes the cart dialog once the item is in the cart.
        carDialog.dismiss();
    }

    /**
     * Puts the given image above the collection text at its intrinsic size, with 3 dp, converted
     * to pixels, between image and text.
     */
    private void checkCollectionImg(int imageId) {
        Drawable img;
        img = getResources().getDrawable(imageId);
        tvCollection.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        tvCollection.setCompoundDrawablePadding(DensityUtil.dp2px(this, 3.0F));
    }
}
