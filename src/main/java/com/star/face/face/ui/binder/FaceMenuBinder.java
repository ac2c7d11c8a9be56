/*
 * Binds one cell of the category grid, showing its label and icon. A tap opens the
 * hospital-sorting screen with a MenuExtra built from the label text, so the label itself is the
 * value that screen receives.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.extra.MenuExtra;
import com.star.face.face.model.item.FaceMenuItem;

public class FaceMenuBinder extends BaseItemBinder<FaceMenuItem> {

    public FaceMenuBinder() {
        super(R.layout.item_face_menu_item);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull FaceMenuItem item) {
        holder.setText(R.id.tv_str, item.getIconStr());
        holder.setImageResource(R.id.iv_icon, item.getIconRes());
        holder.getView(R.id.ll_menu).setOnClickListener(v ->
                RouterManager.getInstance().go("/activity/face/hospitalSort",
                        new MenuExtra(item.getIconStr())));
    }
}
