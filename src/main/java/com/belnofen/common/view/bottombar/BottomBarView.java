/*
 * Builds one equally weighted column per BottomBarBean in bindData and keeps three parallel lists
 * (beans, icons and texts) indexed by tab position. A tap only reports its position and bean to
 * the listener and does not redraw anything. setCheck redraws every tab against the chosen index,
 * using the colours last set by setTextSelectorLocalColor.
 */
package com.belnofen.common.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar: a tap on a tab goes to the listener, which decides whether to switch;
 * setCheck marks the tab that is shown.
 */
public class BottomBarView extends LinearLayout {

    /**
     * Kept the same length and order as icons and texts; bindData refills all three together.
     */
    private final List<BottomBarBean> beans = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    /**
     * Both colours stay 0, which Android draws as transparent, until setTextSelectorLocalColor
     * runs.
     */
    private int normalColor;
    private int selectColor;
    private OnBottomBarSelectListener listener;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    public void bindData(List<BottomBarBean> list) {
        // Clears the old tabs first, so a second bindData replaces the tabs rather than appending
        // to them.
        removeAllViews();
        beans.clear();
        icons.clear();
        texts.clear();
        for (int i = 0; i < list.size(); i++) {
            BottomBarBean bean = list.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(bean.getDefaultIcon());
            // The centre tab's icon is 48dp and the others are 24dp, converted to pixels.
            int size = DensityUtil.dp2px(getContext(), bean.isCenterBigIcon() ? 48 : 24);
            tab.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(bean.getText());
            text.setTextSize(11);
            // The centre tab's TextView is created and stored in texts but never added to the tab,
            // so texts stays aligned with beans and setCheck can index it like the others.
            if (!bean.isCenterBigIcon()) {
                tab.addView(text);
            }
            // The loop index is copied to a local so the click lambda can capture it.
            int position = i;
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, bean);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            beans.add(bean);
            icons.add(icon);
            texts.add(text);
        }
    }

    /**
     * Keeps the content above clear of the bar.
     */
    public void bindTopView(View topView) {
        // On each layout pass the top view's bottom padding is set to the bar's new height, b - t;
        // for example, a bar laid out from 1800 to 1920 gives 120 px.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) ->
                topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop(), topView.getPaddingRight(), b - t));
    }

    public void setTextSelectorLocalColor(int normalColorRes, int selectColorRes) {
        // The arguments are colour resource ids, turned into colours once here.
        normalColor = getResources().getColor(normalColorRes);
        selectColor = getResources().getColor(selectColorRes);
    }

    public void setOnBottomBarSelectListener(OnBottomBarSelectListener listener) {
        this.listener = listener;
    }

    public void setCheck(int index) {
        // An index outside 0 to size - 1 leaves every tab unchecked.
        for (int i = 0; i < beans.size(); i++) {
            boolean checked = i == index;
            icons.get(i).setImageResource(checked ? beans.get(i).getDefaultSelectIcon() : beans.get(i).getDefaultIcon());
            texts.get(i).setTextColor(checked ? selectColor : normalColor);
        }
    }

    public interface OnBottomBarSelectListener {
        void onSelect(int position, BottomBarBean bean);
    }
}
