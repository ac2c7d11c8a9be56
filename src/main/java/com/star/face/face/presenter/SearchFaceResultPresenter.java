/*
 * Runs one search for a paged list view. The type index chooses between project search and
 * hospital search, and the view's current page number is sent as a string.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.FaceModel;

public class SearchFaceResultPresenter extends BaseApiPresenter<IListView, FaceModel> {

    public SearchFaceResultPresenter(IListView view, Context context) {
        super(view, context, new FaceModel((BaseActivity) context));
    }

    /**
     * Type 0 searches projects, type 1 searches hospitals with type "1", and any other value,
     * negatives included, sends hospital type "2".
     */
    public void search(String content, int type) {
        if (type == 0) {
            getProject(content);
        } else if (type == 1) {
            getHospital("1", content);
        } else {
            getHospital("2", content);
        }
    }

    private void getProject(String content) {
        // The page number is turned into a string, and the row list is taken from
        // response.getObject().
        mModel.getSearchProject(mView.getPage() + "", content, response -> {
            if (mView != null)
                mView.loadSuccess(response.getObject());
        });
    }

    private void getHospital(String type, String content) {
        mModel.getSearchHospital(mView.getPage() + "", content, type, response -> {
            if (mView != null)
                mView.loadSuccess(response.getObject());
        });
    }
}
