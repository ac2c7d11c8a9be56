/*
 * Builds the two columns of a city picker. The left column comes from the child cities of a given
 * item. When no item is given, or it has no child cities, it comes from the user model's city list
 * instead. The entry to show as selected is marked checked and posted on the event bus as a
 * CityRightEvent. getCityListRight wraps each child city of a bean as an unchecked item for the
 * other column.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.event.CityRightEvent;
import com.star.face.face.model.item.CityItem;

import java.util.ArrayList;

public class CitySelectPresenter extends BaseApiPresenter<IListView, FaceModel> {
    public CitySelectPresenter(IListView iView, Context context) {
        super(iView, context, new FaceModel((BaseActivity) context));
    }

    public void getCityListLeft(CityItem cityItem) {
        ArrayList<CityItem> list = new ArrayList<>();
        // A null item and an item with no child cities both fall through to fetching the full city
        // list.
        if (cityItem != null && cityItem.getCityBean().getCityBeans().size() > 0) {
            for (CityBean bean : cityItem.getCityBean().getCityBeans()) {
                CityItem item = new CityItem(false, bean.getCityName(), bean);
                // Each child whose is_check equals "1" is checked and gets its own event, so more
                // than one event can be posted in one pass.
                if (StringUtils.isNotBlank(bean.getIs_check()) && bean.getIs_check().equals("1")) {
                    item.setCheck(true);
                    BusManager.getBus().post(new CityRightEvent(item));
                }
                list.add(item);
            }
            if (mView != null) {
                mView.loadSuccess(list);
            }
        } else {
            new UserInfoModel(mActivity).getCitys(cityBeans -> {
                if (!ListUtils.isEmpty(cityBeans)) {
                    for (CityBean bean : cityBeans) {
                        list.add(new CityItem(true, bean.getCityName(), bean));
                    }
                }
                // In the fetched list the first city is checked by default and posted. A null or
                // empty result still reaches loadSuccess, as an empty list.
                if (ListUtils.isNotEmpty(list)) {
                    list.get(0).setCheck(true);
                    BusManager.getBus().post(new CityRightEvent(list.get(0)));
                }
                if (mView != null) {
                    mView.loadSuccess(list);
                }
            });
        }
    }

    public void getCityListRight(CityBean bean) {
        ArrayList<CityItem> list = new ArrayList<>();
        for (CityBean bean1 : bean.getCityBeans()) {
            CityItem item = new CityItem(false, bean1.getCityName(), bean1);
            list.add(item);
        }
        mView.loadSuccess(list);
    }
}
