/*
 * Full-screen preview of items, either a list starting at a chosen index or a single item.
 */
package com.belnofen.common.manager.imagepreview;

import com.belnofen.common.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen, from a given one on.
 */
public interface IImagePreview<T> {

    void preview(BaseActivity activity, ArrayList<T> data, int initIndex);

    /**
     * Accepts any list by copying it into an ArrayList and passing that copy on.
     */
    default void preview(BaseActivity activity, List<T> data, int initIndex) {
        preview(activity, new ArrayList<>(data), initIndex);
    }

    void preview(BaseActivity activity, ArrayList<T> data);

    void preview(BaseActivity activity, T data);
}
