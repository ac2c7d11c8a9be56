/*
 * On create, registers an in-app update check; on every resume of a logged-in user, signs the
 * stored hx account into the helpdesk ChatClient and the IM EMClient, each only if it is not
 * already logged in. Both logins read account and password from CMemoryData and do nothing when
 * either is blank. A login failing with code 204 leads to registration with the same credentials:
 * a successful helpdesk registration logs in again, while the IM path creates the account and
 * stops.
 */
package com.star.face.main.presenter;

import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;
import com.pgyersdk.update.PgyUpdateManager;
import com.star.face.main.model.MainModel;

public class MainPresenter extends BaseApiPresenter<IView, MainModel> {
    public MainPresenter(IView view, Context context) {
        // The context must be a BaseActivity, since MainModel is built from it by a cast.
        super(view, context, new MainModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        update();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, and the isLoggedInBefore checks keep a client that already has a
        // session from logging in again.
        if (CPersisData.getIsLogin()) {
            if (!ChatClient.getInstance().isLoggedInBefore()) {
               loginKefu();
            }
            if (!EMClient.getInstance().isLoggedInBefore()) {
                loginIM();
            }
        }
    }
    private void loginKefu() {
        // The same blank check guards every login and registration, so a user without hx
        // credentials makes no attempt at all.
        if (!StringUtils.isBlank(CMemoryData.getUserInfo().getHx_account()) && !StringUtils.isBlank(CMemoryData.getUserInfo().getHx_password())) {
            ChatClient.getInstance().login(CMemoryData.getUserInfo().getHx_account(), CMemoryData.getUserInfo().getHx_password(), new Callback() {
                @Override
                public void onSuccess() {
                    Logger.d("okhttp 客服登录成功！");
                }

                @Override
                public void onError(int i, String s) {
                    // Only code 204 leads to registration; the failure is logged either way.
                    if (i == 204) {
                        registerKefu();
                    }
                    Logger.d("okhttp 客服登录失败！" + i + " " + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    private void registerKefu() {
        if (!StringUtils.isBlank(CMemoryData.getUserInfo().getHx_account()) && !StringUtils.isBlank(CMemoryData.getUserInfo().getHx_password())) {
            ChatClient.getInstance().register(CMemoryData.getUserInfo().getHx_account(), CMemoryData.getUserInfo().getHx_password(), new Callback() {
                @Override
                public void onSuccess() {
                    // Logs in again right after registering, so a successful registration ends in
                    // a helpdesk login attempt.
                    loginKefu();
                    Logger.d("okhttp 客服注册成功！");
                }

                @Override
                public void onError(int i, String s) {
                    Logger.d("okhttp 客服注册失败！" + i + " " + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    private void loginIM() {
        if (!StringUtils.isBlank(CMemoryData.getUserInfo().getHx_account()) && !StringUtils.isBlank(CMemoryData.getUserInfo().getHx_password())) {
            EMClient.getInstance().login(CMemoryData.getUserInfo().getHx_account(), CMemoryData.getUserInfo().getHx_password(), new Callback() {
                @Override
                public void onSuccess() {
                    Logger.d("okhttp im登录成功！");
                }

                @Override
                public void onError(int i, String s) {
                    if (i == 204) {
                        // registerIm declares HyphenateException, which onError cannot declare, so
                        // it is caught and logged here.
                        try {
                            registerIm();
                        } catch (HyphenateException e) {
                            Logger.d("okhttp im注册失败！" + i + " " + s);
                            e.printStackTrace();
                        }
                    }
                    Logger.d("okhttp im登录失败！" + i + " " + s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    private void registerIm() throws HyphenateException {
        if (!StringUtils.isBlank(CMemoryData.getUserInfo().getHx_account()) && !StringUtils.isBlank(CMemoryData.getUserInfo().getHx_password())) {
            // Only creates the account; no login follows here, so the IM login is tried again on a
            // later resume.
            EMClient.getInstance().createAccount(CMemoryData.getUserInfo().getHx_account(), CMemoryData.getUserInfo().getHx_password());
        }
    }

    private void update() {
        // Called once from onCreate.
        new PgyUpdateManager.Builder()
                .setForced(false)                //设置是否强制更新
                .setUserCanRetry(true)         //失败后是否提示重新下载
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .register();
    }

}
