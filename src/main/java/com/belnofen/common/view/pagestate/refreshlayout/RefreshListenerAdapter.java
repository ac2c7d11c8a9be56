package com.belnofen.common.view.pagestate.refreshlayout;

/**
 * Listens for a refresh (pull down) and a load of the next page (end of the list reached).
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
