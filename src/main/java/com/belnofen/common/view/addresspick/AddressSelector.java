/*
 * Builds a vertical picker with one tab row over a scrollable list, making one tab for each entry
 * of TAB_HINTS. The current field is the level whose tab is coloured and whose places the list
 * shows. Picks and tab taps move current, but the list itself changes only through setCities. A
 * pick advances current before the item listener hears of it, so a setCities call made inside
 * itemClick fills the next level.
 */
package com.belnofen.common.view.addresspick;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place level by level: a row of tabs (province, city, district) over the list of the
 * current level. Picking a place names its tab and moves on to the next tab, whose list the
 * listener fills with setCities; a tap on an earlier tab goes back to it.
 */
public class AddressSelector extends LinearLayout {

    /**
     * Each entry makes one tab, so the array's length is the number of levels. An entry is also
     * the text a tab goes back to when an earlier level is picked again.
     */
    private static final String[] TAB_HINTS = {"请选择", "请选择", "请选择"};

    private final List<Tab> tabs = new ArrayList<>();
    private final LinearLayout list;
    /**
     * Index of the coloured tab, from 0 to tabs.size() - 1; only select writes it.
     */
    private int current;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout tabRow = new LinearLayout(context);
        addView(tabRow);
        for (int i = 0; i < TAB_HINTS.length; i++) {
            Tab tab = new Tab(context, i);
            tabs.add(tab);
            tabRow.addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        scroll.addView(list);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts on the first level, so the first tab is coloured before any list arrives.
        select(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * Lists the places of the current tab.
     */
    public void setCities(List<? extends CityInterface> cities) {
        // Old rows are removed first, so a null list leaves the list empty rather than still
        // showing the previous level.
        list.removeAllViews();
        if (cities == null) {
            return;
        }
        for (CityInterface city : cities) {
            TextView item = new TextView(getContext());
            item.setText(city.getCityName());
            // These padding values are pixels, not dp.
            item.setPadding(32, 24, 32, 24);
            // The row keeps its own city, but the level it is reported on comes from current at
            // the moment of the tap.
            item.setOnClickListener(v -> pick(city));
            list.addView(item);
        }
    }

    private void pick(CityInterface city) {
        // The level is read before select changes current, so the listener gets the level the
        // place was picked on. Example: a pick at level 0 names tab 0, resets tabs 1 and 2 to
        // their hints, selects tab 1, then calls itemClick with 0.
        int level = current;
        tabs.get(level).view.setText(city.getCityName());
        for (int i = level + 1; i < tabs.size(); i++) {
            tabs.get(i).view.setText(TAB_HINTS[i]);
        }
        // On the last tab current stays put, so another pick there only renames that tab.
        if (level + 1 < tabs.size()) {
            select(level + 1);
        }
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, city, level);
        }
    }

    /**
     * Only recolours the tabs; the list is left as it is.
     */
    private void select(int index) {
        current = index;
        for (Tab tab : tabs) {
            tab.view.setTextColor(tab.index == index ? Color.parseColor("#E8374A") : Color.parseColor("#333333"));
        }
    }

    /**
     * One level's tab.
     */
    public class Tab {

        private final int index;
        private final TextView view;

        Tab(Context context, int index) {
            this.index = index;
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setText(TAB_HINTS[index]);
            view.setOnClickListener(v -> {
                // Read before select sets current to this index, so a tap on the tab already
                // selected is reported as a reselect.
                boolean again = current == index;
                select(index);
                if (onTabSelectedListener != null) {
                    if (again) {
                        onTabSelectedListener.onTabReselected(AddressSelector.this, this);
                    } else {
                        onTabSelectedListener.onTabSelected(AddressSelector.this, this);
                    }
                }
            });
        }

        public int getIndex() {
            return index;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }
}
