/*
 * Lists information posts for a selected class, in two tabs mapped to type codes "Y" and "Z". The
 * first load and every tab change set isTop, so loadData first asks the presenter for that type's
 * class list. setClassBean then fills the flow layout and selects the first class after 300 ms;
 * picking a class sets curClassId and refreshes to load its posts. Like, share and comment taps
 * come back from the item binder, and a share reports the remembered post id once ShareUtils
 * signals success. The add button requires login and opens the publish screen.
 */
package com.star.face.main.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.model.event.DoubleClickEvent;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.belnofen.common.view.widget.FlowLayout;
import com.star.face.R;
import com.star.face.facework.model.ClassesBean;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.facework.presenter.FaceWorkPresenter;
import com.star.face.facework.ui.binder.InfomationBinder;
import com.star.face.facework.ui.dialog.ShareDialog;
import com.star.face.facework.ui.view.InClassView;

import java.util.ArrayList;

public class FaceWorkFragment extends BaseListFragment<FaceWorkPresenter> implements
        IListView, InClassView, InfomationBinder.InformationClickListener, View.OnClickListener,
        ShareUtils.ShareListener,ViewPagerTitle.OnTextViewClick {

    public static String[] tabs = {"颜","职"};
    private ViewPagerTitle tabLayout;
    /**
     * Type code sent with the class request: tab 0 gives "Y" and any other tab gives "Z".
     */
    private String type = "Y";
    /**
     * One-shot flag meaning the next load must refetch the class list; it is cleared right after
     * the request.
     */
    private boolean isTop = false;

    @Override
    protected void initPresenter() {
        mPresenter = new FaceWorkPresenter(this, getActivity());
    }

    @Override
    public void registerDate() {
        register(InfomationItem.class, new InfomationBinder(this));
    }

    @Override
    public void loadData() {
        if (isTop) {
            mPresenter.getClasse(type);
            isTop = false;
        }
        // No posts are requested until a class is chosen, so a refresh right after a tab switch
        // only fetches classes.
        if (StringUtils.isNotBlank(curClassId)) {
            mPresenter.getInfomationList(curClassId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        isTop = true;
        loadData();
    }

    private FlowLayout<ClassesBean> classFlow;

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_face_work_top);
        tabLayout = successView.findViewById(R.id.tab_layout);
        tabLayout.setDefaultTextSize(20);
        tabLayout.setSelectedTextSize(30);
        tabLayout.initData(tabs, null, 0);
        tabLayout.setOnTextViewClickListener(this);
        classFlow = successView.findViewById(R.id.fl_class);
        classFlow.setCancelCheck(false);
        successView.findViewById(R.id.iv_add).setOnClickListener(this);
        ivAdd = successView.findViewById(R.id.iv_add);

        // A single share dialog is reused for every post and dismissed in onDestroy.
        shareDialog = new ShareDialog(getActivity(), this);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onEmpty() {
        // An empty result shows an EmptyItem placeholder row.
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void setClassBean(ArrayList<ClassesBean> clazz) {
        // The previous type's class chips are removed before the new ones are added.
        classFlow.removeAllViews();
        classFlow.addViews(clazz, (t, v) -> {
            curClassId = "" + t.getClass_id();
            doRefresh();
        });
        if (ListUtils.isNotEmpty(clazz)) {
            // The selection is posted 300 ms later through a Handler on the current thread's
            // looper, and only when the list is non-empty.
            new Handler().postDelayed(() -> classFlow.setSelect(0), 300);
        }
    }

    private String curClassId;

    @Override
    public void likeClick(InfomationItem item) {
        // like a post not liked yet, else take the like back
        if (item.getIs_good()) {
            mPresenter.likeCancel(item.getInformation_id());
        } else {
            mPresenter.like(item.getInformation_id());
        }
    }

    private ShareDialog shareDialog;
    private ImageView ivAdd;

    @Override
    public void shareClick(InfomationItem item) {
        // Taps are ignored while the dialog is open, so curId is not replaced mid-share.
        if (!shareDialog.isShowing()) {
            curId = "" + item.getInformation_id();
            shareDialog.show();
        }
    }

    @Override
    public void commentClick(InfomationItem item) {
        // The comment screen gets the post id and its total grade.
        RouterManager.getInstance().go("/activity/faceWork/informationComment", new CommentListExtra(item.getInformation_id(), item.getTotal_grade()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add) {//发布资讯
            // A user who is not logged in gets a toast and the login page, and nothing is
            // published.
            if (!CPersisData.getIsLogin()){
                Toaster.showLongToast("请先登录");
                RouterManager.getInstance().go("/common/login/loginPage");
                return;
            }
            // Type "Y" passes DefaultExtra(11); type "Z" opens the same screen with no extra.
            if (type.equals("Y")) {
                RouterManager.getInstance().go("/activity/faceWork/addInformation", new DefaultExtra(11));
            } else {
                RouterManager.getInstance().go("/activity/faceWork/addInformation");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    String curId;

    @Override
    public void onShareSuccess() {
        // Sends the id of the post whose share dialog was opened last.
        mPresenter.share(curId);
    }

    @Subscribe
    public void doubleClickEvent(DoubleClickEvent event) {
        if (event != null) {
            // A double-click event scrolls the list back to the top.
            getListView().smoothScrollToPosition(0);
        }
    }

    @Override
    public void textViewClick(TextView v, int pos) {
        if (pos == 0) {
            type = "Y";
        } else {
            type = "Z";
        }
        // The class list is refetched for the new type. curClassId is cleared so the old type's
        // class items are not reloaded before a new class is selected.
        curClassId = null;
        isTop =true;
        doRefresh();
    }
}
