/*
 * Shows one detail entry. onCreate reads a DefaultExtra from the intent, and doubutDetail sends
 * its getNum value as text to UserModel, then hands the returned item to the view.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.UserModel;
import com.star.face.user.model.item.DoubutItem;
import com.star.face.user.ui.view.DoubutView;

public class DoubutPresenter extends BaseApiPresenter<DoubutView, UserModel> {
    private DefaultExtra defaultExtra;

    public DoubutPresenter(DoubutView view, Context context) {
        super(view, context, new UserModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        defaultExtra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());

    }

    /**
     * Must run after onCreate, since defaultExtra is only set there.
     */
    public void doubutDetail() {
        mModel.doubutDetail(defaultExtra.getNum() + "", new ObserverOnResultListener<DoubutItem>() {
            @Override
            public void onResult(DoubutItem doubutItem) {
                // This callback passes the item to the view without first checking that mView is
                // not null.
                mView.setDetail(doubutItem);
            }
        });

    }
}
