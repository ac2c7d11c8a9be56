/*
 * Lists six activity classes for ARouter under paths beginning with "/common/", in the same form
 * as the "activity" group. Each entry has a mixed-case key, a lowercased path inside RouteMeta,
 * the group name "common" and the same null, -1 and Integer.MIN_VALUE arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnofen.common.common.login.ui.BindPhoneActivity;
import com.belnofen.common.common.login.ui.ForgetPwdActivity;
import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.common.login.ui.RegisterActivity;
import com.belnofen.common.common.webview.CommonWebViewActivity;
import com.belnofen.common.view.preview.PreviewPicActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "forgetPwd" in the key becomes "forgetpwd" in the stored path, so a map lookup must use the
    // mixed-case key.
    atlas.put("/common/login/forgetPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/common/login/forgetpwd", "common", null, -1, -2147483648));
    atlas.put("/common/login/loginPage", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/common/login/loginpage", "common", null, -1, -2147483648));
    atlas.put("/common/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/common/login/register", "common", null, -1, -2147483648));
    // This is a two-segment path, and it stays in this group because its first segment is
    // "common".
    atlas.put("/common/preViewPic", RouteMeta.build(RouteType.ACTIVITY, PreviewPicActivity.class, "/common/previewpic", "common", null, -1, -2147483648));
    atlas.put("/common/user/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/common/user/bindphone", "common", null, -1, -2147483648));
    atlas.put("/common/webView", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common/webview", "common", null, -1, -2147483648));
  }
}
