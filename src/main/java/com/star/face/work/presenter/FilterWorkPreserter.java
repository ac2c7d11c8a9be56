/*
 * Backs a form for publishing a resume of wanted work. It loads salary options, position classes
 * and cities into the view, and it matches a picked name to a CityBean. It then validates the
 * chosen values and submits them. The presenter keeps no state of its own: the view holds the
 * selections and passes them back to publishResume.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.bean.SalaryBean;
import com.star.face.work.ui.view.FilterWorkView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FilterWorkPreserter extends BaseApiPresenter<FilterWorkView, WorkModel> {
    public FilterWorkPreserter(FilterWorkView view, Context context) {
        // The context is cast to BaseActivity for the model, so it must be such an activity or the
        // cast throws ClassCastException.
        super(view, context, new WorkModel((BaseActivity) context));
    }

    public void getSalary() {
        mModel.getSalary(new ObserverOnNextListener<ArrayList<SalaryBean>>() {
            @Override
            public void onNext(ArrayList<SalaryBean> salaryBeans) {
                mView.setSalary(salaryBeans);
            }
        });
    }

    public void getPositionClass() {
        mModel.getPositionClass(new ObserverOnNextListener<ArrayList<PositionClassBean>>() {
            @Override
            public void onNext(ArrayList<PositionClassBean> positionClassBeans) {
                mView.setPositionClass(positionClassBeans);
            }
        });
    }

    public void getCitys() {
        new UserInfoModel(mActivity).getCitys(new ObserverOnNextListener<ArrayList<CityBean>>() {
            @Override
            public void onNext(ArrayList<CityBean> cityBeans) {
                // Nothing is shown when the list is null or empty or when mView is null.
                if (!ListUtils.isEmpty(cityBeans) && mView != null) {
                    mView.setCityView(cityBeans);
                }
            }
        });
    }

    /**
     * Returns the child whose name equals name, or else the given bean itself, so a bean without
     * children or without a match comes back unchanged and never as null.
     */
    public CityBean getCityBean(CityBean cityBean, String name) {
        if (!ListUtils.isEmpty(cityBean.getCityBeans())) {
            for (CityBean cityBean1 : cityBean.getCityBeans()) {
                if (cityBean1.getName().equals(name)) {
                    return cityBean1;
                }
            }
        }
        return cityBean;
    }

    /**
     * Unlike the single-bean overload, this returns null for a null or empty list or when no name
     * matches.
     */
    public CityBean getCityBean(ArrayList<CityBean> cityBeans, String name) {
        if (ListUtils.isEmpty(cityBeans)) {
            return null;
        }
        for (CityBean cityBean : cityBeans) {
            if (cityBean.getName().equals(name)) {
                return cityBean;
            }
        }
        return null;
    }

    /**
     * Checks run in this order and stop at the first failure with a toast, so only one message
     * shows at a time. endTime is not checked and is put into the map as given.
     */
    public void publishResume(String startTime, String endTime, String province, String city, String county, SalaryBean salaryBean, ArrayList<PositionClassBean> positionClassBeans) {
        if (StringUtils.isBlank(startTime)) {
            Toaster.showLongToast("请选择开始时间");
            return;
        }
        if (StringUtils.isBlank(province) || StringUtils.isBlank(city) || StringUtils.isBlank(county)) {
            Toaster.showLongToast("请输入选择地区");
            return;
        }
        if (salaryBean == null) {
            Toaster.showLongToast("请选择薪资");
            return;
        }
        if (ListUtils.isEmpty(positionClassBeans)) {
            Toaster.showLongToast("请选择工作类型");
            return;
        }

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("start_time", startTime);
        stringMap.put("end_time", endTime);
        stringMap.put("require_position_provider", province);
        stringMap.put("require_position_city", city);
        stringMap.put("require_position_country", county);
        stringMap.put("require_position_salaries_id", salaryBean.getSalary_id() + "");
        // Selected class ids become one string through ListUtils.join; an empty list already
        // stopped at the check above.
        stringMap.put("position_class_id", getPositionClassId(positionClassBeans));

        // onError is overridden to toast the server message; msg + "" turns a null message into
        // the text "null".
        mModel.publishResum(stringMap, new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Toaster.showLongToast("发布简历成功");
                // The page closes only after a successful publish; on error the form stays open
                // with its values.
                mView.finishPage();
            }

            @Override
            public void onError(String code, String msg) {
                Toaster.showLongToast(msg + "");
            }
        });

    }

    /**
     * Same shape as getPositionClassId: null or empty input gives "", otherwise the salary ids
     * joined by ListUtils.join.
     */
    public String getSalariesId(ArrayList<SalaryBean> salaryBeans) {
        ArrayList<String> strings = new ArrayList<>();
        if (ListUtils.isEmpty(salaryBeans)) {
            return "";
        }
        for (SalaryBean salaryBean : salaryBeans) {
            strings.add(salaryBean.getSalary_id() + "");
        }
        return ListUtils.join(strings);
    }

    public String getPositionClassId(ArrayList<PositionClassBean> positionClassBeans) {
        ArrayList<String> strings = new ArrayList<>();
        if (ListUtils.isEmpty(positionClassBeans)) {
            return "";
        }
        for (PositionClassBean positionClassBean : positionClassBeans) {
            strings.add(positionClassBean.getPosition_class_id() + "");
        }
        return ListUtils.join(strings);
    }
}
