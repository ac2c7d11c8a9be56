/*
 * Stacks the text above a toggle label. setExpanded is the single place that sets both the line
 * limit and the label, so the two always agree.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.R;

/**
 * A long text shown in a few lines, with "展开"/"收起" to show all of it or fold it again.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;
    private final TextView content;
    private final TextView toggle;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(getResources().getColor(R.color.color_666666));
        addView(content);
        toggle = new TextView(context);
        toggle.setTextColor(getResources().getColor(R.color.root_red));
        // Each tap flips the current state.
        toggle.setOnClickListener(v -> setExpanded(!expanded));
        addView(toggle);
        // Sets the starting state before any text arrives.
        setExpanded(false);
    }

    public void setText(CharSequence text) {
        content.setText(text);
        // New text always starts folded to three lines.
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expanded ? "收起" : "展开");
    }
}
