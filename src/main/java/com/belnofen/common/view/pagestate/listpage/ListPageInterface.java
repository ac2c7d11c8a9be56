/*
 * Contract for a paged list screen that also carries the StatePageInterface state-page calls.
 * refresh and loadMore trigger the refresh layout's gestures, doRefresh and doLoadMore reset or
 * advance the page and request data, and loadSuccess or loadFail deliver the result.
 */
package com.belnofen.common.view.pagestate.listpage;

import android.support.v7.widget.RecyclerView;

import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.pagestate.statepage.StatePageInterface;

import java.util.List;

public interface ListPageInterface extends StatePageInterface {
    RecyclerView.LayoutManager getLayoutManager();

    void registerDate();

    void doRefresh();

    /**
     * Starts the refresh gesture; doRefresh is the step that resets the page and loads.
     */
    void refresh();

    void loadMore();

    void doLoadMore();

    void loadData();

    /**
     * null or empty data counts as no more results, not as a failure.
     */
    void loadSuccess(List<?> data);

    void loadFail(String s);

    void replaceData(List<?> data);

    void addData(Object object);

    void addData(int position, Object object);

    void deleteData(Object object);

    void deleteData(int position);

    void addBottomView(int resId);

    void addTopView(int resId);

    void addFloatTopView(int resId);

    void hindLoadMore();

    void hindRefresh();

    void showLoadMore();

    void showRefresh();

    /**
     * Read only when no custom layout manager is given.
     */
    boolean getStackFromEnd();

    List<?> getData();

    RecyclerView getListView();

    int getPage();

    MultiTypeAdapter getAdapter();

}
