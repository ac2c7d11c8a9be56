/*
 * Loads one resume, either the user's own or the one whose id arrives in the intent. It keeps the
 * result in resumeItem and hands the view a single-row list. Both loads clear datas first and end
 * in getEvaluation, which pushes the list to the view.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.item.ResumeItem;

import java.util.ArrayList;

public class ResumeDetailPresenter extends BaseApiPresenter<IListView, WorkModel> {
    private ResumeExtra resumeExtra;
    private ArrayList<Object> datas = new ArrayList<>();
    /**
     * The last resume loaded, exposed for the screen to read after loading.
     */
    public ResumeItem resumeItem;

    public ResumeDetailPresenter(IListView baseView, Context context) {
        super(baseView, context, new WorkModel((BaseActivity) context));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        resumeExtra = (ResumeExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (resumeExtra != null) {

        }
    }

    /**
     * This does not check for null before adding, so a null result still goes to the view as a
     * row.
     */
    public void getMyResume() {
        datas.clear();
        ((WorkModel) mModel).getMyResumeInfo(resumeItem -> {
            this.resumeItem = resumeItem;
            datas.add(resumeItem);
            getEvaluation();
        });
    }

    /**
     * Needs resumeExtra from onCreate for the id. A null result is ignored, so the view gets no
     * callback at all.
     */
    public void getResume() {
        datas.clear();
        ((WorkModel) mModel).getResumeDetail(resumeExtra.getId(), resumeItem -> {
            if (resumeItem != null) {
                this.resumeItem = resumeItem;
                datas.add(resumeItem);
                getEvaluation();
            }

        });
    }

    /**
     * Skips the view update if the view has already detached.
     */
    private void getEvaluation() {
        ArrayList<Object> orApplies = new ArrayList<>();
        datas.addAll(orApplies);
        if (mView != null) {
            mView.loadSuccess(datas);
        }
    }
}
