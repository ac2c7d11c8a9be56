/*
 * Builds a position's detail screen from the id in a PositionDetailExtra that onCreate reads from
 * the intent. getDetail fills a shared row list in order: a banner row, the position with its
 * applicants, and, for the position's owner only, the invited resumes. It then hands that list to
 * loadSuccess. The position state is fetched on its own and sent to setPositionState. The
 * remaining methods call the model with the same id and, on success, show a toast, refresh the
 * view or open the resume list.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.receiver.PositionDetailExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.bean.PositionStateBean;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.BannerItem;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.ResumeListItem;
import com.star.face.work.ui.view.PositionDetailView;

import java.util.ArrayList;

public class PositionDetailPresenter extends BaseApiPresenter<PositionDetailView, WorkModel> {
    /**
     * Apart from getDetail and getPositionState, the methods dereference this without a check, so
     * the intent must carry the extra.
     */
    private PositionDetailExtra defaultExtra;
    /**
     * Set in getDetail's callback; getApplyList and finishPosition read it, so they need the
     * detail to have loaded first.
     */
    private PositionItem positionItem;
    /**
     * Rows for loadSuccess, cleared at each getDetail so a reload does not append duplicate rows.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();

    public PositionDetailPresenter(PositionDetailView view, Context context) {
        super(view, context, new WorkModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        defaultExtra = (PositionDetailExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void getDetail() {
        if (defaultExtra == null) {
            return;
        }
        arrayList.clear();
        mModel.getPosition(defaultExtra.getId(), new ObserverOnNextListener<PositionDetailItem>() {
            @Override
            public void onNext(PositionDetailItem positionItem) {
                if (positionItem != null) {
                    // setPositionState is called twice: here with only the item, and later from
                    // getPositionState with only the state, so the view must accept either
                    // argument as null.
                    mView.setPositionState(null, positionItem);
                    // Assigned before getApplyList, whose callback reads this field for the owner
                    // check.
                    PositionDetailPresenter.this.positionItem = positionItem;
                    // The banner row goes in first, before the position row added by getApplyList.
                    arrayList.add(new BannerItem(getBanner(positionItem.getPosition_video1(), positionItem.getPosition_img1())));
                    getApplyList(positionItem);
                    getPositionState();
                }
            }
        });
    }

    private ArrayList<BannerBean> getBanner(String videoUrl, String imgUrls) {
        // Both blank gives an empty banner list. A video plus images "a,b" gives three banners:
        // the video first, then each image, with images not starting with "http" prefixed by the
        // storage host.
        if (!StringUtils.isNotBlank(imgUrls) && !StringUtils.isNotBlank(videoUrl)) {
            return new ArrayList<>();
        }
        String[] strings = StringUtils.isNotBlank(imgUrls) ? imgUrls.split(",") : new String[0];
        ArrayList<BannerBean> stringArrayList = new ArrayList<>();
        if (StringUtils.isNotBlank(videoUrl)) {
            stringArrayList.add(new BannerBean(videoUrl));
        }
        if (StringUtils.isNotBlank(imgUrls)) {
            for (int i = 0; i < strings.length; i++) {
                BannerBean bannerBean = new BannerBean();
                // Any value beginning with "http", https included, is used unchanged.
                if (strings[i].startsWith("http")) {
                    bannerBean.setBanner_img(strings[i]);
                } else {
                    // relative paths point to the storage host
                    bannerBean.setBanner_img("http://storage.media.example/" + strings[i]);
                }
                stringArrayList.add(bannerBean);
            }
        }

        return stringArrayList;
    }

    //获取邀请面试的简历
    private void getInviteList() {
        // The invite row follows the position row, and in the owner's case this is the single
        // loadSuccess call.
        mModel.getInviteList(defaultExtra.getId(), resumeItems -> {
            arrayList.add(new ResumeListItem(resumeItems));
            mView.loadSuccess(arrayList);
        });
    }

    private void getApplyList(PositionDetailItem positionItem) {
        mModel.getPersonPosition(defaultExtra.getId(), positionPersonItems -> {
            // A null applicant list becomes an empty one on the item, but the view's person list
            // is then not updated.
            if (positionPersonItems != null) {
                positionItem.setPositionPersonItems(positionPersonItems);
                mView.setPersonList(positionPersonItems);
            }else {
                positionItem.setPositionPersonItems(new ArrayList<>());
            }
            arrayList.add(positionItem);
            // Owners wait for the invite list before the rows are shown; everyone else gets them
            // now.
            if(CMemoryData.getUserInfo().isMe(PositionDetailPresenter.this.positionItem.getMember_id())){
                getInviteList();
            }else {
                mView.loadSuccess(arrayList);
            }
        });
    }

    public void getPositionState() {
        if (defaultExtra == null) {
            return;
        }

        mModel.getPositionState(defaultExtra.getId(), new ObserverOnNextListener<PositionStateBean>() {
            @Override
            public void onNext(PositionStateBean positionStateBean) {
                mView.setPositionState(positionStateBean, null);
            }
        });
    }

    public void applyPosition() {
        // Sends the current user's require_position_id with the position id; cancelPosition below
        // takes the same pair.
        mModel.applyPosition(CMemoryData.getUserInfo().getRequire_position_id(), defaultExtra.getId(), new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Toaster.showLongToast("投递成功");
                mView.applySuccess();
            }
        });
    }

    public void cancelPosition() {
        mModel.cancelPosition(CMemoryData.getUserInfo().getRequire_position_id(), defaultExtra.getId(), new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Toaster.showLongToast("取消成功");
                mView.cancelSuccess();
            }
        });
    }

    public void setPayType(String type){
        // Publishes an order with "1" as first argument, where ConfirmOrderPresenter passes "0",
        // and type as the third; the returned order is ignored and only a refresh follows.
        mModel.publishPositionOrder("1" , defaultExtra.getId(), type, new ObserverOnNextListener<PayOrderBean>() {
            @Override
            public void onNext(PayOrderBean order) {
                mView.doRefresh();
            }
        });
    }

    public void cancelPositionState() {
        mModel.cancelPositionState(defaultExtra.getId(), new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Toaster.showLongToast("结束成功");
                mView.doRefresh();
            }
        });
    }

    /**
     * type is handed on as a string inside a ResumeListExtra in CHECK mode.
     */
    public void finishPosition(int type) {
        mModel.finishPosition(defaultExtra.getId(), new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                mView.doRefresh();
                // The item passed to the resume list is given state "1" here, since doRefresh has
                // not reloaded it yet.
                positionItem.setPosition_state("1");
                RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.CHECK, positionItem, type + ""));
            }
        });
    }

    public void agreePay(){
        // Only refreshes the view on success; no toast is shown.
        mModel.agreePay(defaultExtra.getId(), new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                mView.doRefresh();
            }
        });
    }
}
