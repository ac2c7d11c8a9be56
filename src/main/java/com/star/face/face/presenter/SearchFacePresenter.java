/*
 * Fetches search history and hot searches for SearchView, and clears the history through
 * FaceModel. Each history answer rebuilds the ids string, and clear sends that string and then
 * loads the history again.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.item.SearchHistoryItem;
import com.star.face.face.ui.view.SearchView;

import java.util.ArrayList;

public class SearchFacePresenter extends BaseApiPresenter<SearchView, FaceModel> {

    /**
     * Comma-joined search ids of the last history list, with a trailing comma, e.g. ids 3 and 5
     * give "3,5,". It stays empty until a history answer arrives.
     */
    private StringBuilder ids = new StringBuilder();

    public SearchFacePresenter(SearchView view, Context context) {
        super(view, context, new FaceModel((BaseActivity) context));
    }

    public void getSearch() {
        getHistory();
        getHot();
    }

    private void getHot() {
        mModel.getSearchHotList(list -> mView.setHot(list));
    }

    private void getHistory() {
        mModel.getSearchHistoryList(list -> {
            mView.setHistory(list);
            setIds(list);
        });
    }

    public void clear() {
        mModel.clearSearch(ids.toString(), o -> {
            getHistory();
        });
    }

    private void setIds(ArrayList<SearchHistoryItem> list) {
        // Reset before appending, so ids from an earlier history load do not remain.
        ids.setLength(0);
        for (SearchHistoryItem item : list) {
            ids.append(item.getSearch_id());
            ids.append(",");
        }
    }
}
