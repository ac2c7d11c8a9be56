package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.user.model.UserModel;
import com.star.face.user.model.item.AddressItem;

import java.util.ArrayList;

public class AddressListPresenter extends BaseApiPresenter<IListView, UserModel> {

    public AddressListPresenter(IListView view, Context context) {
        super(view, context, new UserModel((BaseActivity) context));
    }

    public void getAddressList() {
        // The view supplies the page number as text, and the returned list goes straight to
        // loadSuccess, so the view drives paging.
        mModel.getAddressList(mView.getPage() + "", new ObserverOnResultListener<ArrayList<AddressItem>>() {

            @Override
            public void onResult(ArrayList<AddressItem> list) {
                if (mView != null) {
                    mView.loadSuccess(list);
                }
            }
        });
    }

}
