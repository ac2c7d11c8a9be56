/*
 * Loads the mixed list for the face home screen and the city popup. On page 1, getFaceData
 * rebuilds the shared arrayList with a banner row of four copies of one fixed image and a menu
 * row, then requests one of three merchant lists by type. Later pages request only the list. Each
 * merchant load appends to arrayList, sends all of it on page 1 and sends only the new items
 * afterwards. getCityListLeft flattens the child cities of every fetched city for the popup.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.model.item.FaceMenuListItem;
import com.star.face.face.ui.view.CityPopDataView;
import com.star.face.work.model.item.BannerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FacePresenter extends BaseApiPresenter<CityPopDataView, FaceModel> {
    /**
     * Also grows on later pages, though only page 1 sends it whole.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    String url = "http://thyrsi.com/t6/639/1545577783x2728278728.png";

    public FacePresenter(CityPopDataView cityPopDataView, Context context) {
        super(cityPopDataView, context, new FaceModel((BaseActivity) context));
    }

    /**
     * type 0 requests merchants_type "3", 1 requests "1" and 2 requests "2". Any other type builds
     * the header rows on page 1 but calls no loadSuccess.
     */
    public void getFaceData(int type, String country, String cityName) {
        if (mView.getPage() == 1) {
            getBanner(type, country, cityName);
        } else {
            getDataByType(type, country, cityName);
        }
    }

    private void getDataByType(int type, String country, String cityName) {
        switch (type) {
            case 0:
                getForeignHospital(country, cityName);
                break;
            case 1:
                loadInternalHospital(country, cityName);
                break;
            case 2:
                getDoctors(country, cityName);
                break;
        }
    }

    /**
     * Clearing here makes each page-1 load restart from the banner and menu rows.
     */
    private void getBanner(int type, String country, String cityName) {
        ArrayList<BannerBean> list = new ArrayList<>();
        list.add(new BannerBean(url));
        list.add(new BannerBean(url));
        list.add(new BannerBean(url));
        list.add(new BannerBean(url));
        BannerItem bannerItem = new BannerItem(list);
        arrayList.clear();
        arrayList.add(bannerItem);
        getMenuData(type, country, cityName);
    }

    private void getMenuData(int type, String country, String cityName) {
        FaceMenuListItem faceMenuListItem = new FaceMenuListItem();
        arrayList.add(faceMenuListItem);
        // The merchant request is sent right after this one without waiting for it, and the menu
        // row is added before either returns.
        mModel.getMenuList(datas -> {

        });
        getDataByType(type, country, cityName);
    }

    /**
     * The cityName given to getFaceData arrives here as sort and goes out under the "sort" key.
     */
    private void getForeignHospital(String country, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("page", mView.getPage() + "");
        map.put("merchants_type", "3");
        map.put("merchants_country", country);
        map.put("sort", sort);
        mModel.getHospitalList(map, data -> {
            arrayList.addAll(data);
            // With 2 header rows and 10 merchants, page 1 sends 12 rows, while page 2 sends only
            // its own merchants.
            if (mView.getPage() == 1) {
                mView.loadSuccess(arrayList);
            } else {

                mView.loadSuccess(data);
            }
        });
    }


    /**
     * The category list's own load: its refresh (page 1) starts from an empty list, as only the
     * home's header rows are built by getBanner.
     */
    public void getInternalHospital(String country, String sort) {
        if (mView.getPage() == 1) {
            arrayList.clear();
        }
        loadInternalHospital(country, sort);
    }

    /**
     * Shared by home type 1 and getInternalHospital. This path leaves arrayList untouched before
     * the request.
     */
    private void loadInternalHospital(String country, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("page", mView.getPage() + "");
        map.put("merchants_type", "1");
        map.put("merchants_country", country);
        map.put("sort", sort);
        mModel.getHospitalList(map, data -> {
            arrayList.addAll(data);
            if (mView.getPage() == 1) {
                mView.loadSuccess(arrayList);
            } else {
                mView.loadSuccess(data);
            }
        });
    }

    private void getDoctors(String country, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("page", mView.getPage() + "");
        map.put("merchants_type", "2");
        map.put("merchants_country", country);
        map.put("sort", sort);
        mModel.getHospitalList(map, data -> {
            arrayList.addAll(data);
            if (mView.getPage() == 1) {
                mView.loadSuccess(arrayList);
            } else {
                mView.loadSuccess(data);
            }
        });
    }

    public void getCityListLeft() {
        ArrayList<CityItem> list = new ArrayList<>();
        // A null or empty result still reaches setCityLeftData, as an empty list.
        new UserInfoModel(mActivity).getCitys(cityBeans -> {
            if (!ListUtils.isEmpty(cityBeans)) {

                for (CityBean bean : cityBeans) {
                    for (CityBean bean1 : bean.getCityBeans()) {
                        CityItem item = new CityItem(true, bean1.getCityName(), bean1);
                        list.add(item);
                    }
                }
            }
            if (mView != null) {
                mView.setCityLeftData(list);
            }
        });
    }
}
