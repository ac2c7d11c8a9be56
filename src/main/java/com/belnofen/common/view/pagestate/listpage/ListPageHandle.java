/*
 * Drives a paged, pull-to-refresh RecyclerView inside a given root view on behalf of an owner
 * ListPageInterface, to which it passes layout manager, binder registration, stack order and the
 * actual data loading. Refresh resets to page 1 and clears the list; load-more advances the page;
 * either asks the owner to loadData, and the results come back through loadSuccess or loadFail,
 * which update the state page, the item list and then endLoad. Page, loadType and mItems are the
 * state these calls share. initView must run before the data methods because it creates mAdapter
 * and finds mRefreshLayout.
 */
package com.belnofen.common.view.pagestate.listpage;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belnofen.common.R;
import com.belnofen.common.common.common.EmptyBinder;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.view.multitytype.ItemViewBinder;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.pagestate.refreshlayout.RefreshListenerAdapter;
import com.belnofen.common.view.pagestate.refreshlayout.TwinklingRefreshLayout;
import com.belnofen.common.view.pagestate.statepage.StatePageInterface;

import java.util.ArrayList;
import java.util.List;

public class ListPageHandle implements ListPageInterface {
    private TwinklingRefreshLayout mRefreshLayout;
    private StatePageInterface mState;
    private RecyclerView mRecyclerView;
    private LinearLayout topView;
    private LinearLayout bottomView;
    private LinearLayout floatTopView;
    /**
     * 1-based page number the owner reads through getPage() when loading.
     */
    private int page = 1;
    /**
     * The one list handed to the adapter; every edit below changes it in place and then notifies
     * the adapter.
     */
    private List mItems = new ArrayList();
    private MultiTypeAdapter mAdapter;
    private Context mContext;
    private View mView;
    private ListPageInterface mListPage;

    /**
     * Records which gesture started the current load so endLoad and loadFail know which animation
     * to stop and whether to roll back page.
     */
    private int loadType = REFRESH;
    private static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;

    public ListPageHandle(@NonNull Context context, View view, StatePageInterface mState, ListPageInterface mListPage) {
        this.mState = mState;
        this.mView = view;
        this.mContext = context;
        this.mListPage = mListPage;
    }

    @Override
    public void initView() {
        initList();
        initRefresh();
    }

    private void initList() {
        // Returns early when the root has no rv_list, leaving mRecyclerView and mAdapter null.
        mRecyclerView = getView(R.id.rv_list);
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager;
        // An owner-supplied manager wins; otherwise a vertical LinearLayoutManager is built,
        // stacking from the end if the owner asks.
        if (getLayoutManager() == null) {
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
            layoutManager1.setStackFromEnd(getStackFromEnd());
            layoutManager = layoutManager1;
        } else {
            layoutManager = getLayoutManager();
        }


        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter();
        // Must come after mAdapter is created and before items are set, since the owner's
        // registerDate registers binders on this adapter through register().
        registerDate();
        mAdapter.setItems(mItems);

        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return mListPage.getLayoutManager();
    }

