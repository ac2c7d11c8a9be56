/*
 * Loads collection items page by page. The view's current page number is sent as a string, and the
 * returned items go straight to loadSuccess. No request is made while the view is absent.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.FaceModel;

public class CollectionPresenter extends BaseApiPresenter<IListView, FaceModel> {

    public CollectionPresenter(IListView iView, Context context) {
        super(iView, context, new FaceModel((BaseActivity) context));
    }

    public void getCollection() {
        if (mView != null) {
            mModel.getCollections(mView.getPage() + "", data -> {
                mView.loadSuccess(data);
            });
        }
    }
}
