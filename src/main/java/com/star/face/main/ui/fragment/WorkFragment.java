/*
 * Drives the work tab screen: a list of banners, a tab row, positions and resumes, plus a floating
 * copy of the tab row and filter button that appears once the list header scrolls away. Selecting
 * a tab stores its index in loadType, refreshes the list and posts an event with the publish route
 * for that tab. Filter choices arrive as FilterWorkEvent over the bus and are kept in filterExtra,
 * which loadData sends with each banner request. Banner auto-turning follows onResume and onPause,
 * and a double-click event scrolls the list back to the top.
 */
package com.star.face.main.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.model.event.DoubleClickEvent;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.main.ui.MainActivity;
import com.star.face.work.model.event.FilterWorkEvent;
import com.star.face.work.model.event.WorkPublishEvent;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.model.extra.PublishExtra;
import com.star.face.work.model.item.BannerItem;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.model.item.WorkTabItem;
import com.star.face.work.presenter.WorkPresenter;
import com.star.face.work.ui.binder.BannerBinder;
import com.star.face.work.ui.binder.PositionBinder;
import com.star.face.work.ui.binder.ResumeBinder;
import com.star.face.work.ui.binder.WorkTabBinder;

public class WorkFragment extends BaseListFragment<WorkPresenter> implements IListView, ViewPagerTitle.OnTextViewClick {
    //用于比对顶部tab，改变浮动tab
    private String[] tabs = {"通告", "全职", "颜库"};
    /**
     * Index of the selected tab, 0 to 2 in the order of tabs; loadData reads it, and the scroll
     * listener uses it to keep both tab rows on the same tab.
     */
    private int loadType = 0;
    private ConvenientBanner banner;
    private LinearLayout llSearch;
    private TextView tvFloatFilter;
    private LinearLayout llFloatFilter;
    private ViewPagerTitle tabTitle;
    /**
     * Stays null until the first FilterWorkEvent arrives; it is sent with the banner request and
     * handed back to the filter screen whenever that screen is opened.
     */
    private FilterExtra filterExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new WorkPresenter(this, getActivity());
    }

    private MainActivity mainActivity;
    /**
     * Kept as a field so onResume and onPause can reach the banner this binder creates.
     */
    private BannerBinder bannerBinder;
    /**
     * Kept as a field so the in-list tab row and filter button can be reached later; its getters
     * may return null before that row has been bound.
     */
    private WorkTabBinder workTabBinder;

    @Override
    public void registerDate() {
        register(PositionItem.class, new PositionBinder());
        register(ResumeItem.class, new ResumeBinder(null, null));
        bannerBinder = new BannerBinder();
        register(BannerItem.class, bannerBinder);
        workTabBinder = new WorkTabBinder(this);
        // The in-list filter button and the floating one open the same route with the current
        // filterExtra.
        workTabBinder.setOnClickListener(v -> RouterManager.getInstance().goForResult(getActivity(), "/activity/work/filterWork", filterExtra));
        register(WorkTabItem.class, workTabBinder);
    }

    @Override
    public void loadData() {
        mPresenter.getBanner(loadType, filterExtra);
        mPresenter.getUserInfo();
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires the hosting activity to be a MainActivity.
        mainActivity = (MainActivity) getActivity();
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_work_top);
        addFloatTopView(R.layout.layout_work_float_top);
        // These lookups only find the views after addTopView and addFloatTopView above have added
        // their layouts.
        tabTitle = successView.findViewById(R.id.tab_layout_float);
        // The floating row starts on the first tab, matching the initial loadType of 0.
        tabTitle.initData(tabs, 0);
        tabTitle.setOnTextViewClickListener(this);
        llSearch = successView.findViewById(R.id.ll_search);
        successView.findViewById(R.id.ll_search).setOnClickListener(v -> RouterManager.getInstance().go("/activity/work/searchWork"));
        successView.findViewById(R.id.tv_filter_float).setOnClickListener(v -> RouterManager.getInstance().goForResult(getActivity(), "/activity/work/filterWork", filterExtra));
        llFloatFilter = successView.findViewById(R.id.ll_float_filter);
        tvFloatFilter = successView.findViewById(R.id.tv_filter_float);
        getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int firstItemPostion = layoutManager.findFirstVisibleItemPosition();
                // This looks up adapter position 0, the header row, not the first visible row; it
                // is null once that row is no longer laid out.
                View firstVisibleItemView = layoutManager.findViewByPosition(0);
                if (firstVisibleItemView == null) {
                    // With the header gone, the floating tab row is shown and moved to the current
                    // tab only if the list holds data.
                    if (getData().size() > 0) {
                        llFloatFilter.setVisibility(View.VISIBLE);
                        tabTitle.setCurrentItemV(loadType);
                    }
                } else {
                    // Example: a header 201 pixels high gives itemHeight 200; with first visible
                    // position 0 and header top at -200, itemPosititon is 0 * 200 + 200 = 200,
                    // equal to itemHeight, so the floating row is shown; otherwise it is hidden
                    // and the in-list row is synced instead.
                    int itemHeight = firstVisibleItemView.getHeight() - 1;
                    int itemPosititon = firstItemPostion * itemHeight - firstVisibleItemView.getTop();
                    if (itemPosititon == itemHeight) {
                        llFloatFilter.setVisibility(View.VISIBLE);
                        tabTitle.setCurrentItemV(loadType);
                    } else {
                        llFloatFilter.setVisibility(View.GONE);
                        if (workTabBinder.getTitle() != null)
                            workTabBinder.getTitle().setCurrentItemV(loadType);
                    }
                }
            }
        });
    }

    //筛选按钮
    private TextView tvFilter;

    @Override
    public void textViewClick(TextView textView, int position) {
        change(position);
        // Tab 2 hides every filter control, floating and in-list, while the other tabs show them
        // again; tvFilter is fetched from the binder each time because it may still be null.
        if (position == 2) {
            llFloatFilter.setVisibility(View.GONE);
            tvFilter = workTabBinder.getTvFilter();
            tvFloatFilter.setVisibility(View.GONE);
            if (tvFilter != null) {
                tvFilter.setVisibility(View.GONE);
            }
        } else {
            llFloatFilter.setVisibility(View.VISIBLE);
            tvFloatFilter.setVisibility(View.VISIBLE);
            tvFilter = workTabBinder.getTvFilter();
            if (tvFilter != null) {
                tvFilter.setVisibility(View.VISIBLE);
            }
        }
    }

    //切换不同状态
    private void change(int position) {
        // loadType is assigned before doRefresh because loadData reads it for the banner request.
        loadType = position;
        doRefresh();
        changePublish(position);
    }

    private void changePublish(int position) {
        WorkPublishEvent event = new WorkPublishEvent();
        // Tabs 0 and 1 route to the publish screen with different PublishExtra kinds, tab 2 routes
        // to the filter screen with a resume FilterExtra, and any other index falls back to tab
        // 0's settings.
        switch (position) {
            case 0:
                event.setRoutePath("/activity/work/publishPosition");
                event.setExtra(new PublishExtra(PublishExtra.POSITION_1));
                break;
            case 1:
                event.setRoutePath("/activity/work/publishPosition");
                event.setExtra(new PublishExtra(PublishExtra.POSITION_2));
                break;
            case 2:
                event.setRoutePath("/activity/work/filterWork");
                event.setExtra(new FilterExtra(FilterExtra.RESUME));
                break;
            default:
                event.setRoutePath("/activity/work/publishPosition");
                event.setExtra(new PublishExtra(PublishExtra.POSITION_1));
                break;
        }
        BusManager.getBus().post(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is read from the binder each time because it exists only after the banner row
        // has been bound; the isTurning check avoids restarting a rotation that is already
        // running, here every 2000 ms.
        banner = bannerBinder.getBanner();
        if (banner != null && !banner.isTurning()) {
            banner.startTurning(2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rotation stops while paused; a null banner means the banner row was never bound.
        banner = bannerBinder.getBanner();
        if (banner != null) {
            banner.stopTurning();
        }
    }

    /**
     * 筛选职位
     */
    @Subscribe
    public void onFilter(FilterWorkEvent event) {
        if (event != null) {
            // Replacing filterExtra before the refresh makes the next load use the new filter.
            filterExtra = event.getExtra();
            doRefresh();
        }
    }

    /**
     * 双击回到列表顶部
     */
    @Subscribe
    public void doubleClickEvent(DoubleClickEvent event) {
        if (event != null) {
            getListView().smoothScrollToPosition(0);
        }
    }
}
