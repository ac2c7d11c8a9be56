/*
 * Builds a row of tab titles with a gradient line under them, and keeps the selected title and the
 * line in step with taps and, when one is given, with a ViewPager. Styling comes from XML
 * attributes or setters. setFull, setItemMargins and the text sizes must be set before initData,
 * because initData measures the titles against the screen width, builds the TextViews, then
 * selects and places the default index. The measured values in margin, allTextViewLength and
 * textWidth are shared by the tap path, checkIndex and the page-change listener built in
 * setViewPagerListener. oldIndex records where the line last moved, so the next animation starts
 * there.
 */
package com.belnofen.common.view.viewpagetitle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * ViewPagerTitle 满屏
 */
public class ViewPagerTitleFull extends BaseVPT {

    /**
     * Optional callback. onClick calls it after it has changed the selection and moved the line or
     * told the pager.
     */
    private OnTextViewClick onTextViewClick;
    private ViewPager viewPager;
    private MyOnPageChangeListener onPageChangeListener;
    private DynamicLine dynamicLine;

    /**
     * Holds one TextView per title, in title order, so a list index equals the tag set in
     * createTextViews and the position used by setCurrentItem.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    /**
     * In fill mode this is (slot width − first title width) / 2, so adding it to a slot's left
     * edge lines the line up with the text. Otherwise it is itemMargins. createTextViews
     * overwrites it, so a value from setMargin only lasts until initData.
     */
    private int margin;
    private String[] titles;
    private float defaultTextSize;
    private float selectedTextSize;
    private int defaultTextColor;
    private int selectedTextColor;
    private int shaderColorStart;
    private int shaderColorEnd;
    private float lineHeight;
    private float lineWidth;
    private float textPadding;
    private float itemMargins;
    private int backgroundColor; //背景

    /**
     * Index the line last moved to. checkIndex animates from this spot, so callers update it only
     * after moving the line.
     */
    private int oldIndex = 0;
    /**
     * Width of the whole title row: the screen width in fill mode, otherwise the summed measured
     * title widths plus itemMargins on both sides. getTextViewMargins overwrites any value from
     * setAllTextViewLength.
     */
    private int allTextViewLength;

    private LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * A single params object is shared by every title TextView, so all titles get the same width
     * and margins.
     */
    private LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


