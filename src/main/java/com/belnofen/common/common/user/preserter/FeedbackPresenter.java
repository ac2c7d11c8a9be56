/*
 * Presenter for the feedback screen: it sends the text through a UserInfoModel built from the
 * context and closes the page once a result arrives.
 */
package com.belnofen.common.common.user.preserter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;

public class FeedbackPresenter extends BaseApiPresenter<IView, UserInfoModel> {
    public FeedbackPresenter(IView baseView, Context context) {
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        super(baseView, context, new UserInfoModel((BaseActivity) context));
    }

    public void feedback(String content) {
        mModel.feedback(content, new ObserverOnResultListener<String>() {
            @Override
            public void onResult(String result) {
                // finishPage runs only while a view is attached.
                if (mView != null) {
                    mView.finishPage();
                }
            }
        });
    }
}
