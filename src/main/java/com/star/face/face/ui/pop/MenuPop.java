/*
 * Drop-down menu popup built from pop_hospital_detail_menu. Its three entries, tv_index,
 * tv_message and tv_share, all report to one click listener supplied by the caller, which must
 * tell them apart, for example by view id.
 */
package com.star.face.face.ui.pop;

import android.content.Context;
import android.view.View;

import com.belnofen.common.view.pop.BasePopupWindow;
import com.star.face.R;

public class MenuPop extends BasePopupWindow {

    public MenuPop(Context context) {
        super(context, R.layout.pop_hospital_detail_menu);
        initView();
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        // The listener is attached to the views at once, so calling setListener again replaces it
        // on all three entries.
        mView.findViewById(R.id.tv_index).setOnClickListener(listener);
        mView.findViewById(R.id.tv_message).setOnClickListener(listener);
        mView.findViewById(R.id.tv_share).setOnClickListener(listener);
    }

    private View.OnClickListener listener;


    @Override
    public void initView() {
        super.initView();



    }

    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

    }


}
