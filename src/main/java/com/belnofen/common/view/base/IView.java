package com.belnofen.common.view.base;

/**
 * What every page offers its presenter: its layout, its set-up steps, loading and toasts, and
 * closing itself.
 */
public interface IView {

    void beforeCreateView();

    void afterCreateView();

    /**
     * True when the page is wrapped in the common root with the title bar.
     */
    boolean haveRootView();

    int getLayoutResId();

    /**
     * A layout shown below the main one, or 0 for none.
     */
    int getSecondLayoutResId();

    void initView();

    void initData();

    void showToast(String toast);

    void loading();

    void showLoading();

    void cancelLoading();

    void finishPage();
}
