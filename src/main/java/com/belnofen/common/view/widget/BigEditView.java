/*
 * Shows an optional title, a multi-line EditText and a character counter inflated from a layout,
 * configured by XML attributes or setters. The constructor reads each attribute both as a literal
 * and as a resource reference. It passes both to setters that ignore -1 or non-positive values, so
 * whichever form was given takes effect. The view watches its own text to update the counter
 * against maxNum. It also handles touches on the edit box so that, while the box can scroll, the
 * parent does not take its vertical drags.
 */
package com.belnofen.common.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.StringUtils;

public class BigEditView extends LinearLayout implements TextWatcher, View.OnTouchListener {

    private TextView tvTitle, tvNum;
    private EditText editText;

    /**
     * The limit shown in the counter and enforced by the LengthFilter. It stays 0 until setMaxNum
     * gets a positive value, for example when no attributes are given.
     */
    private int maxNum;

    public BigEditView(Context context) {
        this(context, null);
    }

    public BigEditView(Context context, @Nullable AttributeSet attrs) {
        // Child views are always inflated. Attributes are applied only when they are given.
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_big_edit, this);
        if (null == attrs) {
            initView();
            editText.addTextChangedListener(this);
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BigEditView);
        String title = typedArray.getString(R.styleable.BigEditView_edit_title);
        // The same attribute is read twice. getString gives text for a literal or a string
        // reference, and getResourceId gives an id only for a reference, -1 otherwise.
        int titleId = typedArray.getResourceId(R.styleable.BigEditView_edit_title, -1);
        String hint = typedArray.getString(R.styleable.BigEditView_edit_hint);
        int hintId = typedArray.getResourceId(R.styleable.BigEditView_edit_hint, -1);
        float height = typedArray.getDimension(R.styleable.BigEditView_edit_height, -1);
        int heightId = typedArray.getResourceId(R.styleable.BigEditView_edit_height, -1);
        // heightId is reused to hold the resolved pixel size. maxNumId and linesId follow the same
        // pattern with integers.
        if (heightId != -1) heightId = (int) context.getResources().getDimension(heightId);
        int maxNum = typedArray.getInt(R.styleable.BigEditView_max_num, -1);
        int maxNumId = typedArray.getResourceId(R.styleable.BigEditView_max_num, -1);
        if (maxNumId != -1) maxNumId = context.getResources().getInteger(maxNumId);
        int lines = typedArray.getInt(R.styleable.BigEditView_lines, -1);
        int linesId = typedArray.getResourceId(R.styleable.BigEditView_lines, -1);
        if (linesId != -1) linesId = context.getResources().getInteger(linesId);
        typedArray.recycle();
        initView();
        setTitle(title);
        // The id is applied after the literal, so it wins when both resolve. The guard stops -1
        // from hiding a title already shown from the literal.
        if (titleId != -1) setTitle(titleId);
        // The setters ignore non-positive values, so a missing attribute's -1 leaves the layout's
        // own value.
        setEditHeight((int) height);
        setEditHeight(heightId);
        setMaxNum(maxNum);
        setMaxNum(maxNumId);
        setEditLines(lines);
        setEditLines(linesId);
        setHint(hint);
        setHint(hintId);
        //监听输入字数
        editText.addTextChangedListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvNum = findViewById(R.id.tv_num);
        editText = findViewById(R.id.et_text);
        // This listener lets onTouch control whether the parent may intercept touches.
        editText.setOnTouchListener(this);
    }

    public void setTitle(String title) {
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
    }

    /**
     * -1 hides the title, just as a blank string does.
     */
    public void setTitle(int title) {
        if (title != -1) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
    }

    public void setHint(String hint) {
        if (StringUtils.isNotBlank(hint)) {
            editText.setHint(hint);
        }
    }

    public void setHint(int hint) {
        if (hint != -1) {
            editText.setHint(hint);
        }
    }

    public void setEditHeight(int height) {
        if (height > 0) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) editText.getLayoutParams();
            layoutParams.height = height;
            editText.setLayoutParams(layoutParams);
        }
    }

    public void setEditLines(int lines) {
        if (lines > 0) {
            editText.setLines(lines);
        }
    }

    /**
     * Replaces any existing filters with one LengthFilter. A non-positive value leaves the current
     * limit and filters as they are.
     */
    public void setMaxNum(int maxNum) {
        if (maxNum > 0) {
            this.maxNum = maxNum;
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // For example, 5 characters with a limit of 200 shows 字数限制（5/200）. The counter turns red
        // exactly at the limit, which the LengthFilter keeps the text from passing. When the text
        // is empty, the colour is left as it was.
        tvNum.setText("字数限制（" + charSequence.length() + "/" + maxNum + "）");
        if (charSequence.length() > 0) {
            if (charSequence.length() == maxNum) {
                tvNum.setTextColor(getContext().getResources().getColor(R.color.root_red));
            } else {
                tvNum.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Compares the content height with the visible height. Example: 500 content and 300 visible
     * give 200, and any scrollY from 0 to 199 returns true. When the content is shorter, say by
     * 50, the difference is −50 and an unscrolled box returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the EditText still handles the touch for the cursor and scrolling. The
        // parent is released on ACTION_UP.
        if (v.getId() == R.id.et_text) {
            if (canVerticalScroll(editText)) {
                //必须请求父视图不拦截该控件的触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //手指离开后恢复父视图的触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

}
