/*
 * Presenter for the settings screen. When its logout call returns a result, it marks the user
 * logged out, finishes the tracked activities and routes to the login page.
 */
package com.belnofen.common.common.user.preserter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.ActivityPageManager;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;

public class SettingPresenter extends BaseApiPresenter<IView, UserInfoModel> {
    public SettingPresenter(IView baseView, Context context) {
        super(baseView, context, new UserInfoModel((BaseActivity) context));
    }

    public void logout() {
        mModel.logout(new ObserverOnResultListener<Object>() {
            @Override
            public void onResult(Object result) {
                // With no attached view, none of the three steps run, so the stored login flag is
                // left unchanged.
                if (mView != null) {
                    CPersisData.setIsLogin(false);
                    ActivityPageManager.getAppManager().finishAllActivity();
                    // This is the router path of the login page, opened only after the existing
                    // activities are finished.
                    RouterManager.getInstance().go("/common/login/loginPage");
                }
            }
        });
    }
}
