/*
 * Collects job filter choices and either publishes them as a resume through the presenter or hands
 * them back to the caller as a FilterExtra result. The choices are a date range from the calendar,
 * salary and position-class picks from two flow layouts, and a province, city and district from a
 * cascading address dialog. The intent extra read in initTitle decides the mode, and initView,
 * initData and submit all branch on it, so they depend on it having been read first. City data
 * loads lazily: the first address tap asks the presenter, setCityView caches the list and opens
 * the dialog, and later taps reuse the cache.
 */
package com.star.face.work.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.addresspick.AddressSelector;
import com.belnofen.common.view.addresspick.CityInterface;
import com.belnofen.common.view.addresspick.OnItemClickListener;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.FlowLayout;
import com.star.face.R;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.bean.SalaryBean;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.presenter.FilterWorkPreserter;
import com.star.face.work.ui.dialog.SelectCityDialog;
import com.star.face.work.ui.view.FilterWorkView;

import java.util.ArrayList;

@Route(path = "/activity/work/filterWork")
public class FilterWorkActivity extends BaseActivity<FilterWorkPreserter> implements FilterWorkView, CalendarView.OnCalendarRangeSelectListener {


    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.fl_type)
    FlowLayout<PositionClassBean> flType;
    @BindView(R.id.fl_wage)
    FlowLayout<SalaryBean> flWage;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Start and end of the chosen range as year-month-day strings; both stay empty until the
     * calendar reports a selection.
     */
    private String leftData = "";
    private String rightData = "";
    private SelectCityDialog selectCityDialog;
    /**
     * Top-level province list with nested children; empty means it has not been loaded yet.
     */
    private ArrayList<CityBean> cityBeans = new ArrayList<>();
    /**
     * Province, city and district picked in the dialog, one per level; they start as empty beans
     * so submit can read names even when nothing was picked.
     */
    private CityBean cityBean1 = new CityBean();
    private CityBean cityBean2 = new CityBean();
    private CityBean cityBean3 = new CityBean();
    private FilterExtra filterExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new FilterWorkPreserter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Null when the page is opened without an extra; that case is treated as plain filtering.
        filterExtra =  (FilterExtra)getIntent().getSerializableExtra(BaseExtra.getExtraName());
        int title = R.string.filter;
        if(filterExtra !=null && filterExtra.getIntoType() == FilterExtra.RESUME){
            title = R.string.public_resume;
        }
        getMyTitleBar().setTitleText(title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_filter_work;
    }

    @Override
    public void initView() {
        super.initView();
        // The calendar's month is shown as given, so month 3 reads with a single digit.
        calendarView.setOnMonthChangeListener((year, month) -> {
            tvMonth.setText(year + "年" + month + "月");
        });
        calendarView.setOnCalendarRangeSelectListener(this);

        if(filterExtra !=null && filterExtra.getIntoType() == FilterExtra.RESUME){
            tvBtnConfirm.setText("确认发布");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the presenter calls, so only an extra that came in with the intent reaches
        // setFilter.
        if(filterExtra != null){
            setFilter();
        }
        // The results come back asynchronously through setPositionClass and setSalary, which fill
        // the two flow layouts.
        mPresenter.getPositionClass();
        mPresenter.getSalary();
    }

    private void setFilter(){
        FilterExtra filter = filterExtra;
    }

    @OnClick(R.id.iv_left)
    public void left() {
        calendarView.scrollToPre();
    }

    @OnClick(R.id.iv_right)
    public void right() {
        calendarView.scrollToNext();
    }

    @OnClick({R.id.tv_province, R.id.tv_city, R.id.tv_region})
    public void address() {
        // The first tap loads cities, and setCityView then opens the dialog; later taps open it
        // straight away from the cached list.
        if (ListUtils.isEmpty(cityBeans)) {
            mPresenter.getCitys();
        } else {
            showSelectCity();
        }
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // Month and day are not zero-padded, so March 7 gives "-3-7" after the year.
        String time = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        // A new start clears the end, so picking only a start leaves rightData empty when
        // submitting.
        if (!isEnd) {
            leftData = time;
            rightData = "";
        } else {
            rightData = time;
        }
    }

    @Override
    public void setSalary(ArrayList<SalaryBean> salaryBeans) {
        if (salaryBeans != null) {
            flWage.addViews(salaryBeans, (bean, textView) -> {

            });
        }
    }

    @Override
    public void setPositionClass(ArrayList<PositionClassBean> positionClassBeans) {
        if (positionClassBeans != null) {
            flType.addViews(positionClassBeans, (bean, textView) -> {

            });
        }
    }

    @Override
    public void setCityView(ArrayList<CityBean> cityBeans) {
        // Caches the loaded list so that later address taps skip the presenter.
        this.cityBeans.addAll(cityBeans);
        showSelectCity();
    }


    @OnClick(R.id.tv_btn_confirm)
    public void submit() {
        if(filterExtra !=null && filterExtra.getIntoType() == FilterExtra.RESUME){
            // In resume mode the page stays open and the presenter receives the raw values instead
            // of a result intent.
            mPresenter.publishResume(leftData,rightData,cityBean1.getCityName(),cityBean2.getCityName(),cityBean3.getCityName(),flWage.getCheckBean(),flType.getSelects());
        }else{
            if(filterExtra == null){
                // Without an incoming extra, a new one of FILTER type is built so the caller still
                // gets an object back.
                filterExtra = new FilterExtra(FilterExtra.FILTER);
            }
            filterExtra.setStarTime(leftData);
            filterExtra.setEndTime(rightData);
            // Stored values use getCityName, while the three text views show getName.
            filterExtra.setProvider(cityBean1.getCityName());
            filterExtra.setCity(cityBean2.getCityName());
            filterExtra.setCountry(cityBean3.getCityName());
            filterExtra.setSalaryBean(flWage.getCheckBean());
            filterExtra.setPositionClassId(flType.getSelects());
            Intent intent = new Intent();
            intent.putExtra(BaseExtra.getExtraName(),filterExtra);
            // The caller must match result code 999 to read the returned extra.
            setResult(999,intent);
            finishPage();
        }
    }


    private void showSelectCity() {
        // A new dialog is built on each open, and the field keeps only the latest one so onDestroy
        // can close it.
        selectCityDialog = new SelectCityDialog(this);
        if (!ListUtils.isEmpty(cityBeans)) {
            selectCityDialog.setCitys(cityBeans);
        }
        selectCityDialog.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Switching back to a tab reloads that level: tab 0 shows provinces, tab 1 the
                // children of the picked province, tab 2 the children of the picked city.
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(cityBeans);
                        break;
                    case 1:
                        selector.setCities(cityBean1.getCityBeans());
                        break;
                    case 2:
                        selector.setCities(cityBean2.getCityBeans());
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
        selectCityDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int selectTabCount) {
                // The count is the level just picked. Levels 0 and 1 store the match and show its
                // children; level 2 ends the pick.
                switch (selectTabCount) {
                    case 0:
                        // The presenter finds the bean in the cached list by the clicked name, so
                        // the stored bean carries its own child list.
                        cityBean1 = mPresenter.getCityBean(cityBeans, city.getCityName());
                        selector.setCities(cityBean1.getCityBeans());
                        break;
                    case 1:
                        cityBean2 = mPresenter.getCityBean(cityBean1, city.getCityName());
                        selector.setCities(cityBean2.getCityBeans());
                        break;
                    case 2:
                        cityBean3 = mPresenter.getCityBean(cityBean2, city.getCityName());
                        // Only the third pick closes the dialog and fills all three labels;
                        // closing it earlier keeps the older labels.
                        selectCityDialog.dismiss();
                        tvProvince.setText(cityBean1.getName());
                        tvCity.setText(cityBean2.getName());
                        tvRegion.setText(cityBean3.getName());
                        break;
                    default:
                        break;
                }
            }
        });
        selectCityDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity is gone keeps its window
        // from outliving the activity.
        if (selectCityDialog != null) {
            if (selectCityDialog.isShowing()) {
                selectCityDialog.dismiss();
            }
        }
    }
}
