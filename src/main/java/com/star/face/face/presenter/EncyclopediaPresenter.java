/*
 * Feeds an encyclopedia screen with a class list, the entries of a chosen class and a banner. The
 * left list checks its first class and posts it on the bus as an EncyclopedEvent. getRightList
 * loads the entries for a chosen item's class id. Both lists are requested with the view's current
 * page. The banner is fetched from MallModel with type "4", and each image is filled in before the
 * banners reach the view.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.event.EncyclopedEvent;
import com.star.face.face.model.item.EncyclopediaItem;
import com.star.face.main.ui.view.BannerView;
import com.star.face.mall.model.MallModel;

public class EncyclopediaPresenter extends BaseApiPresenter<BannerView, FaceModel> {

    public EncyclopediaPresenter(BannerView bannerView, Context context) {
        super(bannerView, context, new FaceModel((BaseActivity) context));
    }

    public void getLeftList() {
        // The class list goes to loadSuccess even when it is empty; only a non-empty list checks
        // and posts its first class.
        mModel.getEncyclopedClassList(mView.getPage() + "", data -> {
            if (mView != null) {
                if (ListUtils.isNotEmpty(data)) {
                    data.get(0).setCheck(true);
                    BusManager.getBus().post(new EncyclopedEvent(data.get(0)));
                }
                mView.loadSuccess(data);
            }
        });
    }

    public void getRightList(EncyclopediaItem item) {
        mModel.getEncyclopedList(mView.getPage() + "", item.getBaike_class_id(), data -> {
            if (mView != null) {
                mView.loadSuccess(data);
            }
        });
    }

    public void getBanner() {
        new MallModel(mActivity).getBanner("4", data -> {
            if (data != null) {
                if (mView != null) {
                    for (BannerBean b : data) {
                        // A blank image path gets the bundled banner resource instead of a URL.
                        // The prefix check is a plain "http" test, so "https" paths are also left
                        // as they are.
                        if (StringUtils.isBlank(b.getBannerImg())) {
                            b.setRes(R.mipmap.iv_work_banner);
                        } else {
                            // Relative image paths are prefixed with the image host
                            if (!b.getBannerImg().startsWith("http")) {
                                b.setBanner_img("http://img.example/" + b.getBannerImg());
                            }
                        }
                    }
                    if (mView != null) {
                        mView.setBanner(data);
                    }
                }
            }
        });
    }
}
