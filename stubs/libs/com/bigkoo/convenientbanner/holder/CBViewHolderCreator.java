/*
 * Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner): a page's layout
 * and the holder that fills it.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
