/*
 * Runs a paged keyword search of work entries and hands each page to the list view. The page
 * number is read from the view at call time, so the view must already be set to the page it wants.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.work.model.WorkModel;

public class SearchWorkPrenserter extends BaseApiPresenter<IListView, WorkModel> {
    public SearchWorkPrenserter(IListView baseListView, Context context) {
        super(baseListView, context, new WorkModel((BaseActivity) context));
    }

    /**
     * The numeric type is sent as a string beside the keyword.
     */
    public void searchWork(String keyword, int type) {
        String page = mView.getPage() + "";
        ((WorkModel) mModel).searchWork(page, keyword, type + "", datas -> {
            mView.loadSuccess(datas);
        });
    }
}
