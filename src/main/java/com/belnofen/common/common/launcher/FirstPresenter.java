/*
 * Chooses the launcher flow from a persisted "firstInto" flag and lets the user leave this screen
 * only after runtime permissions are granted. onCreate reads the flag, which defaults to true when
 * unset. On the first launch it clears the flag and shows the guide. On later launches it shows
 * the start panel and requests permissions at once. Once every permission is granted, a two-second
 * timer routes to the main page or the login page, depending on the stored login state.
 */
package com.belnofen.common.common.launcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;

import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.presenter.BasePresenter;
import com.belnofen.common.utils.SPUtils;
import com.belnofen.common.utils.Toaster;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FirstPresenter extends BasePresenter<FirstView>{

    /**
     * Set once the timer is scheduled. The null check in requestPermission stops repeated grants,
     * such as two taps on the guide button, from starting a second navigation.
     */
    private Disposable mTimerDisposable;

    public FirstPresenter(FirstView iView, Context context) {
        super(iView, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        if(SPUtils.getBoolean("firstInto",true)){
            // The flag is cleared before the guide appears, so the guide shows only on the first
            // launch, even if the user leaves before finishing it.
            SPUtils.putBoolean("firstInto",false);
            mView.first();
        }else{
            mView.second();
            requestPermission();
        }
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    public void requestPermission(){

        RxPermissions rxPermission = new RxPermissions(mActivity);

        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // granted is true only when all six permissions were granted. A denial shows a
                    // toast and keeps the user on this screen, where the guide button can request
                    // again.
                    if (granted) {
                        if (mTimerDisposable == null) {
                            mTimerDisposable = Observable.timer(2, TimeUnit.SECONDS)
                                    .subscribe(aLong -> gotoMainActivity());
                        }
                    }else {
                        Toaster.showShortToast("您没有授权权限，请在设置中打开授权");
                    }
                });
    }

    public void gotoMainActivity(){
        if(CPersisData.getIsLogin()){
            RouterManager.getInstance().goAndFinish(mActivity,"/activity/main/mainPage");
        }else{
            RouterManager.getInstance().goAndFinish(mActivity,"/common/login/loginPage");
        }
    }
}
