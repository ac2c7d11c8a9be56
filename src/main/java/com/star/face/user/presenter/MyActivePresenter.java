package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.work.model.WorkModel;

/**
 * Each call requests the view's current page, sent as a string, and hands the result to
 * loadSuccess. getMyActiveList lists every application, getMyActiveing the running ones and
 * getMyActiveFinish the finished ones.
 */
public class MyActivePresenter extends BaseApiPresenter<IListView, WorkModel> {

    public MyActivePresenter(IListView iView, Context context) {
        super(iView, context, new WorkModel((BaseActivity) context));
    }

    public void getMyActiveList() {
        mModel.myActiveList(mView.getPage() + "",data -> {
            mView.loadSuccess(data);
        });
    }

    public void getMyActiveing() {
        mModel.myActiveListing(mView.getPage() + "",data -> {
            mView.loadSuccess(data);
        });
    }

    public void getMyActiveFinish() {
        mModel.myActiveListFinish(mView.getPage() + "",data -> {
            mView.loadSuccess(data);
        });
    }

    public void getPositionMaterial(String positionId) {
        mModel.getPositionMaterial(positionId, mView.getPage() + "" ,data -> {
            mView.loadSuccess(data);
        });
    }

    public void getMoneyHistory(String positionId) {
        mModel.getMoneyHistory(positionId, mView.getPage() + "" ,data -> {
            mView.loadSuccess(data);
        });
    }
}
