package com.belnofen.common.view.base;

import com.belnofen.common.utils.Toaster;

/**
 * What every page offers its presenter: its layout, its set-up steps, loading and toasts, and
 * closing itself. The set-up steps do nothing unless the page has something to do there.
 */
public interface IView {

    default void beforeCreateView() {
    }

    default void afterCreateView() {
    }

    /**
     * True when the page is wrapped in the common root with the title bar.
     */
    boolean haveRootView();

    int getLayoutResId();

    /**
     * A layout shown below the main one, or 0 for none.
     */
    default int getSecondLayoutResId() {
        return 0;
    }

    default void initView() {
    }

    default void initData() {
    }

    default void showToast(String toast) {
        Toaster.showLongToast(toast);
    }

    default void loading() {
        showLoading();
    }

    void showLoading();

    void cancelLoading();

    void finishPage();
}