    private void initRefresh() {
        // Without a tr_refresh view no listener is set; the load callbacks and
        // refresh()/loadMore() then depend on a layout that is not there.
        mRefreshLayout = getView(R.id.tr_refresh);
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                doRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                doLoadMore();
            }
        });
    }


    /**
     * 初始化底部的view
     *
     * @param viewId 底部的Id
     */
    private void initBottom(int viewId) {
        bottomView = getView(R.id.ll_bottom_view);
        // -1 means no view; each call with a real layout appends another child without removing
        // earlier ones. The same holds for initTop and initFloatTop.
        if (bottomView == null || viewId == -1) {
            return;
        }
        // Inflating with the parent but attachToRoot false gives the child LinearLayout params,
        // and addView then attaches it.
        View view = LayoutInflater.from(mContext).inflate(viewId, bottomView, false);
        bottomView.addView(view);

    }

    /**
     * 初始化顶部的view
     *
     * @param viewId 顶部的Id
     */
    private void initTop(int viewId) {
        topView = getView(R.id.ll_top_view);
        if (topView == null || viewId == -1) {
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(viewId, topView, false);
        topView.addView(view);
    }

    /**
     * 初始化浮动顶部的view
     *
     * @param viewId 浮动顶部的Id
     */
    private void initFloatTop(int viewId) {
        floatTopView = getView(R.id.ll_float_top_view);
        if (floatTopView == null || viewId == -1) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(viewId, floatTopView, false);
        floatTopView.addView(view);
    }

    @Override
    public void registerDate() {
        mListPage.registerDate();
    }

    @Override
    public void refresh() {
        // Only starts the layout's refresh animation; the listener set in initRefresh then runs
        // doRefresh.
        mRefreshLayout.startRefresh();
    }

    /**
     * 执行刷新
     */
    @Override
    public void doRefresh() {
        // The list is emptied and redrawn before loading, so the old rows are gone while page 1
        // loads.
        page = 1;
        mItems.clear();
        mAdapter.notifyDataSetChanged();
        loadType = REFRESH;
        loadData();
    }

    @Override
    public void loadMore() {
        mRefreshLayout.startLoadMore();
    }

    /**
     * 执行加载更多
     */
    @Override
    public void doLoadMore() {
        // Incremented before loading so the owner asks for the next page; loadFail undoes this.
        page++;
        loadType = LOAD_MORE;
        loadData();
    }

    @Override
    public void loadData() {
        mListPage.loadData();
    }

    /**
     * 加载数据成功
     */
    @Override
    public void loadSuccess(List<?> data) {
        // An empty result on page 1 shows the empty state unless mState.onEmpty() returns true, in
        // which case success is shown instead; on later pages an empty result leaves state and
        // items unchanged and just ends the load.
        if (data == null || data.size() == 0) {
            if (page == 1) {
                if (mState.onEmpty()) {
                    mState.success();
                } else {
                    mState.empty();
                }
            }
        } else {
            mState.success();
            mItems.addAll(data);
        }
        endLoad();
    }

    /**
     * 加载数据失败
     */
    @Override
    public void loadFail(String s) {
        // Shown for any page, load-more failures included. A failed page is asked for again by the
        // next load-more.
        if (loadType == LOAD_MORE) {
            // For example a failed load of page 3 puts page back to 2, so the next doLoadMore asks
            // for page 3 again.
            page--;
        }
        mState.error();
        endLoad();
    }

    /**
     * 更换数据，重新加载
     */
    @Override
    public void replaceData(List<?> data) {
        if (data != null) {
            mItems.clear();
            mItems.addAll(data);
            mAdapter.notifyDataSetChanged();
            // Also stops whichever animation loadType names, so it can close a pending refresh or
            // load-more.
            endLoad();
        }
    }

    @Override
    public void addData(Object object) {
        if (object != null) {
            mItems.add(object);
            // Appends at the end; the new index is size - 1 after the add.
            mAdapter.notifyItemInserted(mItems.size() - 1);
        }
    }

    @Override
    public void addData(int position, Object object) {
        // The new item shifts later rows, so the range from position to the end is rebound too:
        // with 5 items, inserting at 2 gives 6 and rebinds 4 rows from 2.
        if (position > 0 && object != null) {
            mItems.add(position, object);
            mAdapter.notifyItemInserted(position);
            mAdapter.notifyItemRangeChanged(position, mItems.size() - position);
        }
    }

    @Override
    public void deleteData(Object object) {
        if (object != null) {
            // indexOf and remove(Object) both act on the first equal element, so the notified
            // index matches the removed one.
            int position = mItems.indexOf(object);
            if (position > -1) {
                mItems.remove(object);
                mAdapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void deleteData(int position) {
        if (position > -1) {
            // Calls List.remove(int); a position at or beyond the size throws
            // IndexOutOfBoundsException.
            mItems.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void addBottomView(int resId) {
        initBottom(resId);
    }

    @Override
    public void addTopView(int resId) {
        initTop(resId);
    }

    @Override
    public void addFloatTopView(int resId) {
        initFloatTop(resId);
    }


    @Override
    public void hindLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void hindRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void showLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void showRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public boolean getStackFromEnd() {
        return mListPage.getStackFromEnd();
    }

    /**
     * 获取数据集合
     */
    @Override
    public List<?> getData() {
        return mItems;
    }

    /**
     * 获取列表view
     */
    @Override
    public RecyclerView getListView() {
        return mRecyclerView;
    }

    /**
     * 获取页面的页数
     */
    @Override
    public int getPage() {
        return page;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public <T extends View> T getView(@IdRes int id) {
        return mView.findViewById(id);
    }

    /**
     * Called after each load result; mRefreshLayout must already be set by initRefresh. The full
     * notifyDataSetChanged redraws rows added by loadSuccess.
     */
    private void endLoad() {
        if (loadType == REFRESH) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Also registers the EmptyItem binder on each call, so EmptyItem rows can always be shown
     * whatever item types the owner adds.
     */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> viewBinder) {
        mAdapter.register(clazz, viewBinder);
        mAdapter.register(EmptyItem.class, new EmptyBinder());
    }






    /**
     * From here the StatePageInterface members do nothing or return fixed values; page state
     * changes go to mState instead.
     */
    @Override
    public void beforeCreateView() {

    }

    @Override
    public void afterCreateView() {

    }

    @Override
    public boolean haveRootView() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public int getSecondLayoutResId() {
        return 0;
    }

    @Override
    public void loading() {

    }

    @Override
    public void cancelLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void success() {

    }

    @Override
    public void empty() {

    }

    @Override
    public void empty(String text) {

    }

    @Override
    public void empty(int emptyEvent, String text) {

    }

    @Override
    public void error(String text) {

    }

    @Override
    public void error(int errorEvent, String text) {

    }

    @Override
    public void error() {

    }

    @Override
    public void finishPage() {

    }

    @Override
    public void setLoadingView(View view) {

    }

    @Override
    public void setEmptyView(View view) {

    }

    @Override
    public void setErrorView(View view) {

    }

    @Override
    public void setEmptyStr(String str) {

    }

    @Override
    public void setEmptyRes(int resId) {

    }


    @Override
    public boolean onError() {
        return false;
    }

    @Override
    public void onErrorClick() {

    }

    @Override
    public boolean onEmpty() {
        // Returns false here; loadSuccess consults mState.onEmpty(), not this method.
        return false;
    }

    @Override
    public void onEmptyClick() {

    }
}
