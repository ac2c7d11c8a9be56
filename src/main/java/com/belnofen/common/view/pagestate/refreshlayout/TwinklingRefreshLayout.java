/*
 * Turns the swipe gesture and the end of a child list into two calls on one
 * RefreshListenerAdapter. A pull down goes through SwipeRefreshLayout's own listener, and
 * scrolling a directly added RecyclerView past its last item calls startLoadMore. The loadingMore
 * flag lets only one load run until finishLoadmore clears it, and no load starts while a refresh
 * shows.
 */
package com.belnofen.common.view.pagestate.refreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A list container that refreshes when pulled down and asks for the next page when its list is
 * scrolled to the end.
 */
public class TwinklingRefreshLayout extends SwipeRefreshLayout {

    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform listener is bound once here and forwards to whatever adapter is set later,
        // so changing the adapter needs no new binding.
        super.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // A dy above zero means the user scrolls down; canScrollVertically(1)
                    // returning false means the bottom is reached.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void startRefresh() {
        if (!isEnabled()) {
            return;
        }
        // setRefreshing(true) alone does not fire the swipe listener, so the adapter is called
        // directly here.
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || loadingMore || isRefreshing()) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
    }
}
