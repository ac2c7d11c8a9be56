/*
 * Sets up process-wide services when the app starts. onCreate passes the Application to init,
 * which stores it for getInstance and then configures toasts, ARouter, JPush and UMeng, including
 * its WeChat and QQ share platforms.
 */
package com.belnofen.common;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnofen.common.utils.Toaster;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class CommonApp extends Application {

  private static Application sApp;

  /**
   * Returns null until init has run.
   */
  public static Application getInstance() {
    return sApp;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    init(this);
  }

  /**
   * 初始化资源
   */
  public static void init(Application app){
    // Stored before any SDK call, so every call below receives the same non-null Application.
    sApp = app;
    Toaster.init();

    ARouter.openLog();
    ARouter.openDebug();
    ARouter.init(sApp);

    //极光
    JPushInterface.setDebugMode(true);
    JPushInterface.init(sApp);

    UMConfigure.init(sApp,"YOUR_UMENG_APP_KEY","default",UMConfigure.DEVICE_TYPE_PHONE,"");
    PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET");
    PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
  }
}
