/*
 * Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner), which no registry
 * here serves: one page's view, filled with one item.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
