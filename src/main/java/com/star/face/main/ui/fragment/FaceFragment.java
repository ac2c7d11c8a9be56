/*
 * Shows a tabbed list screen fed by FacePresenter. loadData sends the selected tab index, the
 * filter city name and a sort key, and binders draw the banner, menu-list and hospital rows that
 * come back. A floating title bar and a floating filter bar sit above the list, and a scroll
 * listener shows or hides them depending on how far rows 0 and 1 have scrolled. City, group and
 * sort popups drop down under a divider line, while the fourth tab swaps the list for a two-pane
 * encyclopedia built from child fragments. City changes arrive through a subscribed CityRightEvent
 * or through the city popup, and each stores filterCityItem and refreshes.
 */
package com.star.face.main.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseFragment;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.face.model.event.CityRightEvent;
import com.star.face.face.model.event.EncyclopedEvent;
import com.star.face.face.model.extra.CItyExtra;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.model.item.FaceMenuListItem;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.presenter.FacePresenter;
import com.star.face.face.ui.binder.FaceBannerBinder;
import com.star.face.face.ui.binder.FaceMenuListBinder;
import com.star.face.face.ui.binder.HospitalBinder;
import com.star.face.face.ui.fragment.EncyclopediaLeftFragment;
import com.star.face.face.ui.fragment.EncyclopediaRightFragment;
import com.star.face.face.ui.pop.CitySelectPop;
import com.star.face.face.ui.pop.GroupFilterPop;
import com.star.face.face.ui.pop.SortFilterPop;
import com.star.face.face.ui.view.CityPopDataView;
import com.star.face.work.model.item.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 医美
 */

