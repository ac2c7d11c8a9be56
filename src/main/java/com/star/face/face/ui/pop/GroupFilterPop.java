/*
 * Popup with two fixed lists side by side, reusing the city-picker layout: area names on the left
 * and distances on the right, both built in code rather than loaded. Left clicks arrive in
 * onItemClick, and right clicks arrive in onClickGroup through GroupRightBinder.GroupListener. A
 * right click only closes the popup, and neither kind of click is passed on to a caller.
 */
package com.star.face.face.ui.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.pop.BasePopupWindow;
import com.star.face.R;
import com.star.face.face.model.item.GroupLeftItem;
import com.star.face.face.model.item.GroupRightItem;
import com.star.face.face.ui.binder.GroupLeftBinder;
import com.star.face.face.ui.binder.GroupRightBinder;

import java.util.ArrayList;

public class GroupFilterPop extends BasePopupWindow implements OnBinderItemClickListener<GroupLeftItem>, GroupRightBinder.GroupListener {

    private RecyclerView rcLeft, rcRight;

    public GroupFilterPop(Context context) {
        // pop_city_select is inflated here too, so that layout must keep the rc_left and rc_right
        // ids that initView looks up.
        super(context, R.layout.pop_city_select);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        rcLeft = (RecyclerView) mView.findViewById(R.id.rc_left);
        rcRight = (RecyclerView) mView.findViewById(R.id.rc_right);

        initLeft();
        initRight();
    }

    private void initLeft() {
        rcLeft.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(GroupLeftItem.class, new GroupLeftBinder(this));
        adapter.setItems(getGroupListLeft());
        rcLeft.setAdapter(adapter);

    }

    private void initRight() {
        rcRight.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(GroupRightItem.class, new GroupRightBinder(this));
        adapter.setItems(getGroupListRight());
        rcRight.setAdapter(adapter);
    }


    @Override
    public void onItemClick(View view, int position, GroupLeftItem item) {

    }

    /**
     * Returns 19 entries. The first uses the constructor taking a true flag, and the other 18
     * repeat the same three district names six times in the same order, so duplicate labels occur.
     */
    public ArrayList<GroupLeftItem> getGroupListLeft(){
        ArrayList<GroupLeftItem> list = new ArrayList<>();
        list.add(new GroupLeftItem(true,"附近"));
        list.add(new GroupLeftItem("宝山区"));
        list.add(new GroupLeftItem("普陀区"));
        list.add(new GroupLeftItem("徐汇区"));
        list.add(new GroupLeftItem("宝山区"));
        list.add(new GroupLeftItem("普陀区"));
        list.add(new GroupLeftItem("徐汇区"));
        list.add(new GroupLeftItem("宝山区"));
        list.add(new GroupLeftItem("普陀区"));
        list.add(new GroupLeftItem("徐汇区"));
        list.add(new GroupLeftItem("宝山区"));
        list.add(new GroupLeftItem("普陀区"));
        list.add(new GroupLeftItem("徐汇区"));
        list.add(new GroupLeftItem("宝山区"));
        list.add(new GroupLeftItem("普陀区"));
        list.add(new GroupLeftItem("徐汇区"));
        list.add(new GroupLeftItem("宝山区"));
        list.add(new GroupLeftItem("普陀区"));
        list.add(new GroupLeftItem("徐汇区"));
        return list;
    }

    /**
     * Four distance options; only label strings are passed, so any numeric meaning has to come
     * from the label text.
     */
    public ArrayList<GroupRightItem> getGroupListRight(){
        ArrayList<GroupRightItem> list = new ArrayList<>();
        list.add(new GroupRightItem("1000m"));
        list.add(new GroupRightItem("2000m"));
        list.add(new GroupRightItem("3000m"));
        list.add(new GroupRightItem("5000m"));
        return list;
    }

    @Override
    public void onClickGroup(GroupRightItem item) {
        dismiss();
    }
}
