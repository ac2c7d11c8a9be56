package com.belnofen.common.presenter;

import android.content.Context;

import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.view.base.IView;

/**
 * A presenter that talks to the server through one model.
 */
public class BaseApiPresenter<V extends IView, M extends BaseModel> extends BasePresenter<V> {

    protected M mModel;

    public BaseApiPresenter(V view, Context context, M model) {
        super(view, context);
        this.mModel = model;
    }
}
