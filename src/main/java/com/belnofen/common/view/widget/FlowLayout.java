/*
 * Lays out one TextView per non-null item of a list, wrapping them left to right into rows, and
 * tracks which items the user taps. addViews builds the TextViews and keeps the items and their
 * TextViews in two parallel lists. onMeasure groups the measured children into Line objects, and
 * onLayout then places each Line below the previous one. Taps go through select, which first
 * notifies the listener, then either toggles a multi-selection list or, in check mode, keeps a
 * single checked item. Styling fields are read only when TextViews are created, so they must be
 * set before items are added.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.list.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FlowLayout
 */

public class FlowLayout<T> extends RelativeLayout {

    /**
     * Spacings, text size and paddings are held in pixels. The setters below take dp or sp and
     * convert them, while XML values arrive as pixel dimensions.
     */
    private int horizontalSpacing = dp2px(15);
    private int verticalSpacing = dp2px(15);

    /**
     * Rows built by the last onMeasure. onLayout reads them, so layout relies on a measure pass
     * having run first.
     */
    private List<Line> lines = new ArrayList<>();
    private Line line;

    /**
     * Running width of the row being filled, including the spacing after each placed child.
     */
    private int lineSize = 0;

    private int textSize = sp2px(15);
    private int textColor = Color.BLACK;
    private int backgroundResource = R.drawable.bg_frame;
    private int backgroundSelectResource = R.drawable.bg_frame;
    /**
     * isSelect turns taps into multi-selection toggles and wins over isCheck. isCheck gives single
     * selection, and isCancelCheck lets a second tap on the checked item clear it.
     */
    private boolean isSelect = false;
    private boolean isBold = false;
    private boolean isCheck = false;
    private boolean isCancelCheck = true;

    private int textPaddingH = dp2px(15);
    private int textPaddingV = dp2px(8);

