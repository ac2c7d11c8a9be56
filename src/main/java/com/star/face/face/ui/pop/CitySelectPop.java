/*
 * Popup form of the city picker that keeps its state local: a left list of the given CityItems and
 * a right three-column grid of one item's children. Both lists use this popup as their click
 * listener. onItemClick checks isPrant to decide whether a click drills into a parent, which
 * rebuilds the right grid, or picks a city, which goes to the CitySelectListener before the popup
 * closes.
 */
package com.star.face.face.ui.pop;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.pop.BasePopupWindow;
import com.star.face.R;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.ui.binder.CityLeftBinder;
import com.star.face.face.ui.binder.CityRightBinder;

import java.util.ArrayList;

/**
 * 县市的pop
 */

public class CitySelectPop extends BasePopupWindow implements OnBinderItemClickListener<CityItem> {

    private ArrayList<CityItem> cityListData; //地址的数据
    private RecyclerView rcLeft, rcRight;

    public CitySelectPop(Context context, ArrayList<CityItem> cityListData) {
        super(context, R.layout.pop_city_select);
        this.cityListData = cityListData;
        // cityListData is assigned before initView runs, because initLeft reads it to pick the
        // first entry.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        rcLeft = (RecyclerView) mView.findViewById(R.id.rc_left);
        rcRight = (RecyclerView) mView.findViewById(R.id.rc_right);
        initLeft();
    }

    private void initLeft() {
        rcLeft.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CityItem.class, new CityLeftBinder(this));
        // With a non-empty list, the first entry is marked checked and its children fill the right
        // grid at once; with an empty or null list, the right grid gets no adapter.
        if (ListUtils.isNotEmpty(cityListData)){
            cityListData.get(0).setCheck(true);
            initRight(cityListData.get(0).getCityBean());
        }
        adapter.setItems(cityListData);
        rcLeft.setAdapter(adapter);

    }

    private void initRight(CityBean bean) {
        rcRight.setLayoutManager(new GridLayoutManager(mContext,3));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CityItem.class, new CityRightBinder(this));
        ArrayList<CityItem> list = new ArrayList<>();
        // Each child CityBean is wrapped in a new CityItem labelled with its city name, and a
        // fresh adapter replaces the old one on every call.
        for (CityBean cityBean : bean.getCityBeans()) {
            list.add(new CityItem(false,cityBean.getCityName(),cityBean));
        }
        adapter.setItems(list);
        rcRight.setAdapter(adapter);
    }


    @Override
    public void onItemClick(View view, int position, CityItem item) {
        if (!item.isPrant())
        {
            // The listener is optional; without one, choosing a city only closes the popup.
            if (listener != null)
            {
                listener.onSelectCity(item);
            }
            dismiss();
        }else {
            initRight(item.getCityBean());
        }
    }

    private CitySelectListener listener;

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
    }

    public interface CitySelectListener
    {
        void onSelectCity(CityItem item);
    }
}
