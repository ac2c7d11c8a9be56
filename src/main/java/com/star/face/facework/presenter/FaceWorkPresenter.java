/*
 * Forwards list, like, cancel-like and share requests for information items to FaceWorkModel and
 * passes the results back to the view. Paged requests read the current page from the view and send
 * it as a string, and the action calls refresh the view when they succeed.
 */
package com.star.face.facework.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.facework.FaceWorkModel;
import com.star.face.facework.ui.view.InClassView;

public class FaceWorkPresenter extends BaseApiPresenter<InClassView, FaceWorkModel> {
    public FaceWorkPresenter(InClassView mView, Context mContext) {
        super(mView, mContext, new FaceWorkModel((BaseActivity) mContext));
    }

    public void getClasse(String id) {
        mModel.getClassList(id, data ->
                mView.setClassBean(data));
    }

    /**
     * The page number is turned into a string by concatenation, so page 2 is sent as "2".
     */
    public void getInfomationList(String id) {
        mModel.getInfomationList(id,
                "" + mView.getPage(),
                data ->
                        mView.loadSuccess(data));
    }

    public void getInfomationListM() {
        mModel.getInfomationListM(
                "" + mView.getPage(),
                data ->
                        mView.loadSuccess(data));
    }

    /**
     * Refreshes the view after a successful like, then shows a toast; likeCancel works the same
     * way.
     */
    public void like(String id) {
        mModel.like(id, o -> {
            mView.doRefresh();
            Toaster.showLongToast("点赞成功");
        });
    }

    public void likeCancel(String id) {
        mModel.cancelLike(id, o -> {
            mView.doRefresh();
            Toaster.showLongToast("取消点赞成功");
        });
    }

    /**
     * Unlike like and likeCancel, a share refreshes the view without a toast.
     */
    public void share(String id) {
        mModel.share(id, o -> mView.doRefresh());
    }

    /**
     * Sends no page number, unlike the other list calls.
     */
    public void getInfomationListOrder(String id) {
        mModel.getInfomationListOrder(id,
                data ->
                        mView.loadSuccess(data));
    }
}