    /**
     * The single checked item in check mode, or null when nothing is checked.
     */
    private T checkBean;
    private ArrayList<T> selects = new ArrayList<>();
    /**
     * data holds the non-null items and textViews their TextViews in the same order, so index i of
     * one matches index i of the other.
     */
    private ArrayList<T> data = new ArrayList<>();
    private ArrayList<TextView> textViews = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the attributes actually present are visited, so absent ones keep the field
        // initializers. The fallbacks passed to the getters apply only when a present attribute
        // cannot be resolved.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayoutAttrs, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.FlowLayoutAttrs_horizontalSpacing) {
                horizontalSpacing = a.getDimensionPixelSize(attr, dp2px(10));
            } else if (attr == R.styleable.FlowLayoutAttrs_verticalSpacing) {
                verticalSpacing = a.getDimensionPixelSize(attr, dp2px(10));
            } else if (attr == R.styleable.FlowLayoutAttrs_itemSize) {
                textSize = a.getDimensionPixelSize(attr, sp2px(15));
            } else if (attr == R.styleable.FlowLayoutAttrs_itemColor) {
                textColor = a.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.FlowLayoutAttrs_backgroundResource) {
                backgroundResource = a.getResourceId(attr, R.drawable.bg_frame);
            } else if (attr == R.styleable.FlowLayoutAttrs_backgroundSelectResource) {
                backgroundSelectResource = a.getResourceId(attr, R.drawable.bg_frame);
            } else if (attr == R.styleable.FlowLayoutAttrs_isSelect) {
                isSelect = a.getBoolean(attr, false);
            } else if (attr == R.styleable.FlowLayoutAttrs_isBold) {
                isBold = a.getBoolean(attr, false);
            } else if (attr == R.styleable.FlowLayoutAttrs_isCheck) {
                isCheck = a.getBoolean(attr, false);
            } else if (attr == R.styleable.FlowLayoutAttrs_textPaddingH) {
                textPaddingH = a.getDimensionPixelSize(attr, dp2px(7));
            } else if (attr == R.styleable.FlowLayoutAttrs_textPaddingV) {
                textPaddingV = a.getDimensionPixelSize(attr, dp2px(4));
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int remainWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int remainHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        restoreLine();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A parent EXACTLY size becomes AT_MOST so each item wraps its text up to the
            // available width instead of filling it. AT_MOST and UNSPECIFIED pass through
            // unchanged.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(remainWidth, modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeWidth);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(remainHeight, modeHeight == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeHeight);
            child.measure(childWidthSpec, childHeightSpec);
            if (line == null) {
                line = new Line();
            }
            int childW = child.getMeasuredWidth();
            // The child width is added before the check but the spacing only after, so trailing
            // spacing never forces a wrap. Example: available width 300, spacing 15, three
            // children of 100. The first gives 100 and fits (then 115), the second gives 215 and
            // fits (then 230), the third gives 330 and overflows, so it starts a new row with
            // running width 115.
            lineSize += childW;
            if (lineSize <= remainWidth) {
                line.addChild(child);
                lineSize += horizontalSpacing;
            } else {
                newLine();
                line.addChild(child);
                lineSize += child.getMeasuredWidth();
                lineSize += horizontalSpacing;
            }
        }
        // The row being filled is never yet in lines here, so it is always appended. With no
        // children this is one empty row of height 0.
        if (line != null && !lines.contains(line)) {
            lines.add(line);
        }

        // Height is the vertical padding plus every row height plus one vertical gap between each
        // pair of rows. For a single row the gap term is zero. Width always takes the spec size,
        // while height is fitted to the spec by resolveSize.
        int height = getPaddingBottom() + getPaddingTop() + (lines.size() - 1) * verticalSpacing;
        for (int i = 0; i < lines.size(); i++) {
            height += lines.get(i).getHeight();
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Resets the row state at the start of each measure pass so rows from an earlier pass are not
     * reused.
     */
    private void restoreLine() {
        lines.clear();
        line = new Line();
        lineSize = 0;
    }

    /**
     * Closes the current row into lines and starts an empty one with a zero running width.
     */
    private void newLine() {
        if (line != null) {
            lines.add(line);
        }
        line = new Line();
        lineSize = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout positions the children first. Each Line then moves its children to their
        // row positions, overriding that placement.
        super.onLayout(changed, l, t, r, b);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            line.layout(left, top);
            top += line.getHeight() + verticalSpacing;
        }
    }


    public void setCancelCheck(boolean cancelCheck) {
        isCancelCheck = cancelCheck;
    }

    @Deprecated
    public void setFlowLayout(ArrayList<T> views, OnItemClickListener listener) {
        removeAllViews();
        addViews(views, listener);
    }

    /**
     * 添加视图
     *
     * @param t        添加视图
     * @param listener 监听
     */
    public void setView(T t, OnItemClickListener listener) {
        ArrayList<T> views = new ArrayList<>();
        views.add(t);
        setViews(views, listener);
    }

    /**
     * 添加视图
     *
     * @param views    添加视图
     * @param listener 监听
     */
    public void setViews(ArrayList<T> views, OnItemClickListener listener) {
        // Replaces all current children, unlike addViews, which appends to them.
        removeAllViews();
        addViews(views, listener);
    }

    /**
     * 添加视图
     *
     * @param views 添加视图
     */
    public void setViews(ArrayList<T> views) {
        setViews(views, null);
    }

    /**
     * 添加视图
     *
     * @param t        添加视图
     * @param listener 监听
     */
    public void addView(T t, OnItemClickListener listener) {
        ArrayList<T> views = new ArrayList<>();
        views.add(t);
        addViews(views, listener);
    }

    /**
     * 添加视图
     *
     * @param t 添加视图
     */
    public void addView(T t) {
        addView(t, null);
    }

    /**
     * 添加视图
     *
     * @param views    添加视图
     * @param listener 监听
     */
    public void addViews(ArrayList<T> views, OnItemClickListener<T> listener) {
        // data and textViews are cleared on every call while existing children stay. After an
        // appending call such as addView(T), they hold only the items of that call, and setSelect
        // and check mode work on that batch alone.
        textViews.clear();
        data.clear();
        data.addAll(views);
        // Nulls are dropped from data, and the loop below skips null items, which keeps data and
        // textViews index-aligned.
        data.removeAll(Collections.singleton(null));
        this.listener = listener;
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) != null) {
                TextView textView = new TextView(getContext());
                // Each item is shown by its toString().
                textView.setText(views.get(i).toString());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                textView.setTextColor(textColor);
                textView.setGravity(Gravity.CENTER);
                textView.getPaint().setFakeBoldText(isBold);
                textView.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
                textView.setClickable(true);
                textView.setBackgroundResource(backgroundResource);

                textViews.add(textView);

                addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                T t = views.get(i);
                // Without a listener no click handler is set, so items cannot be selected by
                // tapping, though setSelect still works.
                if (listener != null) {
                    textView.setOnClickListener(v -> select(t, textView));
                }
            }
        }
    }

    /**
     * Selects the item at a position of the latest batch as if it were tapped, including the
     * listener call. Nothing happens while either list is empty.
     */
    public void setSelect(int position) {
        if (ListUtils.isNotEmpty(data) && ListUtils.isNotEmpty(textViews)) {
            select(data.get(position), textViews.get(position));
        }
    }

    private void select(T t, TextView textView) {
        // The listener is notified before the selection state changes, so it sees the state from
        // before this tap.
        if (listener != null) {
            listener.onItemClick(t, textView);
        }
        // Multi-selection uses equals for membership. A tap on an item already in selects removes
        // it and restores the normal style; otherwise the item is added with the selected
        // background and white text.
        if (isSelect) {
            if (selects.contains(t)) {
                selects.remove(t);
                textView.setBackgroundResource(backgroundResource);
                textView.setTextColor(textColor);
            } else {
                selects.add(t);
                textView.setBackgroundResource(backgroundSelectResource);
                textView.setTextColor(Color.WHITE);
            }
        } else if (isCheck) {
            check(t, textView);
        }
    }

    private void check(T t, TextView textView) {
        // Nothing is checked yet, so the tapped item becomes checked.
        if (checkBean == null) {
            checkBean = t;
            textView.setBackgroundResource(backgroundSelectResource);
            textView.setTextColor(Color.WHITE);
        } else {
            // Items are compared with equals, so an item equal to the checked one counts as the
            // same item even when it has a different TextView.
            if (checkBean.equals(t)) {
                if (isCancelCheck) {
                    checkBean = null;
                    textView.setBackgroundResource(backgroundResource);
                    textView.setTextColor(textColor);
                }
            } else {
                // Another item is checked: every TextView of the current batch is restyled as
                // unchecked before the tapped one is marked, so at most one stays highlighted.
                for (TextView tv : textViews) {
                    tv.setBackgroundResource(backgroundResource);
                    tv.setTextColor(textColor);
                }
                checkBean = t;
                textView.setBackgroundResource(backgroundSelectResource);
                textView.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Returns the live list, so later taps change what the caller holds.
     */
    public ArrayList<T> getSelects() {
        return selects;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public T getCheckBean() {
        return checkBean;
    }

    /**
     * Takes dp. The stored value is used from the next measure and layout pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = dp2px(horizontalSpacing);
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dp2px(verticalSpacing);
    }

    /**
     * Takes sp. Like the colour, background and padding setters, it only affects TextViews created
     * by later addViews calls.
     */
    public void setTextSize(int textSize) {
        this.textSize = sp2px(textSize);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public void setTextPaddingH(int textPaddingH) {
        this.textPaddingH = dp2px(textPaddingH);
    }

    public void setTextPaddingV(int textPaddingV) {
        this.textPaddingV = dp2px(textPaddingV);
    }

    private int dp2px(float value) {
        // The cast truncates: for example, 15 dp at a density of 2.625 gives 39.375 and becomes 39
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int sp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }


    /**
     * One row of children. Its height is the tallest child's measured height.
     */
    class Line {

        private List<View> children = new ArrayList<>();

        int height;

        /**
         * 把所有的子孩子添加到一条line里面
         */
        public void addChild(View child) {
            children.add(child);
            if (height < child.getMeasuredHeight()) {
                height = child.getMeasuredHeight();
            }

        }

        public void layout(int l, int t) {
            int childLeft = l;
            for (int i = 0; i < children.size(); i++) {
                View child = children.get(i);
                // Children are top-aligned in the row, so shorter items leave space below them.
                // Each next child starts one horizontalSpacing after the previous one's right
                // edge.
                child.layout(childLeft, t, childLeft + child.getMeasuredWidth(), t + child.getMeasuredHeight());
                childLeft += child.getMeasuredWidth();
                childLeft += horizontalSpacing;
            }
        }

        public int getHeight() {
            return height;
        }

        public int getChildCount() {
            return children.size();
        }

    }

    /**
     * Receives the tapped item and its TextView.
     */
    public interface OnItemClickListener<T> {

        void onItemClick(T t, View view);

    }

}
