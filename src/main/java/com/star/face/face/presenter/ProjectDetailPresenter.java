/*
 * Serves the project detail screen and its question, answer and comment lists through FaceModel,
 * using the id string in the DefaultExtra that onCreate reads from the intent. getDetail builds
 * one mixed list for the view and stores the returned item, so collection and addCar can later
 * send its goods id. Each request that needs the extra is skipped while the extra is null, and
 * collection and addCar are skipped until getDetail has returned an item. Results reach the view
 * only while mView is not null.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.ui.view.ProjectDetailView;

import java.util.ArrayList;

public class ProjectDetailPresenter extends BaseApiPresenter<ProjectDetailView, FaceModel> {

    private DefaultExtra extra;

    /**
     * Last item returned by getDetail; while it is null, collection and addCar send nothing.
     */
    private HospitalProjectItem item;

    /**
     * Reused list passed to loadSuccess; each detail answer clears it first, so a repeated
     * getDetail does not stack old rows.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();

    public ProjectDetailPresenter(ProjectDetailView view, Context context) {
        super(view, context, new FaceModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        extra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void getDetail() {
        if (extra != null) {
            mModel.getProjectDetail(extra.getStr(), item -> {
                arrayList.clear();
                arrayList.add(item);
                this.item = item;
                // Rows go in this order: the project item, then every assessment if there are any,
                // then the description string if it is not blank. For example, 2 assessments and a
                // description give 4 rows.
                if (ListUtils.isNotEmpty(item.getGoodsAssessmentBeans())) {
                    arrayList.addAll(item.getGoodsAssessmentBeans());
                }

                if (StringUtils.isNotBlank(item.getGoods_url_desc())) {
                    arrayList.add(item.getGoods_url_desc());
                }

                if (mView != null) {
                    mView.loadSuccess(arrayList);
                }
            });
        }
    }

    /**
     * isCancel true removes the project from the collection and reports cancelCollectionSuccess;
     * false adds it and reports addCollectionSuccess.
     */
    public void collection(boolean isCancel) {
        if (item != null) {
            if (isCancel) {
                mModel.cancelCollection(item.getGoods_id(), o -> {
                    if (mView != null) {
                        mView.cancelCollectionSuccess();
                    }
                });
            } else {
                mModel.addCollection(item.getGoods_id(), o -> {
                    if (mView != null) {
                        mView.addCollectionSuccess();
                    }
                });
            }
        }
    }

    public void addCar() {
        if (item != null) {
            mModel.addCar(item.getGoods_id(), o -> {
                if (mView != null) {
                    mView.addCarSuccess();
                }
            });
        }
    }

    public void getProblemList() {
        if (extra != null) {
            mModel.getProblemList(extra.getStr(), list -> {
                if (mView != null) {
                    mView.loadSuccess(list);
                }
            });
        }
    }

    public void addProblem(String content) {
        if (extra != null) {
            mModel.addProblem(extra.getStr(), content, o -> {
                if (mView != null) {
                    mView.doRefresh();
                }
            });
        }
    }

    /**
     * The extra only gates this call; the question id comes from the caller, and the anonymity
     * flag is passed after the content, in the order the model takes them.
     */
    public void addAnswer(String isNoName, String id, String content) {
        if (extra != null) {
            mModel.addAnswer(id, content, isNoName, o -> {
                if (mView != null) {
                    mView.doRefresh();
                }
            });
        }
    }

    public void getAnswerList() {
        if (extra != null) {
            // The answer gives one question item: the view gets the item itself and then its
            // answer list as the rows.
            mModel.getAnswerList(extra.getStr(), item -> {
                if (mView != null) {
                    mView.setProblemItem(item);
                    mView.loadSuccess(item.getGoodsIssueAnswerBeans());
                }
            });
        }
    }

    public void getCommentList() {
        if (extra != null) {
            // The view's current page is sent as a string, so paging follows the page counter kept
            // by the view.
            mModel.getCommentList(extra.getStr(), mView.getPage() + "", list -> {
                if (mView != null) {
                    mView.loadSuccess(list);
                }
            });
        }
    }
}
