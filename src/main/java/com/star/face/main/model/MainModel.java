/*
 * Model built on BaseModel with MainApi as its API type and the owning activity.
 */
package com.star.face.main.model;

import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.view.base.BaseActivity;

public class MainModel extends BaseModel<MainApi> {
    public MainModel(BaseActivity pContext) {
        super(MainApi.class, pContext);
    }
}
