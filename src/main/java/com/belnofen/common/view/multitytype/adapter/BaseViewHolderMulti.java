/*
 * Gives binders typed access to a row's child views by id, plus setters for text and images that
 * can be chained.
 */
package com.belnofen.common.view.multitytype.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A row's view holder that finds its child views by id once and keeps them.
 */
public class BaseViewHolderMulti extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolderMulti(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // On a miss the id is looked up in itemView and the result is cached. An id the row lacks
        // stores null, which reads as a miss again next time.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    /**
     * Each setter returns this so that calls can be chained.
     */
    public BaseViewHolderMulti setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public BaseViewHolderMulti setImageResource(int id, int resId) {
        ImageView view = getView(id);
        view.setImageResource(resId);
        return this;
    }
}
