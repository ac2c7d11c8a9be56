/*
 * Fetches the whole list through UserModel and passes it unchanged to the list view's loadSuccess.
 * No page number is sent.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.user.model.UserModel;

public class DoubtListPresenter extends BaseApiPresenter<IListView, UserModel> {

    public DoubtListPresenter(IListView view, Context context) {
        super(view, context, new UserModel((BaseActivity) context));
    }

    public void doubutList() {
        // Unlike AddressListPresenter, this does not check the view for null before passing the
        // result.
        mModel.doubutList(list -> mView.loadSuccess(list));
    }
}
