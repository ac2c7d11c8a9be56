/*
 * Shows one information item, whose id is the string in a DefaultExtra from the launching intent,
 * and sends like, cancel-like and share requests for it. onCreate must run first so that the extra
 * is set.
 */
package com.star.face.facework.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.facework.FaceWorkModel;
import com.star.face.facework.ui.view.InformationDetailView;

import java.util.ArrayList;

public class InformationDetailPresenter extends BaseApiPresenter<InformationDetailView, FaceWorkModel> {

    private DefaultExtra extra;

    public InformationDetailPresenter(InformationDetailView mView, Context mContext) {
        super(mView, mContext, new FaceWorkModel((BaseActivity) mContext));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        extra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void getDetail() {
        // Each call makes a new list that holds only the one detail object, so loadSuccess gets a
        // single-item list and repeated calls do not pile up entries.
        ArrayList<Object> list = new ArrayList<>();
        list.clear();
        mModel.getInfomationDetail(extra.getStr(), data -> {
            list.add(data);
            mView.setBtnNum(data);
            mView.loadSuccess(list);
        });
    }

    public void like(){
        // Refreshes the view after success, then shows a toast.
        mModel.like(extra.getStr(), o -> {
            mView.doRefresh();
            Toaster.showLongToast("点赞成功");
        });
    }

    public void likeCancel(){
        mModel.cancelLike(extra.getStr(), o -> {
            mView.doRefresh();
            Toaster.showLongToast("取消点赞成功");
        });
    }
    public void share() {
        // After a share, the detail is requested again through getDetail, not through the view
        // refresh used by like.
        mModel.share(extra.getStr(),o->getDetail());
    }

}
