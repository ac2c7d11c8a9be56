/*
 * Supplies the work home list, which has a banner row and a tab row followed by positions or
 * resumes. getBanner is the entry point. It records the tab type and filter, builds the header
 * rows on the first page, then calls getPosition or getResume. Those two build their request from
 * the stored type and filter and append the results. The datas list is shared across these calls
 * and is rebuilt on each getBanner. getUserInfo separately refreshes the cached user profile.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.R;
import com.star.face.mall.model.MallModel;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.model.item.BannerItem;
import com.star.face.work.model.item.WorkTabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkPresenter extends BaseApiPresenter<IListView, WorkModel> {
    /**
     * Rows sent to the view for the first page: the banner, the tab and the first results.
     */
    private ArrayList<Object> datas = new ArrayList<>();
    /**
     * Set once a banner response arrives. Later pages skip the banner request only after this is
     * set.
     */
    private BannerItem bannerItem = null;
    /**
     * Tab type from the last getBanner call: 0 and 1 select positions, any other value selects
     * resumes. It is also sent as position_type.
     */
    private int loadType = 0;
    private FilterExtra filterExtra;

    public WorkPresenter(IListView baseListView, Context context) {
        super(baseListView, context, new WorkModel((BaseActivity) context));
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Later pages with a banner already loaded go straight to the list request. The first page, or
     * any page before a banner arrives, refetches banners and rebuilds the header rows.
     */
    public void getBanner(int type, FilterExtra filterExtra) {
        loadType = type;
        this.filterExtra = filterExtra;
        datas.clear();
        if (mView.getPage() > 1 && bannerItem != null) {
            if (type == 1 || type == 0) {
                getPosition();
            } else {
                getResume();
            }
        } else {
            new MallModel(mActivity).getBanner("3", bannerBeans -> {
                if (mView != null) {
                    if (bannerBeans != null) {
                        for (BannerBean bannerBean : bannerBeans) {
                            // A banner without an image falls back to a bundled drawable. Relative
                            // image paths get a fixed host prefix, while absolute http(s) URLs are
                            // left as they are.
                            if (StringUtils.isBlank(bannerBean.getBannerImg())) {
                                bannerBean.setRes(R.mipmap.iv_work_banner);
                            } else {
                                if (!bannerBean.getBannerImg().startsWith("http")) {
                                    bannerBean.setBanner_img("http://cdn.example/" + bannerBean.getBannerImg());
                                }
                            }
                        }
                        bannerItem = new BannerItem(bannerBeans);
                        datas.add(bannerItem);
                    }
                    // The tab row is added even when the banner call returns null, so the first
                    // page always has the tab header.
                    datas.add(new WorkTabItem(type));
                    if (type == 1 || type == 0) {
                        getPosition();
                    } else {
                        getResume();
                    }
                }
            });
        }
    }

    /**
     * On page 1 the results are added after the header rows and the whole list is sent. On later
     * pages only the new results are sent, so the view can append them.
     */
    public void getPosition() {
        ((WorkModel) mModel).getPositions(getWorkParam(), positions -> {
            if (mView != null) {
                if (mView.getPage() == 1) {
                    this.datas.addAll(positions);
                    mView.loadSuccess(datas);
                } else {
                    mView.loadSuccess(positions);
                }
            }
        });
    }

    /**
     * Uses the same page-1 and later-page handling as getPosition, but for resumes.
     */
    public void getResume() {
        ((WorkModel) mModel).getResumes(getResumeParam(), resumes -> {
            if (mView != null) {
                if (mView.getPage() == 1) {
                    this.datas.addAll(resumes);
                    mView.loadSuccess(datas);
                } else {
                    mView.loadSuccess(resumes);
                }
            }
        });
    }

    /**
     * Without a filter only type and page are sent. Salary is added only when a salary bean is
     * set. The other filter fields are put even when blank. End time is sent only alongside a start
     * time.
     */
    private Map<String, String> getWorkParam() {
        Map<String, String> params = new HashMap<>();
        params.put("position_type", loadType + "");
        params.put("page", mView.getPage() + "");
        if (filterExtra == null) {
            return params;
        }

        if (filterExtra.getSalaryBean() != null) {
            params.put("position_salaries_id", filterExtra.getSalaryBean().getSalary_id() + "");
        }
        params.put("position_classes_id", filterExtra.getPositionClassId());
        params.put("position_provider", filterExtra.getProvider());
        params.put("position_city", filterExtra.getCity());
        params.put("position_country", filterExtra.getCountry());
        if (StringUtils.isNotBlank(filterExtra.getStarTime())) {
            params.put("start_time", filterExtra.getStarTime());
            params.put("end_time", filterExtra.getEndTime());
        }
        return params;
    }

    /**
     * Uses the require_-prefixed keys for resumes. Unlike getWorkParam, the salary id is always
     * sent, as an empty string when no salary is chosen.
     */
    private Map<String, String> getResumeParam() {
        Map<String, String> params = new HashMap<>();
        params.put("page", mView.getPage() + "");
        if (filterExtra == null) {
            return params;
        }
        params.put("require_position_salaries_id", filterExtra.getSalaryBean() != null ? filterExtra.getSalaryBean().getSalary_id() : "");
        params.put("position_class_id", filterExtra.getPositionClassId());
        params.put("require_position_provider", filterExtra.getProvider());
        params.put("require_position_city", filterExtra.getCity());
        params.put("require_position_country", filterExtra.getCountry());
        if (StringUtils.isNotBlank(filterExtra.getStarTime())) {
            params.put("start_time", filterExtra.getStarTime());
            params.put("end_time", filterExtra.getEndTime());
        }
        return params;
    }

    public void getUserInfo() {


        // The in-memory user profile is replaced only when a non-null result arrives, so a failed
        // load keeps the old one.
        new UserInfoModel(mActivity).getUserInfo(userInfoBean -> {
            if (userInfoBean != null) {
                CMemoryData.setUserInfo(userInfoBean);
            }
        });

    }
}
