/*
 * Builds one single-line TextView per headline inside a ViewFlipper that fades from one to the
 * next every three seconds. Each view remembers its index, so a tap reports which headline was
 * showing.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Headlines that take turns, one line at a time; a tap reports the headline shown.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void startWithList(List<String> lines) {
        // Stopping and clearing first lets a new list replace the old one; a null list throws.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < lines.size(); i++) {
            TextView text = new TextView(getContext());
            text.setText(lines.get(i));
            text.setSingleLine(true);
            // Copied into an effectively final local so each lambda keeps its own index.
            int position = i;
            text.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, (TextView) v);
                }
            });
            addView(text);
        }
        // A single headline, or none, is shown without flipping.
        if (lines.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
