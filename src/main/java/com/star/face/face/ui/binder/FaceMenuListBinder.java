/*
 * Binds the menu row with a fixed ten-entry category grid, a scrolling headline strip and three
 * filter buttons. Each bind builds a fresh grid adapter and headline list. It also stores the
 * three filter labels in fields, whose getters hand the most recent ones to the host. All three
 * filter buttons share one click listener from the constructor, which receives the clicked
 * container view and so can tell them apart by its id.
 */
package com.star.face.face.ui.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.MarqueeView;
import com.star.face.R;
import com.star.face.face.model.item.FaceMenuItem;
import com.star.face.face.model.item.FaceMenuListItem;

import java.util.ArrayList;
import java.util.List;

public class FaceMenuListBinder extends BaseItemBinder<FaceMenuListItem> {

    /**
     * Parallel to menuIcons: entry i of each array forms one grid cell, so both arrays must keep
     * the same order. The build loop runs over menuIcons.length, so this array must be at least as
     * long.
     */
    private String[] menuStrs = new String[]{"鼻综合", "隆鼻", "面颊", "双眼皮", "鼻部"
            , "肉毒素", "玻尿酸", "下巴", "眼睫毛", "全部"};
    private int[] menuIcons = new int[]{R.mipmap.ic_face_menu_1, R.mipmap.ic_face_menu_2, R.mipmap.ic_face_menu_3
            , R.mipmap.ic_face_menu_4, R.mipmap.ic_face_menu_5, R.mipmap.ic_face_menu_6, R.mipmap.ic_face_menu_7,
            R.mipmap.ic_face_menu_8, R.mipmap.ic_face_menu_9, R.mipmap.ic_face_menu_10};

    private TextView tvFilterCIty;
    private TextView tvFilterGroup;
    private TextView tvFilterSort;

    private View.OnClickListener filterClick;

    public FaceMenuListBinder(Context context, View.OnClickListener filterClick) {
        super(R.layout.item_face_menu);
        this.filterClick = filterClick;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull FaceMenuListItem item) {
        tvFilterCIty = holder.getView(R.id.tv_filter_city);
        tvFilterGroup = holder.getView(R.id.tv_filter_group);
        tvFilterSort = holder.getView(R.id.tv_filter_sort);
        setMenuData(holder, item);
        setHeadlineData(holder, item);
        holder.getView(R.id.v_line);

        // The listener may be null; in that case filter taps do nothing.
        holder.getView(R.id.ll_filter_city).setOnClickListener(v -> {
            if (filterClick != null) {
                filterClick.onClick(v);
            }
        });
        holder.getView(R.id.ll_filter_group).setOnClickListener(v -> {
            if (filterClick != null) {
                filterClick.onClick(v);
            }
        });
        holder.getView(R.id.ll_filter_sort).setOnClickListener(v -> {
            if (filterClick != null) {
                filterClick.onClick(v);
            }
        });
    }

    /**
     * Null until the first bind; after that, it is the label from the latest bind.
     */
    public TextView getTvFilterCIty() {
        return tvFilterCIty;
    }

    public TextView getTvFilterGroup() {
        return tvFilterGroup;
    }

    public TextView getTvFilterSort() {
        return tvFilterSort;
    }

    //设置项目选择
    private void setMenuData(BaseViewHolderMulti holder, FaceMenuListItem item) {
        RecyclerView rvMenu = holder.getView(R.id.rc_menu);
        // Five columns with the ten entries give two rows of five.
        rvMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(FaceMenuItem.class, new FaceMenuBinder());
        rvMenu.setAdapter(adapter);
        List<FaceMenuItem> faceMenuItems = new ArrayList<>();
        for (int i = 0; i < menuIcons.length; i++) {
            faceMenuItems.add(new FaceMenuItem(menuIcons[i], menuStrs[i]));
        }
        adapter.setItems(faceMenuItems);
    }

    //设置滚动广告条
    private void setHeadlineData(BaseViewHolderMulti holder, FaceMenuListItem item) {
        // Three fixed headline lines are shown, and a tap only shows a toast with the tapped
        // position.
        MarqueeView mvHeadLine = holder.getView(R.id.mv_headline);
        List<String> headLineStr = new ArrayList<>();
        headLineStr.add("颜值币还剩876407543个");
        headLineStr.add("这是一条广告，请点击查看");
        headLineStr.add("这是第二条广告，请负略查看");
        mvHeadLine.startWithList(headLineStr);
        mvHeadLine.setOnItemClickListener((position, textView) -> {
            Toaster.showLongToast("点击了 " + position);
        });
    }
}