    /**
     * Fixed width of each title in fill mode, and 0 when titles size to their text.
     */
    private int textWidth = 0;

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setDefaultTextSize(float defaultTextSize) {
        this.defaultTextSize = defaultTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setAllTextViewLength(int allTextViewLength) {
        this.allTextViewLength = allTextViewLength;
    }

    public void setBackgroundContentColor(int backgroundContentColor) {
        this.backgroundColor = backgroundContentColor;
    }

    public void setItemMargins(float itemMargins) {
        this.itemMargins = itemMargins;
    }

    public ViewPagerTitleFull(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerTitleFull(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerTitleFull(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(context, attrs);
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerTitle);

        defaultTextColor = typedArray.getColor(R.styleable.ViewPagerTitle_defaultTextViewColor, android.graphics.Color.GRAY);
        selectedTextColor = typedArray.getColor(R.styleable.ViewPagerTitle_selectedTextViewColor, android.graphics.Color.BLACK);
        // The sizes are kept in sp, as setTextSize and the setters take them; the attributes come in px.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        defaultTextSize = typedArray.getDimension(R.styleable.ViewPagerTitle_defaultTextViewSize, 15 * scaledDensity) / scaledDensity;
        selectedTextSize = typedArray.getDimension(R.styleable.ViewPagerTitle_selectedTextViewSize, 15 * scaledDensity) / scaledDensity;

        backgroundColor = typedArray.getColor(R.styleable.ViewPagerTitle_background_content_color, android.graphics.Color.WHITE);
        // getDimension returns pixels, and these fallbacks are used as raw pixels with no density
        // scaling.
        itemMargins = typedArray.getDimension(R.styleable.ViewPagerTitle_item_margins, 10); //默认 10

        shaderColorStart = typedArray.getColor(R.styleable.ViewPagerTitle_line_start_color, Color.parseColor("#ffc125")); //金渐变
        shaderColorEnd = typedArray.getColor(R.styleable.ViewPagerTitle_line_end_color, Color.parseColor("#ff4500")); //红渐变

        lineHeight = typedArray.getDimension(R.styleable.ViewPagerTitle_line_height, 2); //高度 2
        lineWidth = typedArray.getDimension(R.styleable.ViewPagerTitle_line_width, 28); //宽度 28
        textPadding = typedArray.getDimension(R.styleable.ViewPagerTitle_text_padding, 9);//内边距
        typedArray.recycle();
    }

    /**
     * titles must be non-empty. The line must exist before createTextViews adds it, and the
     * TextViews must exist before selection and checkIndex measure them. The listener comes last
     * so it receives the measured width, margin and offset.
     */
    public void initData(String[] titles, ViewPager viewPager, int defaultIndex) {
        this.titles = titles;
        this.viewPager = viewPager;

        createDynamicLine();
        createTextViews(titles);

        setDefaultIndex(defaultIndex);
        checkIndex(defaultIndex);
        setViewPagerListener();
    }

    /**
     * Any listener registered earlier is removed first, so running initData again does not
     * register two. The listener gets copies of the current width, margin and offset. titles must
     * already be set, because getFixLeftDis reads titles[0].
     */
    public void setViewPagerListener() {
        int fixDis = getFixLeftDis();
        if (viewPager != null && onPageChangeListener != null)
            viewPager.removeOnPageChangeListener(onPageChangeListener);
        onPageChangeListener = new MyOnPageChangeListener(getContext(), viewPager, dynamicLine, this, allTextViewLength, margin, fixDis);

        if (viewPager != null)
            viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public void setTitles(String[] titles) {
        // Only relabels when the counts match. An array of another length is ignored, so initData
        // is needed to rebuild the row.
        if (textViews != null && textViews.size() == titles.length) {
            for (int i = 0; i < titles.length; i++) {
                textViews.get(i).setText(titles[i]);
            }
        }
    }

    public void initData(String[] titles, int defaultIndex) {
        initData(titles, null, defaultIndex);
    }

    /**
     * Resolves each id through ResourceUtils.getString. No pager is attached, so taps move the
     * line directly.
     */
    public void initData(int[] titleIds, int defaultIndex) {
        String[] list = new String[titleIds.length];
        for (int i = 0; i < titleIds.length; i++) {
            list[i] = ResourceUtils.getString(titleIds[i]);
        }
        initData(list, null, defaultIndex);
    }

    /**
     * Returns half the extra width title 0 gains when selected, measured with
     * Tool.getTextViewLength at both sizes. For example, 100 px and 120 px give 10. The cast
     * applies to the difference, so the halving is integer division.
     */
    private int getFixLeftDis() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(defaultTextSize);
        textView.setText(titles[0]);
        float length1 = Tool.getTextViewLength(textView);

        textView.setTextSize(selectedTextSize);
        float length2 = Tool.getTextViewLength(textView);

        return (int) (length2 - length1) / 2;
    }

    @Override
    public ArrayList<TextView> getTextView() {
        return textViews;
    }

    /**
     * 创建渐变线
     */
    private void createDynamicLine() {
        // The line is added to the vertical container after the title row, so it must be built
        // before createTextViews runs.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) lineHeight);
        dynamicLine = new DynamicLine(getContext(), shaderColorStart, shaderColorEnd, lineHeight, lineWidth);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        dynamicLine.setLayoutParams(layoutParams);
    }

    /**
     * 创建标题
     */
    private void createTextViews(String[] titles) {
        // Clearing both the views and the list lets initData run again without duplicate titles.
        removeAllViews();
        textViews.clear();

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setBackgroundColor(backgroundColor);
        linearLayout.setLayoutParams(contentParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linearLayout);

        LinearLayout textLinearLayout = new LinearLayout(getContext());
        textLinearLayout.setLayoutParams(contentParams);
        textLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Must come before the params are set, because it sets textWidth, which chooses the branch
        // below.
        margin = getTextViewMargins(titles);
        int padding = (int) textPadding;
        // In fill mode each title gets a fixed width and no side margins. Otherwise the width
        // wraps the text, with margin on each side.
        if (textWidth > 0) {
            textViewParams.width = textWidth;
            textViewParams.setMargins(0, padding, 0, padding);
        } else {
            textViewParams.setMargins(margin, padding, margin, padding);
        }

        for (int i = 0; i < titles.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(titles[i]);
            // A placeholder colour. setDefaultIndex in initData applies the default and selected
            // colours straight after.
            textView.setTextColor(Color.GRAY);
            textView.setTextSize(defaultTextSize);
            textView.setLayoutParams(textViewParams);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setOnClickListener(onClickListener);
            // The tag carries the index that onClick reads back.
            textView.setTag(i);

            textViews.add(textView);
            textLinearLayout.addView(textView);
        }

        linearLayout.addView(textLinearLayout);
        linearLayout.addView(dynamicLine);
    }

    /**
     * Returns the side margin and sets allTextViewLength and textWidth. Example: three 60 px
     * titles with itemMargins 10 give a row of 240. On a 1080 px screen in fill mode, textWidth is
     * 360 and the margin is (360 − 60) / 2 = 150. When not in fill mode, the row is 240 and the
     * margin is 10. Fill mode divides by titles.length and reads titles[0].
     */
    private int getTextViewMargins(String[] titles) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(defaultTextSize);
        TextPaint textPaint = textView.getPaint();

        float length = 0;
        for (int i = 0; i < titles.length; i++) {
            float itemTextLength = textPaint.measureText(titles[i]);
            length = length + itemMargins + itemTextLength + itemMargins;
        }
        int mScreenWidth = Tool.getScreenWidth(this.getContext());//屏幕宽
        if (length <= mScreenWidth) {
            if (this.isFull) {
                allTextViewLength = mScreenWidth;
                this.textWidth = mScreenWidth / titles.length;
                return (mScreenWidth / titles.length - (int) textPaint.measureText(titles[0])) / 2;
            } else {
                allTextViewLength = (int) length;
                this.textWidth = 0;
                return (int) itemMargins;
            }
        } else {
            allTextViewLength = (int) length;
            return (int) itemMargins;
        }
    }

    /**
     * The line's left edge is position × slot width + margin + getFixLeftDis(), and its right edge
     * adds the first title's measured length. Example: a 1080 px row with 4 titles gives 270 px
     * slots. With margin 90 and offset 10, position 2 gives 640. The 10 ms animation from
     * oldIndex's spot is close to a jump.
     */
    private void checkIndex(int position) {
        int childWidth = allTextViewLength / titles.length;

        final float textViewLength = Tool.getTextViewLength(textViews.get(0));
        final float toX = position * childWidth + margin + getFixLeftDis();
        final float oldFromX = oldIndex * childWidth + margin + getFixLeftDis();

        ValueAnimator animator = ValueAnimator.ofFloat(oldFromX, toX);
        animator.setDuration(10);
        animator.setRepeatCount(0);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            dynamicLine.updateView(value, value + textViewLength);
        });

