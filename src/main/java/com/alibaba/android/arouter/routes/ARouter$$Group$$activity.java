/*
 * Registers 61 screen classes with the ARouter navigation library, each under a path string
 * beginning with "/activity/". The one method, loadInto, writes into a map the caller passes in.
 * The key is the path as callers spell it, and the value is a RouteMeta built from
 * RouteType.ACTIVITY, the destination class, the same path lowercased, the group name "activity"
 * and three arguments that are identical on every line. The class holds no fields, so the map is
 * the only state touched. Calling loadInto again replaces each value with a fresh RouteMeta but
 * adds no keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.star.face.common.VideoPreviewActivity;
import com.star.face.face.ui.activity.CarListActivity;
import com.star.face.face.ui.activity.CitySelectorActivity;
import com.star.face.face.ui.activity.CollectionListActivity;
import com.star.face.face.ui.activity.CommentListActivity;
import com.star.face.face.ui.activity.ConfirmProjectActivity;
import com.star.face.face.ui.activity.ConfirmProjectPayActivity;
import com.star.face.face.ui.activity.EncyclopediaDetailActivity;
import com.star.face.face.ui.activity.HospitalDetailActivity;
import com.star.face.face.ui.activity.HospitalLocationActivity;
import com.star.face.face.ui.activity.HospitalProjectDetailActivity;
import com.star.face.face.ui.activity.HospitalSortActivity;
import com.star.face.face.ui.activity.OrderDetailActivity;
import com.star.face.face.ui.activity.OrderListActivity;
import com.star.face.face.ui.activity.ProblemDetailActivity;
import com.star.face.face.ui.activity.ProblemListActivity;
import com.star.face.face.ui.activity.SearchFaceActivity;
import com.star.face.face.ui.activity.SearchFaceResultActivity;
import com.star.face.facework.ui.activity.AddInformationActivity;
import com.star.face.facework.ui.activity.InCommentListActivity;
import com.star.face.facework.ui.activity.InformationDetailActivity;
import com.star.face.facework.ui.activity.InformationUserActivity;
import com.star.face.facework.ui.activity.MyInformationListActivity;
import com.star.face.facework.ui.activity.OrderInformationListActivity;
import com.star.face.main.ui.MainActivity;
import com.star.face.mall.ui.activity.ConfirmGoodsActivity;
import com.star.face.mall.ui.activity.ExchangeListActivity;
import com.star.face.mall.ui.activity.ExchangeSuccessActivity;
import com.star.face.mall.ui.activity.GoodsDetailActivity;
import com.star.face.user.ui.activity.AboutActivity;
import com.star.face.user.ui.activity.AddAddressActivity;
import com.star.face.user.ui.activity.DoubtDetailActivity;
import com.star.face.user.ui.activity.DoubtListActivity;
import com.star.face.user.ui.activity.EditCommentActivity;
import com.star.face.user.ui.activity.EditResumeActivity;
import com.star.face.user.ui.activity.FeedBackActivity;
import com.star.face.user.ui.activity.MerchantPublishListActivity;
import com.star.face.user.ui.activity.MoneyHistoryActivity;
import com.star.face.user.ui.activity.MyActiveListActivity;
import com.star.face.user.ui.activity.MyBankCardActivity;
import com.star.face.user.ui.activity.MyMessageListActivity;
import com.star.face.user.ui.activity.MyPublishResumeActivity;
import com.star.face.user.ui.activity.MyResumeActivity;
import com.star.face.user.ui.activity.SelectAddressActivity;
import com.star.face.user.ui.activity.SetUserInfoActivity;
import com.star.face.user.ui.activity.SettingActivity;
import com.star.face.user.ui.activity.TaskActivity;
import com.star.face.work.ui.CompanyAuthActivity;
import com.star.face.work.ui.CompanyDetailActivity;
import com.star.face.work.ui.ConfirmOrderActivity;
import com.star.face.work.ui.ConfirmPayActivity;
import com.star.face.work.ui.FilterWorkActivity;
import com.star.face.work.ui.PaySuccessActivity;
import com.star.face.work.ui.PersonAuthActivity;
import com.star.face.work.ui.PositionDetailActivity;
import com.star.face.work.ui.PublishPositionActivity;
import com.star.face.work.ui.PublishWorkActivity;
import com.star.face.work.ui.ResumeDetailActivity;
import com.star.face.work.ui.ResumeListActivity;
import com.star.face.work.ui.SearchWorkActivity;
import com.star.face.work.ui.SearchWorkResultActivity;

import java.util.Map;

/**
 * Serves as the IRouteGroup for the group named "activity". The first segment of every key here is
 * that word, and the group argument repeated in each RouteMeta.build call is the same string, so a
 * new route added here should follow both.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Runs 61 unconditional puts in order with no checks, so atlas must be non-null and writable or
   * the first put throws. A key that is already present is overwritten, so if two lines shared a
   * key only the later destination would remain. The map compares keys exactly, so
   * "/activity/face/carList" and "/activity/face/carlist" are distinct keys even though both would
   * yield the same lowercase stored path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Worked case of the case rule: the key "/activity/face/carList" keeps its capital L, while
    // the path stored inside RouteMeta is "/activity/face/carlist". Code reading the stored path
    // sees the lowercase form, but a lookup in atlas has to use the mixed-case key.
    atlas.put("/activity/face/carList", RouteMeta.build(RouteType.ACTIVITY, CarListActivity.class, "/activity/face/carlist", "activity", null, -1, -2147483648));
    // -2147483648 is Integer.MIN_VALUE. It, the -1 before it and the null before that are passed
    // unchanged on every line of this method, so no route here differs from another in those
    // slots.
    atlas.put("/activity/face/collectionList", RouteMeta.build(RouteType.ACTIVITY, CollectionListActivity.class, "/activity/face/collectionlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/commentList", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/activity/face/commentlist", "activity", null, -1, -2147483648));
    // Route names do not always follow class names: "confirmProjectOrder" leads to
    // ConfirmProjectActivity, and "payProjectOrder" further down leads to
    // ConfirmProjectPayActivity. Trace a navigation call by its path string rather than by the
    // class name.
    atlas.put("/activity/face/confirmProjectOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmProjectActivity.class, "/activity/face/confirmprojectorder", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/encyDetail", RouteMeta.build(RouteType.ACTIVITY, EncyclopediaDetailActivity.class, "/activity/face/encydetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/hospitalDetail", RouteMeta.build(RouteType.ACTIVITY, HospitalDetailActivity.class, "/activity/face/hospitaldetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/hospitalLocation", RouteMeta.build(RouteType.ACTIVITY, HospitalLocationActivity.class, "/activity/face/hospitallocation", "activity", null, -1, -2147483648));
    // Same pattern: the key says "hospitalProject" but the destination is
    // HospitalProjectDetailActivity.
    atlas.put("/activity/face/hospitalProject", RouteMeta.build(RouteType.ACTIVITY, HospitalProjectDetailActivity.class, "/activity/face/hospitalproject", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/hospitalSort", RouteMeta.build(RouteType.ACTIVITY, HospitalSortActivity.class, "/activity/face/hospitalsort", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/activity/face/orderdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/orderList", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/activity/face/orderlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/payProjectOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmProjectPayActivity.class, "/activity/face/payprojectorder", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/problemDetail", RouteMeta.build(RouteType.ACTIVITY, ProblemDetailActivity.class, "/activity/face/problemdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/problemList", RouteMeta.build(RouteType.ACTIVITY, ProblemListActivity.class, "/activity/face/problemlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/searchFace", RouteMeta.build(RouteType.ACTIVITY, SearchFaceActivity.class, "/activity/face/searchface", "activity", null, -1, -2147483648));
    atlas.put("/activity/face/searchFaceResult", RouteMeta.build(RouteType.ACTIVITY, SearchFaceResultActivity.class, "/activity/face/searchfaceresult", "activity", null, -1, -2147483648));
    atlas.put("/activity/faceWork/addInformation", RouteMeta.build(RouteType.ACTIVITY, AddInformationActivity.class, "/activity/facework/addinformation", "activity", null, -1, -2147483648));
    // InCommentListActivity is reached through "informationComment", and neither the class name
    // nor the path contains the other.
    atlas.put("/activity/faceWork/informationComment", RouteMeta.build(RouteType.ACTIVITY, InCommentListActivity.class, "/activity/facework/informationcomment", "activity", null, -1, -2147483648));
    atlas.put("/activity/faceWork/informationDetail", RouteMeta.build(RouteType.ACTIVITY, InformationDetailActivity.class, "/activity/facework/informationdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/faceWork/informationUser", RouteMeta.build(RouteType.ACTIVITY, InformationUserActivity.class, "/activity/facework/informationuser", "activity", null, -1, -2147483648));
    atlas.put("/activity/faceWork/myInformation", RouteMeta.build(RouteType.ACTIVITY, MyInformationListActivity.class, "/activity/facework/myinformation", "activity", null, -1, -2147483648));
    atlas.put("/activity/faceWork/orderInformation", RouteMeta.build(RouteType.ACTIVITY, OrderInformationListActivity.class, "/activity/facework/orderinformation", "activity", null, -1, -2147483648));
    // The middle segment is a naming choice, not the Java package. MainActivity comes from the
    // main package, while CitySelectorActivity on the next line is imported from the face package
    // yet also sits under "/activity/main/".
    atlas.put("/activity/main/mainPage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main/mainpage", "activity", null, -1, -2147483648));
    atlas.put("/activity/main/selectCity", RouteMeta.build(RouteType.ACTIVITY, CitySelectorActivity.class, "/activity/main/selectcity", "activity", null, -1, -2147483648));
    atlas.put("/activity/mall/confirmGoods", RouteMeta.build(RouteType.ACTIVITY, ConfirmGoodsActivity.class, "/activity/mall/confirmgoods", "activity", null, -1, -2147483648));
    atlas.put("/activity/mall/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/activity/mall/goodsdetail", "activity", null, -1, -2147483648));
    // This path has only two segments, "/activity/preViewVideo", and is stored as
    // "/activity/previewvideo". It still belongs to this group because its first segment is
    // "activity" and the group argument is unchanged.
    atlas.put("/activity/preViewVideo", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/activity/previewvideo", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/activity/user/about", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/addAddress", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/activity/user/addaddress", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/doubtDetail", RouteMeta.build(RouteType.ACTIVITY, DoubtDetailActivity.class, "/activity/user/doubtdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/doubtList", RouteMeta.build(RouteType.ACTIVITY, DoubtListActivity.class, "/activity/user/doubtlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/editComment", RouteMeta.build(RouteType.ACTIVITY, EditCommentActivity.class, "/activity/user/editcomment", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/editResume", RouteMeta.build(RouteType.ACTIVITY, EditResumeActivity.class, "/activity/user/editresume", "activity", null, -1, -2147483648));
    // "feedback" is already all lowercase, so key and stored path are identical, as they are for
    // about, setting and task; lowercasing changes only capital letters.
    atlas.put("/activity/user/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/activity/user/feedback", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/merchantPublishList", RouteMeta.build(RouteType.ACTIVITY, MerchantPublishListActivity.class, "/activity/user/merchantpublishlist", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/moneyHistory", RouteMeta.build(RouteType.ACTIVITY, MoneyHistoryActivity.class, "/activity/user/moneyhistory", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/myActive", RouteMeta.build(RouteType.ACTIVITY, MyActiveListActivity.class, "/activity/user/myactive", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/myBankCard", RouteMeta.build(RouteType.ACTIVITY, MyBankCardActivity.class, "/activity/user/mybankcard", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/myMessage", RouteMeta.build(RouteType.ACTIVITY, MyMessageListActivity.class, "/activity/user/mymessage", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/myPublishResume", RouteMeta.build(RouteType.ACTIVITY, MyPublishResumeActivity.class, "/activity/user/mypublishresume", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/myResume", RouteMeta.build(RouteType.ACTIVITY, MyResumeActivity.class, "/activity/user/myresume", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/selectAddress", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/activity/user/selectaddress", "activity", null, -1, -2147483648));
    // "setUser" leads to SetUserInfoActivity. It sorts before "setting" because uppercase U has a
    // lower character code than lowercase t.
    atlas.put("/activity/user/setUser", RouteMeta.build(RouteType.ACTIVITY, SetUserInfoActivity.class, "/activity/user/setuser", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/user/setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/user/task", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/activity/user/task", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/companyDetail", RouteMeta.build(RouteType.ACTIVITY, CompanyDetailActivity.class, "/activity/work/companydetail", "activity", null, -1, -2147483648));
    // The underscore in "company_auth" survives lowercasing, so this is another entry where key
    // and stored path match exactly. It sorts after "companyDetail" because "_" has a higher
    // character code than "D".
    atlas.put("/activity/work/company_auth", RouteMeta.build(RouteType.ACTIVITY, CompanyAuthActivity.class, "/activity/work/company_auth", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/activity/work/confirmorder", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/confirmPay", RouteMeta.build(RouteType.ACTIVITY, ConfirmPayActivity.class, "/activity/work/confirmpay", "activity", null, -1, -2147483648));
    // ExchangeListActivity and ExchangeSuccessActivity on the next line are imported from the mall
    // package but registered under "/activity/work/", whereas ConfirmGoodsActivity and
    // GoodsDetailActivity use "/activity/mall/". Changing either key changes the exact string a
    // lookup for that screen has to pass.
    atlas.put("/activity/work/exchangeList", RouteMeta.build(RouteType.ACTIVITY, ExchangeListActivity.class, "/activity/work/exchangelist", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/exchangeSuccess", RouteMeta.build(RouteType.ACTIVITY, ExchangeSuccessActivity.class, "/activity/work/exchangesuccess", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/filterWork", RouteMeta.build(RouteType.ACTIVITY, FilterWorkActivity.class, "/activity/work/filterwork", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/paySuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/activity/work/paysuccess", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/personAuth", RouteMeta.build(RouteType.ACTIVITY, PersonAuthActivity.class, "/activity/work/personauth", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/positionDetail", RouteMeta.build(RouteType.ACTIVITY, PositionDetailActivity.class, "/activity/work/positiondetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/publishPosition", RouteMeta.build(RouteType.ACTIVITY, PublishPositionActivity.class, "/activity/work/publishposition", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/publishWork", RouteMeta.build(RouteType.ACTIVITY, PublishWorkActivity.class, "/activity/work/publishwork", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/resumeDetail", RouteMeta.build(RouteType.ACTIVITY, ResumeDetailActivity.class, "/activity/work/resumedetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/resumeList", RouteMeta.build(RouteType.ACTIVITY, ResumeListActivity.class, "/activity/work/resumelist", "activity", null, -1, -2147483648));
    atlas.put("/activity/work/searchWork", RouteMeta.build(RouteType.ACTIVITY, SearchWorkActivity.class, "/activity/work/searchwork", "activity", null, -1, -2147483648));
    // This is the last entry. The puts run in character-code order of their keys, which a map
    // lookup does not rely on, so a new route may go anywhere. Placing it in order keeps an
    // accidental duplicate key next to its twin, where an overwrite is easy to spot.
    atlas.put("/activity/work/searchWorkResult", RouteMeta.build(RouteType.ACTIVITY, SearchWorkResultActivity.class, "/activity/work/searchworkresult", "activity", null, -1, -2147483648));
  }
}
