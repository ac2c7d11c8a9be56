/*
 * Dialog that shows a given title and body text: the constructor keeps both strings, and initView,
 * after the base setup, finds the two text views, fills them and makes the cancel icon dismiss the
 * dialog.
 */
package com.star.face.user.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.belnofen.common.view.dialog.BaseDialog;
import com.star.face.R;

public class ShowContentDialog extends BaseDialog {
    private TextView tvTitle;
    private TextView tvContent;

    /**
     * Held until initView runs, because the text views are only looked up there.
     */
    private String title;
    private String content;

    public ShowContentDialog(Context context, String title, String content) {
        super(context, R.layout.dialog_content);
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        super.initView();
        setShowBottom();
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
