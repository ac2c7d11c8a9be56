/*
 * Loads a company's detail and its evaluation pages for a list view, keyed by the string in the
 * launch extra. The detail request runs first, and its result becomes the first row; only then are
 * evaluations fetched and appended. Page 1 hands the view the whole accumulated list, detail
 * included, while later pages hand over only the new evaluations.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.item.AuthItem;

import java.util.ArrayList;

public class CompanyDetailPresenter extends BaseApiPresenter<IListView, WorkModel> {

    public AuthItem authItem;
    private DefaultExtra defaultExtra;

    private ArrayList<Object> datas = new ArrayList<>();

    public CompanyDetailPresenter(IListView mView, Context mContext) {
        super(mView, mContext, new WorkModel((BaseActivity) mContext));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without an extra nothing is requested and the list stays empty.
        defaultExtra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (defaultExtra != null) {
            getCompany();
        }
    }

    private void getCompany() {
        mModel.getCompanyDetail(defaultExtra.getStr(), item -> {
            datas.add(item);
            authItem = item;
            getEvaluation();
        });

    }

    private void getEvaluation() {
        // datas keeps growing across pages even though only page 1 passes it to the view.
        mModel.getEvaluationListCompany(mView.getPage() + "", defaultExtra.getStr(), list -> {
            datas.addAll(list);
            if (mView != null){
                if (mView.getPage() == 1) {
                    mView.loadSuccess(datas);
                } else {
                    mView.loadSuccess(list);
                }
            }
        });
    }
}
