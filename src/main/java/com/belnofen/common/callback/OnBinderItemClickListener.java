package com.belnofen.common.callback;

import android.view.View;

/**
 * A tap on a list row, with its position and item.
 */
public interface OnBinderItemClickListener<T> {

    void onItemClick(View view, int position, T item);
}
