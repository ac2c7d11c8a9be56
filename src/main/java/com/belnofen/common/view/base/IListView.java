/*
 * Makes any page a list page by delegation: list calls go to the ListPageHandle and state calls go
 * to the StatePage. Each default calls through the getter without a null check, so both getters
 * must return objects before any default runs. Taps on the empty and error states reload the list
 * through doRefresh unless the page overrides them.
 */
package com.belnofen.common.view.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.common.view.multitytype.ItemViewBinder;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.pagestate.listpage.ListPageHandle;
import com.belnofen.common.view.pagestate.listpage.ListPageInterface;
import com.belnofen.common.view.pagestate.statepage.StatePage;

import java.util.List;

/**
 * A page whose content is a refreshable, pageable list. The page supplies registerDate and
 * loadData; the list work is its ListPageHandle's, the empty and error states its StatePage's.
 */
public interface IListView extends ListPageInterface {

    /**
     * Must be non-null by the time any list default is called.
     */
    ListPageHandle getListPageHandle();

    StatePage getStatePage();

    /**
     * The binder is passed to the handle unchanged, with the same class pairing that
     * MultiTypeAdapter.register uses.
     */
    default <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        getListPageHandle().register(clazz, binder);
    }

    @Override
    default RecyclerView.LayoutManager getLayoutManager() {
        // Null here means the page gives no layout manager of its own.
        return null;
    }

    @Override
    default boolean getStackFromEnd() {
        // The list is not stacked from the end unless a page overrides this.
        return false;
    }

    @Override
    default void doRefresh() {
        getListPageHandle().doRefresh();
    }

    @Override
    default void refresh() {
        getListPageHandle().refresh();
    }

    @Override
    default void loadMore() {
        getListPageHandle().loadMore();
    }

    @Override
    default void doLoadMore() {
        getListPageHandle().doLoadMore();
    }

    @Override
    default void loadSuccess(List<?> data) {
        getListPageHandle().loadSuccess(data);
    }

    @Override
    default void loadFail(String s) {
        getListPageHandle().loadFail(s);
    }

    /**
     * Data changes go to the handle, which owns the list being shown.
     */
    @Override
    default void replaceData(List<?> data) {
        getListPageHandle().replaceData(data);
    }

    @Override
    default void addData(Object object) {
        getListPageHandle().addData(object);
    }

    @Override
    default void addData(int position, Object object) {
        getListPageHandle().addData(position, object);
    }

    @Override
    default void deleteData(Object object) {
        getListPageHandle().deleteData(object);
    }

    @Override
    default void deleteData(int position) {
        getListPageHandle().deleteData(position);
    }

    @Override
    default void addBottomView(int resId) {
        getListPageHandle().addBottomView(resId);
    }

    @Override
    default void addTopView(int resId) {
        getListPageHandle().addTopView(resId);
    }

    @Override
    default void addFloatTopView(int resId) {
        getListPageHandle().addFloatTopView(resId);
    }

    @Override
    default void hindLoadMore() {
        getListPageHandle().hindLoadMore();
    }

    @Override
    default void hindRefresh() {
        getListPageHandle().hindRefresh();
    }

    @Override
    default void showLoadMore() {
        getListPageHandle().showLoadMore();
    }

    @Override
    default void showRefresh() {
        getListPageHandle().showRefresh();
    }

    /**
     * The data, list view, page number and adapter are read from the handle on each call, so they
     * are never stale copies.
     */
    @Override
    default List<?> getData() {
        return getListPageHandle().getData();
    }

    @Override
    default RecyclerView getListView() {
        return getListPageHandle().getListView();
    }

    @Override
    default int getPage() {
        return getListPageHandle().getPage();
    }

    @Override
    default MultiTypeAdapter getAdapter() {
        return getListPageHandle().getAdapter();
    }

    /**
     * These state calls reach only the StatePage and leave the list data alone.
     */
    @Override
    default void success() {
        getStatePage().success();
    }

    /**
     * The forms without text pass null text to the StatePage.
     */
    @Override
    default void empty() {
        getStatePage().empty(null);
    }

    @Override
    default void empty(String text) {
        getStatePage().empty(text);
    }

    /**
     * The event code is dropped; only the text reaches the StatePage.
     */
    @Override
    default void empty(int emptyEvent, String text) {
        getStatePage().empty(text);
    }

    @Override
    default void error() {
        getStatePage().error(null);
    }

    @Override
    default void error(String text) {
        getStatePage().error(text);
    }

    /**
     * As with empty, the event code is dropped and only the text is passed on.
     */
    @Override
    default void error(int errorEvent, String text) {
        getStatePage().error(text);
    }

    @Override
    default void setLoadingView(View view) {
        getStatePage().setLoadingView(view);
    }

    @Override
    default void setEmptyView(View view) {
        getStatePage().setEmptyView(view);
    }

    @Override
    default void setErrorView(View view) {
        getStatePage().setErrorView(view);
    }

    @Override
    default void setEmptyStr(String str) {
        getStatePage().setEmptyStr(str);
    }

    @Override
    default void setEmptyRes(int resId) {
        getStatePage().setEmptyRes(resId);
    }

    @Override
    default boolean onEmpty() {
        return false;
    }

    /**
     * A tap on the empty state reloads the list through doRefresh and so through the handle.
     */
    @Override
    default void onEmptyClick() {
        doRefresh();
    }

    @Override
    default boolean onError() {
        return false;
    }

    /**
     * A tap on the error state triggers the same reload.
     */
    @Override
    default void onErrorClick() {
        doRefresh();
    }
}
