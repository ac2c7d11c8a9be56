/*
 * Builds a one-row menu entry from an inflated layout: an optional left icon, a label, a right
 * text that can switch to an editable field, an optional right image, an arrow and a divider line.
 * init reads the XML attributes, and setView looks up the child views and applies them in a fixed
 * order; the public setters change one part at a time afterwards. Only the constructor taking
 * attributes inflates anything, so the view fields stay null with the context-only constructor or
 * with null attributes.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.StringUtils;

/**
 * description : 横向菜单
 */
public class HorizontalMenuItem extends LinearLayout {

    private EditText editRight;
    private ImageView ivIcon;
    private TextView tvText;
    private TextView tvRightText;
    private ImageView ivRight;
    private View line;
    private ImageView ivArrow;
    private LinearLayout llMenuItem;

    public HorizontalMenuItem(Context context) {
        super(context, null);
    }

    public HorizontalMenuItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   attr 参数
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.menu_item_horizontal, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalMenuItem);
        // -1 marks a resource attribute that is not set, and the setters below skip or hide their
        // view for it.
        int icon = typedArray.getResourceId(R.styleable.HorizontalMenuItem_icon, -1);
        int rightImg = typedArray.getResourceId(R.styleable.HorizontalMenuItem_right_img, -1);
        String text = typedArray.getString(R.styleable.HorizontalMenuItem_text);
        String rightText = typedArray.getString(R.styleable.HorizontalMenuItem_right_text);
        boolean isEdit = typedArray.getBoolean(R.styleable.HorizontalMenuItem_is_edit, false);
        boolean isEnabled = typedArray.getBoolean(R.styleable.HorizontalMenuItem_is_enabled, true);
        // not_line set to true hides the divider.
        boolean line = typedArray.getBoolean(R.styleable.HorizontalMenuItem_not_line, false);
        int color = typedArray.getResourceId(R.styleable.HorizontalMenuItem_line_color, -1);
        boolean hasArrow = typedArray.getBoolean(R.styleable.HorizontalMenuItem_has_arrow, false);
        // The divider's left margin is given as a dimension resource id and resolved in
        // setLineMLeft.
        int lineMLeft = typedArray.getResourceId(R.styleable.HorizontalMenuItem_line_m_left, -1);
        setView(icon, text, rightText, rightImg, isEdit, isEnabled, line, color, hasArrow, lineMLeft);
        typedArray.recycle();
    }

    private void setView(int icon, String text, String rightText, int rightImg, boolean isEdit, boolean isEnabled, boolean line, int color, boolean hasArrow, int lineMarginLeft) {
        ivIcon = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        tvText = findViewById(R.id.tv_text);
        tvRightText = findViewById(R.id.tv_right);
        ivArrow = findViewById(R.id.iv_arrow);
        editRight = findViewById(R.id.et_right);
        llMenuItem = findViewById(R.id.ll_menu_item);
        this.line = findViewById(R.id.line);

        // setRightTxt runs before setIsEdit so that edit mode can copy the right text into the
        // EditText. Later calls override earlier ones: setIsEnabled replaces the enabled state set
        // by setIsEdit, and hasArrow decides the arrow's final visibility after both.
        setText(text);
        setRightTxt(rightText);
        setIsEdit(isEdit);
        setIcon(icon);
        setRightImg(rightImg);
        setIsEnabled(isEnabled);
        setLine(line);
        setLineColor(color);
        hasArrow(hasArrow);
        setLineMLeft(lineMarginLeft);
    }

    public void setLineMLeft(int id) {
        if (id != -1) {
            // The divider's layout params are cast to LinearLayout.LayoutParams. getDimension
            // returns pixels, and the int cast drops the fraction.
            LayoutParams params = (LayoutParams) line.getLayoutParams();
            params.leftMargin = (int) getResources().getDimension(id);
            line.setLayoutParams(params);
        }
    }

    public void setIsEdit(boolean isEdit) {
        // In edit mode the row itself is disabled, which stops its click listener from firing
        // while the EditText takes input.
        llMenuItem.setEnabled(!isEdit);
        if (isEdit) {
            editRight.setVisibility(VISIBLE);
            ivArrow.setVisibility(INVISIBLE);
            tvRightText.setVisibility(GONE);
            // The current right text is copied into the EditText with the cursor after its last
            // character. A blank right text leaves the EditText as it is.
            if (StringUtils.isNotBlank(tvRightText.getText().toString())) {
                editRight.setText(tvRightText.getText());
                editRight.setSelection(tvRightText.getText().length());
            }
        } else {
            editRight.setVisibility(GONE);
            ivArrow.setVisibility(VISIBLE);
            // Outside edit mode the right text shows only when it has non-blank content.
            tvRightText.setVisibility(StringUtils.isBlank(tvRightText.getText().toString()) ? GONE : VISIBLE);
        }
    }

    public void setIsEnabled(boolean isEnabled) {
        llMenuItem.setEnabled(isEnabled);
        ivArrow.setVisibility(isEnabled ? VISIBLE : INVISIBLE);
    }

    public void setLineColor(int color) {
        if (color != -1) {
            // color is a colour resource id, not a colour value.
            line.setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * 是否显示箭头
     */
    public void hasArrow(boolean hasArrow) {
        if (hasArrow) {
            ivArrow.setVisibility(VISIBLE);
        } else {
            ivArrow.setVisibility(GONE);
        }
    }

    /**
     * 是否隐藏分割线
     */
    public void setLine(boolean line) {
        if (line) {
            this.line.setVisibility(GONE);
        } else {
            this.line.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        // Blank text is ignored, leaving the previous label and its visibility unchanged.
        if (StringUtils.isNotBlank(text)) {
            tvText.setVisibility(VISIBLE);
            tvText.setText(text);
        }
    }

    /**
     * 设置Icon
     *
     * @param resId 资源icon
     */
    public void setIcon(int resId) {
        if (resId != -1) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageResource(resId);
        } else {
            ivIcon.setVisibility(GONE);
        }
    }

    /**
     * 设置Icon
     *
     * @param resId 资源icon
     */
    public void setRightImg(int resId) {
        if (resId != -1) {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageResource(resId);
        } else {
            ivRight.setVisibility(GONE);
        }
    }

    /**
     * 设置文本
     *
     * @param text 文本
     */
    public void setRightTxt(String text) {
        // Blank text hides the right text view without clearing the text it already holds.
        if (StringUtils.isBlank(text)) {
            tvRightText.setVisibility(GONE);
        } else {
            tvRightText.setVisibility(VISIBLE);
            tvRightText.setText(text);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener goes on the inner row, not on this view. Null is ignored, so an existing
        // listener cannot be removed this way.
        if (l != null) {
            llMenuItem.setOnClickListener(l);
        }
    }

    /**
     * These accessors expose inner views so callers can read or change them directly, for example
     * the EditText content in edit mode.
     */
    public ImageView getIvRight() {
        return ivRight;
    }

    public EditText getEditRight() {
        return editRight;
    }

    public TextView getTvRightText() {
        return tvRightText;
    }

}
