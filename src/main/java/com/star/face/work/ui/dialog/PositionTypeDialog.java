/*
 * A bottom dialog that shows position classes in a flow layout and, on confirm, passes the
 * selected ones to a callback before closing. setPositionList fills the layout and
 * setPositionTypeConfirm sets the callback. The confirm button reads the selection at tap time.
 */
package com.star.face.work.ui.dialog;

import android.content.Context;

import com.belnofen.common.view.dialog.BaseDialog;
import com.belnofen.common.view.widget.FlowLayout;
import com.star.face.R;
import com.star.face.work.model.bean.PositionClassBean;

import java.util.ArrayList;

public class PositionTypeDialog extends BaseDialog {

    private FlowLayout<PositionClassBean> flPositionType;
    private PositionTypeConfirm positionTypeConfirm;

    public PositionTypeDialog(Context context) {
        super(context, R.layout.dialog_position_type);
        // The layout is looked up once in the constructor, so setPositionList can be called at any
        // time after construction.
        flPositionType = (FlowLayout<PositionClassBean>) view.findViewById(R.id.fl_wage);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With no callback set, confirm just closes the dialog, the same as cancel.
            if (positionTypeConfirm != null) {
                positionTypeConfirm.onConfirm(flPositionType.getSelects());
            }
            dismiss();
        });
    }

    @Override
    public void initView() {
        super.initView();
        setShowBottom();
    }

    public void setPositionList(ArrayList<PositionClassBean> positionClassBeans) {
        flPositionType.addViews(positionClassBeans, (classBean, textView) -> {

        });
    }

    public void setPositionTypeConfirm(PositionTypeConfirm positionTypeConfirm) {
        this.positionTypeConfirm = positionTypeConfirm;
    }

    public interface PositionTypeConfirm {
        void onConfirm(ArrayList<PositionClassBean> selectPositionClassBeans);
    }
}