        animator.start();
    }


    /**
     * Selects the title and moves the line under it, as a tap on it does when no pager is attached.
     */
    public void setCurrentItemV(int index) {
        setCurrentItem(index);
        checkIndex(index);
        oldIndex = index;
    }

    public void setDefaultIndex(int index) {
        setCurrentItem(index);
    }

    @Override
    public void setCurrentItem(int position) {
        // A position outside the range leaves every title in the default style.
        for (int i = 0; i < textViews.size(); i++) {
            if (i == position) {
                Logger.d("viewpager 选中" + i);
                textViews.get(i).setTextColor(selectedTextColor);
                textViews.get(i).setTextSize(selectedTextSize);
                textViews.get(i).getPaint().setFakeBoldText(true);
            } else {
                Logger.d("viewpager 未选中" + i);
                textViews.get(i).setTextColor(defaultTextColor);
                textViews.get(i).setTextSize(defaultTextSize);
                textViews.get(i).getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * Without a pager, the line is moved here. With a pager, only the pager is told, and moving
     * the line is left to its page-change listener.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            setCurrentItem(index);
            if (viewPager == null) {
                checkIndex(index);
            } else {
                viewPager.setCurrentItem((int) v.getTag());
            }
            if (onTextViewClick != null)
                onTextViewClick.textViewClick((TextView) v, (int) v.getTag());

            // Updated last, so the checkIndex call above started from the previous tab.
            oldIndex = index;
        }
    };

    public void setOnTextViewClickListener(OnTextViewClick onTextViewClick) {
        this.onTextViewClick = onTextViewClick;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the listener registered in setViewPagerListener.
        if (viewPager != null)
            viewPager.removeOnPageChangeListener(onPageChangeListener);
    }

    /**
     * 点击事件监听
     */
    public interface OnTextViewClick {
        void textViewClick(TextView textView, int position);
    }

    //是否填满  false: 标题不填满
    private boolean isFull = true;

    /**
     * Read only by getTextViewMargins, so it must be set before initData.
     */
    public void setFull(boolean full) {
        isFull = full;
    }

}
