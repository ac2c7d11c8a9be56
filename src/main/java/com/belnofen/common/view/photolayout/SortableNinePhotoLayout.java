/*
 * Lays out a list of picture paths as a grid that is rebuilt from scratch after every change. The
 * layout's own list is the only state, and refresh turns it into rows of three fixed-size cells,
 * adding a trailing + cell while the tag is "editable" and fewer than nine pictures are held. Each
 * cell's listener captures its index at build time and reports it, with the list, to the delegate,
 * which decides what to add or delete.
 */
package com.belnofen.common.view.photolayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;

import java.util.ArrayList;

/**
 * Up to nine pictures in rows of three. Taps on a picture go to the delegate. Where the layout
 * tags it "editable", each picture has a delete mark and a "+" cell follows the pictures.
 */
public class SortableNinePhotoLayout extends LinearLayout {

    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    /**
     * A live list handed out by getData and to the delegate; changing it directly does not redraw
     * until the next setData, add or remove.
     */
    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;

    public SortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public SortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A tag given in XML is already set by the View constructor at this point, so an editable
        // layout starts with its + cell.
        refresh();
    }

    private boolean isEditable() {
        return "editable".equals(getTag());
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Copies the given paths into the own list; null just clears it.
     */
    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        refresh();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void addLastItem(String photo) {
        // At nine pictures the add is ignored.
        if (data.size() < MAX) {
            data.add(photo);
            refresh();
        }
    }

    public void removeItem(int position) {
        // An index out of range throws IndexOutOfBoundsException.
        data.remove(position);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        boolean plus = isEditable() && data.size() < MAX;
        // Four pictures in editable mode give five cells: the first row holds pictures 0 to 2, and
        // the second row holds picture 3 and the + cell.
        int cells = data.size() + (plus ? 1 : 0);
        int size = DensityUtil.dp2px(getContext(), 96);
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            View cell = i < data.size() ? photoCell(i) : plusCell();
            LayoutParams params = new LayoutParams(size, size);
            // These margins are in pixels, not dp, unlike the 96 dp cell size.
            params.setMargins(4, 4, 4, 4);
            row.addView(cell, params);
        }
    }

    private View photoCell(int position) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LoaderManager.getLoader().loadNet(image, data.get(position), ILoader.Options.defaultOptions());
        image.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onClickNinePhotoItem(this, v, position, data.get(position), data);
            }
        });
        cell.addView(image);
        if (isEditable()) {
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.parseColor("#99000000"));
            delete.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onClickDeleteNinePhotoItem(this, v, position, data.get(position), data);
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        return cell;
    }

    private View plusCell() {
        TextView plus = new TextView(getContext());
        plus.setText("+");
        plus.setTextSize(32);
        plus.setGravity(Gravity.CENTER);
        plus.setBackgroundColor(Color.parseColor("#EEEEEE"));
        plus.setOnClickListener(v -> {
            if (delegate != null) {
                // Reports data.size() as the position the next picture would take.
                delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
            }
        });
        return plus;
    }

    /**
     * onClickNinePhotoItem and onClickDeleteNinePhotoItem get the tapped index and path;
     * onClickAddNinePhotoItem gets the count of pictures.
     */
    public interface Delegate {
        void onClickAddNinePhotoItem(SortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(SortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(SortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(SortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
