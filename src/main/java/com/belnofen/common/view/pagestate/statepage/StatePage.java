/*
 * Keeps at most one state view visible over a page. success hides all of them, while empty and
 * error hide all and then show either the view the page set for that state or the shared text
 * view, wiring a tap to the page's click callback. Views set by the page are added beside tv_state
 * with its layout params and start hidden.
 */
package com.belnofen.common.view.pagestate.statepage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.common.R;

/**
 * Shows a list page's empty and error states over its list (the page layout's tv_state, or a
 * view the page sets instead); a tap on the state asks the page to load again.
 */
public class StatePage {

    private static final String EMPTY = "暂无数据";
    private static final String ERROR = "加载失败，点击重试";

    private final StatePageInterface page;
    private final TextView stateView;
    private String emptyStr = EMPTY;
    private View emptyView;
    private View errorView;
    private View loadingView;

    public StatePage(View root, StatePageInterface page) {
        this.page = page;
        // May be null if the layout lacks tv_state; every use checks for that.
        this.stateView = root.findViewById(R.id.tv_state);
    }

    public void success() {
        hideAll();
    }

    public void empty(String text) {
        // A null text falls back to the text set by setEmptyStr, or else to the default empty
        // text.
        show(emptyView, text == null ? emptyStr : text, v -> page.onEmptyClick());
    }

    public void error(String text) {
        show(errorView, text == null ? ERROR : text, v -> page.onErrorClick());
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

    public void setEmptyRes(int resId) {
        if (stateView != null) {
            // Puts the picture above the text; 0 removes it.
            stateView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
        }
    }

    public void setEmptyView(View view) {
        emptyView = attach(view);
    }

    public void setErrorView(View view) {
        errorView = attach(view);
    }

    public void setLoadingView(View view) {
        loadingView = attach(view);
    }

    private View attach(View view) {
        // Without tv_state the view is kept in its field but not added to any parent.
        if (stateView != null && view != null) {
            ((ViewGroup) stateView.getParent()).addView(view, stateView.getLayoutParams());
            view.setVisibility(View.GONE);
        }
        return view;
    }

    private void show(View custom, String text, View.OnClickListener onClick) {
        hideAll();
        if (custom != null) {
            custom.setVisibility(View.VISIBLE);
            custom.setOnClickListener(onClick);
        } else if (stateView != null && text != null) {
            stateView.setText(text);
            stateView.setVisibility(View.VISIBLE);
            stateView.setOnClickListener(onClick);
        }
    }

    private void hideAll() {
        for (View view : new View[]{stateView, emptyView, errorView, loadingView}) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