public class FaceFragment extends BaseListFragment<FacePresenter> implements CityPopDataView,ViewPagerTitle.OnTextViewClick, View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Tab order matters: loadType holds the tab index, and index 3 opens the encyclopedia pane
     * instead of loading list data.
     */
    public static String[] tabs = {"海外", "医院", "名师","百科"};

    /**
     * Index of the selected tab; it is passed to getFaceData and keeps both the floating title and
     * the banner title on the same tab.
     */
    private int loadType = 0;
    //筛选条件
    private ViewPagerTitle floatTitle;
    private LinearLayout rlFloatTitle;
    private LinearLayout llFloatFilter;
    private LinearLayout llFloatTop;
    private View line;
    private TextView tvFloatCity;
    private TextView tvFilterFloatCity;
    /**
     * Recomputed on every scroll while row 1 is laid out, as title height minus row 1 top plus
     * filter height; 320 is held only until the first such scroll.
     */
    private float filterScoll = 320;
    private GroupFilterPop groupFilterPop;
    private SortFilterPop sortFilterPop;
    /**
     * Sort key sent with every load; it is replaced by the value of the item picked in
     * sortFilterPop.
     */
    private String sort = "auto";
    private LinearLayout llEncyclopedia;
    /**
     * Set once the right encyclopedia fragment has been added, so later events do not replace it.
     */
    private boolean isAddRightEncy = false;

    @Override
    protected void initPresenter() {
        mPresenter = new FacePresenter(this, getActivity());
    }

    private FaceBannerBinder bannerBinder;

    @Override
    public void registerDate() {
        // Kept in a field because the scroll listener, onResume, onPause and onCityEvent reach its
        // title, banner and city label; onResume and onPause read it without a null check, so
        // registerDate must run before them.
        bannerBinder = new FaceBannerBinder(this);
        register(BannerItem.class, bannerBinder);
        register(HospitalItem.class, new HospitalBinder());
        // Kept in a field so the city popup can update its filter-city label.
        faceMenuListBinder = new FaceMenuListBinder(getActivity(),this);
        register(FaceMenuListItem.class, faceMenuListBinder);
    }

    @Override
    public void loadData() {
        // An empty name is sent until a city is picked; after picking a city in the popup, the
        // next load sends loadType, that city's name and sort.
        String cityName = "";
        if (filterCityItem!=null){
            cityName = filterCityItem.getCityName();
        }
        mPresenter.getFaceData(loadType,cityName,sort);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
        // The city list is requested once; the presenter hands it to setCityLeftData, which builds
        // citySelectPop.
        mPresenter.getCityListLeft();
    }

    @Override
    public void loadSuccess(List<?> none) {
        super.loadSuccess(none);
        // Fills the floating city label from the persisted district only while the label is still
        // empty, so a city set by onCityEvent is not overwritten on later loads.
        if (StringUtils.isNotBlank(CPersisData.getDistrict()) &&tvFloatCity!=null && StringUtils.isBlank(tvFloatCity.getText().toString())) {
            tvFloatCity.setText(CPersisData.getDistrict());
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Added before initTop and initEncyclopedia, which look up the floating views in
        // successView.
        addFloatTopView(R.layout.layout_face_float_top);
        initTop();
        initEncyclopedia();
        groupFilterPop = new GroupFilterPop(getActivity());
        sortFilterPop = new SortFilterPop(getActivity());
       // Picking a sort reloads the list in that order.
       sortFilterPop.setListener(item -> {
           sort = item.getValue();
           doRefresh();
       });
        // Covers the sort and group popups only; the city popup gets its dismiss listener in
        // setCityLeftData.
        setPopCancelListener();
    }

    private ConvenientBanner banner;

    private void initTop() {
        floatTitle = successView.findViewById(R.id.tab_float_face);
        floatTitle.initData(tabs, 0);
        floatTitle.setOnTextViewClickListener(this);
        rlFloatTitle = successView.findViewById(R.id.rl_float_title);
        llFloatFilter = successView.findViewById(R.id.ll_float_filter);
        llFloatTop = successView.findViewById(R.id.ll_float_top);
        line = successView.findViewById(R.id.v_float_line);
        tvFloatCity = successView.findViewById(R.id.tv_float_city);
        tvFilterFloatCity = successView.findViewById(R.id.tv_filter_float_city);
        successView.findViewById(R.id.ll_filter_float_city).setOnClickListener(this);
        successView.findViewById(R.id.ll_filter_float_group).setOnClickListener(this);
        successView.findViewById(R.id.ll_filter_float_sort).setOnClickListener(this);
        successView.findViewById(R.id.tv_float_city).setOnClickListener(this);
        successView.findViewById(R.id.iv_float_search).setOnClickListener(this);
        // Installed last because the listener reads rlFloatTitle, llFloatFilter and floatTitle,
        // which are assigned above.
        initScroll();
    }

    private void initEncyclopedia() {
        //初始化百科
        llEncyclopedia = successView.findViewById(R.id.ll_encyclopedia);
        // Hidden until tab 3 is picked.
        llEncyclopedia.setVisibility(View.GONE);
        LinearLayout llFloatTop = successView.findViewById(R.id.ll_float_top_view);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llFloatTop.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        llFloatTop.setLayoutParams(params);

        EncyclopediaLeftFragment fragment = new EncyclopediaLeftFragment();
        // The left pane is added at once; the right pane waits for an EncyclopedEvent that carries
        // the item to show.
        addFragment(R.id.fl_left,fragment);
    }

    @Subscribe
    public void onEnclopedia(EncyclopedEvent event){
        if (event!=null && !isAddRightEncy){
            // The right pane is added on the first event; it follows later events itself.
            addFragment(R.id.fl_right,EncyclopediaRightFragment.getEncyRight(event.getItem()));
            isAddRightEncy = true;
        }
    }

    private void addFragment(int res, BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(res, fragment);
        // commitAllowingStateLoss lets the transaction run even after the fragment state has been
        // saved, for example when an event arrives in the background; such a change can be lost if
        // the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Estimated scroll offset of the list, rewritten in onScrolled.
     */
    int scroll = 0;

    private void initScroll() {
        getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                // findViewByPosition returns null once a row is no longer laid out, so these nulls
                // tell whether rows 0 and 1 are still on screen.
                View firstView = manager.findViewByPosition(0);
                View childView = manager.findViewByPosition(1);

                float titleH = rlFloatTitle.getHeight();
                float filterH = llFloatFilter.getHeight();
                final boolean showF = llFloatFilter.isShown();
                if (childView != null) {
                    Logger.d("onScrolled " + titleH + "  " + childView.getHeight() + " " + childView.getTop() + " " + (titleH - childView.getTop() + filterH));
                    // Example: title 100, filter 50, row 1 top 400 gives 100 - 400 + 50 = -250,
                    // which is below a row 1 height of 600, so the filter hides; at top -500 it
                    // gives 650 >= 600, so the filter shows.
                    filterScoll = titleH - childView.getTop() + filterH;
                    //childView.getHeight() - filterScoll 判断标题是否在顶端
                    if (childView.getHeight() <= filterScoll) {
                        // The filter bar is shown only when the list holds data.
                        if (getData().size()>0) {
                            llFloatFilter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llFloatFilter.setVisibility(View.GONE);
                    }

                    // Row 0 is no longer laid out, so the header has scrolled away; the floating
                    // title shows and is synced to loadType.
                    if (firstView == null) {
                        rlFloatTitle.setVisibility(View.VISIBLE);
                        floatTitle.setCurrentItem(loadType);
                    } else {
                        int childHeight = firstView.getHeight();
                        // Example: position 0 with row 0 top at -30 gives scroll 30, so the
                        // floating title shows; only at top 0 does it hide, and the banner's own
                        // title is synced instead.
                        scroll = position * childHeight - firstView.getTop();
                        if (scroll > 0) {
                            rlFloatTitle.setVisibility(View.VISIBLE);
                            floatTitle.setCurrentItem(loadType);
                        } else {
                            rlFloatTitle.setVisibility(View.GONE);
                            if (bannerBinder != null) {
                                bannerBinder.getTitle().setCurrentItem(loadType);
                            }
                        }
                    }
                } else {
                    // Rows 0 and 1 are both off screen, so the filter bar shows if there is data.
                    if(getData().size()>0){
                        llFloatFilter.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void textViewClick(TextView v, int pos) {
        this.loadType = pos;
        // Index 3 opens the encyclopedia; any other tab turns paging back on and reloads with the
        // new loadType.
        if (pos == 3) {
            //点击百科
            showEncyclopedia();
        } else {
            showLoadMore();
            showRefresh();

            llEncyclopedia.setVisibility(View.GONE);
            // Brings back the filter bar that showEncyclopedia hid.
            if (filterIsShow) {
                filterIsShow = false;
                llFloatFilter.setVisibility(View.VISIBLE);
            }
            doRefresh();
        }
    }

    private void showEncyclopedia() {
        // Paging and pull-to-refresh are turned off while the encyclopedia is shown.
        hindLoadMore();
        hindRefresh();
        // Saves the filter bar's visibility in filterIsShow so textViewClick can restore it when
        // leaving the encyclopedia.
        if (llFloatFilter.isShown()) {
            filterIsShow = true;
            llFloatFilter.setVisibility(View.GONE);
        }
        rlFloatTitle.setVisibility(View.VISIBLE);
        floatTitle.setCurrentItem(loadType);
        llEncyclopedia.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is read from the binder on each resume and null-checked; autoplay flips every
        // 2000 ms and starts only if it is not already turning.
        banner = bannerBinder.getBanner();
        if (banner != null && !banner.isTurning()) {//开始自动翻页
            banner.startTurning(2000);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        banner = bannerBinder.getBanner();
        if (banner != null) {//停止自动翻页
            banner.stopTurning();
        }
    }

    private CityItem curCityItem;
    private CityItem filterCityItem;
    private CitySelectPop citySelectPop;
    private FaceMenuListBinder faceMenuListBinder;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_float_city:
                // The select screen gets the current city when onCityEvent has set one.
                if (curCityItem != null) {
                    RouterManager.getInstance().go("/activity/main/selectCity", new CItyExtra(curCityItem));
                } else {
                    RouterManager.getInstance().go("/activity/main/selectCity");
                }
                break;
            case R.id.iv_float_search:
                //搜索
                RouterManager.getInstance().go("/activity/face/searchFace");
                break;
            case R.id.ll_filter_city:
                // Row-level filters first force both floating bars visible so the pop can hang
                // under line. The previous state is saved for onDismiss.
                // citySelectPop exists only after setCityLeftData has run.
                if (citySelectPop != null) {
                    setShowpop();
                    citySelectPop.showAsDropDown(line);
                }
                break;
            case R.id.ll_filter_float_city:
                // Entries on the floating bar skip setShowpop, so onDismiss finds isFilterOpen
                // false and leaves both bars as they are.
                if (citySelectPop != null) {
                    citySelectPop.showAsDropDown(line);
                }
                break;
            case R.id.ll_filter_float_group:
                groupFilterPop.showAsDropDown(line);
                break;
            case R.id.ll_filter_group://筛选分组
                setShowpop();
                groupFilterPop.showAsDropDown(line);
                break;
            case R.id.ll_filter_sort://筛选;
                setShowpop();
                sortFilterPop.showAsDropDown(line);
                break;
            case R.id.ll_filter_float_sort:
                sortFilterPop.showAsDropDown(line);
                break;
        }
    }

    /**
     * isShowTitle and isShowFilter hold the bar visibility saved by setShowpop; isFilterOpen marks
     * a popup opened from a row-level entry.
     */
    boolean isShowTitle = false;
    boolean isShowFilter = false;
    boolean isFilterOpen = false;
    /**
     * Set by showEncyclopedia when it hides a visible filter bar, and read back by textViewClick.
     */
    private boolean filterIsShow = false;
    private boolean titleIsShow = false;

    private void setShowpop() {
        isFilterOpen = true;
        isShowTitle = rlFloatTitle.isShown();
        isShowFilter = llFloatFilter.isShown();
        rlFloatTitle.setVisibility(View.VISIBLE);
        llFloatFilter.setVisibility(View.VISIBLE);
    }

    private void setPopCancelListener() {
        sortFilterPop.setOnDismissListener(this);
        groupFilterPop.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        // Dismissals of popups opened from the floating bar return here and leave visibility
        // alone.
        if(!isFilterOpen){
            return;
        }
        if (isFilterOpen) {
            isFilterOpen = false;
        }
        // Puts both bars back to the visibility saved in setShowpop.
        if (isShowFilter) {
            llFloatFilter.setVisibility(View.VISIBLE);
        } else {
            llFloatFilter.setVisibility(View.GONE);
        }

        if (isShowTitle) {
            rlFloatTitle.setVisibility(View.VISIBLE);
        } else {
            rlFloatTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Brings row n into view; a row inside the visible range is scrolled to the top by its child's
     * offset. For example, with rows 3 to 8 visible and n = 5, child 2's top is scrolled away. At
     * or above the first row, or past the last row, it falls back to scrollToPosition.
     */
    public void MoveToPosition(int n) {
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) getListView().getLayoutManager();
        RecyclerView mRecyclerView = getListView();
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    //event 当前选中城市
    @Subscribe
    public void onCityEvent(CityRightEvent cityItem) {
        // Only a city with no sub-cities is taken; an entry that still has children is ignored.
        if (cityItem != null && cityItem.getCityItem().getCityBean().getCityBeans().size() == 0) {
            curCityItem = cityItem.getCityItem();
            // the list follows the picked city, like the filter's city
            filterCityItem = curCityItem;
            doRefresh();
            if (bannerBinder != null) {
                // The banner's city label and item are updated along with the floating label, so
                // all of them show the picked city.
                bannerBinder.getTvCity().setText(cityItem.getCityItem().getCityName());
                bannerBinder.setCurCityItem(cityItem.getCityItem());
            }
            if (tvFloatCity != null) {
                tvFloatCity.setText(cityItem.getCityItem().getCityName());
            }
        }
    }

    @Override
    public void setCityLeftData(ArrayList<CityItem> cityItem) {
        // A new popup is built each time the presenter delivers the list; it shares onDismiss with
        // the sort and group popups.
        citySelectPop = new CitySelectPop(getActivity(), cityItem);
        citySelectPop.setOnDismissListener(this);
        citySelectPop.setListener(new CitySelectPop.CitySelectListener() {
            @Override
            public void onSelectCity(CityItem cityItem) {
                if(cityItem!=null){
                    // Stores the city, updates both labels and reloads the list of that city.
                    filterCityItem = cityItem;
                    doRefresh();
                    if(tvFilterFloatCity!=null){
                        // Both filter labels are updated: the floating bar's label and the menu
                        // row's label.
                        tvFilterFloatCity.setText(cityItem.getCityName());
                    }
                    if(faceMenuListBinder!=null){
                        faceMenuListBinder.getTvFilterCIty().setText(cityItem.getCityName());
                    }
                }
            }
        });
    }
}
