/*
 * Fills the tabs of a user's page by index: the user's posts, a photo list and the profile, all
 * keyed by the id in an InUserExtra from the launching intent. Posts and photos are paged by the
 * view's current page, and the profile comes from UserInfoModel. Like, cancel-like and share act
 * on a given item id and refresh the view.
 */
package com.star.face.facework.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.facework.FaceWorkModel;
import com.star.face.facework.model.extra.InUserExtra;
import com.star.face.facework.model.item.InfomationImgItem;
import com.star.face.facework.model.item.InformatioinUserItem;
import com.star.face.facework.ui.view.InformationUserView;

import java.util.ArrayList;

public class InformationUserPresenter extends BaseApiPresenter<InformationUserView, FaceWorkModel> {
    private InUserExtra extra;

    public InformationUserPresenter(InformationUserView mView, Context mContext) {
        super(mView, mContext, new FaceWorkModel((BaseActivity) mContext));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        extra = (InUserExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * Indices 0, 1 and 2 map to posts, photos and profile; any other value does nothing.
     */
    public void getDetail(int page) {
        switch (page) {
            case 0:
                getMyList();
                break;
            case 1:
                getPhoto();
                break;

            case 2:
                getUserInfo();
                break;

        }

    }

    //发布的信息
    private void getMyList() {

        mModel.getMyInfomationList(extra.getId(),
                "" + mView.getPage(),
                data ->
                        mView.loadSuccess(data));
    }

    //相册
    private void getPhoto() {
        // Each returned item's information_img is split on commas and the pieces are appended to
        // one list, so "a.jpg,b.jpg" adds two pieces. Null items and blank fields are skipped, and
        // the view gets one InfomationImgItem wrapping all the pieces.
        mModel.photoList(extra.getId(), "" + mView.getPage(), data -> {
            ArrayList<Object> listData = new ArrayList<>();
            ArrayList<String> listString = new ArrayList<>();
            for (InfomationImgItem imgItem : data) {
                if (imgItem != null && StringUtils.isNotBlank(imgItem.getInformation_img())) {
                    String s = imgItem.getInformation_img();
                    String[] split = s.split(",");
                    listString.addAll(ListUtils.arrayToAreList(split));
                }
            }
            listData.add(new InfomationImgItem(listString));
            mView.loadSuccess(listData);
        });
    }

    /**
     * A null result is ignored. Otherwise the profile is wrapped as one InformatioinUserItem in a
     * single-item list.
     */
    public void getUserInfo() {
        new UserInfoModel(mActivity).getUserInfo(extra.getId(), (UserInfoBean data) -> {
            if (data != null) {
                ArrayList<Object> objects = new ArrayList<>();
                objects.add(new InformatioinUserItem(data));
                mView.loadSuccess(objects);
            }
        });
    }

    /**
     * Refreshes the view without a toast.
     */
    public void share(String id) {
        mModel.share(id, o -> mView.doRefresh());
    }

    public void like(String id) {
        // Like and likeCancel refresh the view on success, then show a toast.
        mModel.like(id, o -> {
            mView.doRefresh();
            Toaster.showLongToast("点赞成功");
        });
    }

    public void likeCancel(String id) {
        mModel.cancelLike(id, o -> {
            mView.doRefresh();
            Toaster.showLongToast("取消点赞成功");
        });
    }
}
