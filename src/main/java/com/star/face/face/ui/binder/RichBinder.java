/*
 * Renders an HTML string item into a text view with the RichText library.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.zzhoujay.richtext.RichText;

public class RichBinder extends BaseItemBinder<String> {

    public RichBinder(){
        super(R.layout.item_rich);
    }


    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull String item) {
        // The cache directory is set on every bind, before fromHtml, so the library has it when
        // rendering.
        RichText.initCacheDir(this.mContext);
        TextView textView= holder.getView(R.id.tv_web);
        RichText.fromHtml(item).into(textView);
    }
}
