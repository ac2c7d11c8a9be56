package com.belnofen.common.view.pagestate.statepage;

import android.view.View;

import com.belnofen.common.view.base.IView;

/**
 * A page that shows one of its states: content, empty or error. onEmpty and onError let the page
 * take over a state itself (return true); onEmptyClick and onErrorClick answer a tap on it.
 */
public interface StatePageInterface extends IView {

    void success();

    void empty();

    void empty(String text);

    void empty(int emptyEvent, String text);

    void error();

    void error(String text);

    void error(int errorEvent, String text);

    void setLoadingView(View view);

    void setEmptyView(View view);

    void setErrorView(View view);

    void setEmptyStr(String str);

    void setEmptyRes(int resId);

    boolean onEmpty();

    void onEmptyClick();

    boolean onError();

    void onErrorClick();
}
