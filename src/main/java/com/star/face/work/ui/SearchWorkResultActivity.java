/*
 * Search-result list screen for positions. initView adds a top bar with a back arrow, a query
 * field and two tabs. initData reads the SearchExtra from the intent, puts its text in the field
 * and loads. Each load sends the field's current text and the selected tab index to the presenter,
 * and PositionBinder draws the PositionItem rows. A new keyboard search or a tab tap updates that
 * state and calls doRefresh from the base list class.
 */
package com.star.face.work.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.work.model.extra.SearchExtra;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.presenter.SearchWorkPrenserter;
import com.star.face.work.ui.binder.PositionBinder;

/**
 * @描述 <p>搜索结果</p>
 */
@Route(path = "/activity/work/searchWorkResult")
public class SearchWorkResultActivity extends BaseListActivity<SearchWorkPrenserter>
        implements IListView, TextView.OnEditorActionListener, ViewPagerTitle.OnTextViewClick,
        OnBinderItemClickListener<HospitalProjectItem> {
    private EditText etSearch;

    private String[] tabs = {"兼职", "全职"};
    private ViewPagerTitle tabTitle;

    /**
     * Index of the selected tab: 0 for the first label and 1 for the second. It is passed to
     * searchWork as the search type.
     */
    private int loadType = 0;

    private SearchExtra searchExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new SearchWorkPrenserter(this, this);
    }

    @Override
    public void registerDate() {
        register(PositionItem.class, new PositionBinder());
    }

    @Override
    public void loadData() {
        // Reads the field at load time, so if the user edits it and refreshes, the edited text is
        // searched rather than the text from the extra.
        mPresenter.searchWork(etSearch.getText().toString(), loadType);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is looked up under the shared BaseExtra name. etSearch must already have been
        // assigned by initView, because the next line writes to it.
        searchExtra = (SearchExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        etSearch.setText(searchExtra.getSearchStr());
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_search_face_top);
        tabTitle = (ViewPagerTitle) successView.findViewById(R.id.tab_layout);

        etSearch = (EditText) successView.findViewById(R.id.et_search);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(this);
        successView.findViewById(R.id.iv_back).setOnClickListener(view -> onClickBack());

        tabTitle.setFull(true);
        // Starts with the first tab selected, which matches loadType's initial value of 0.
        tabTitle.initData(tabs, 0);
        tabTitle.setOnTextViewClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position, HospitalProjectItem item) {


    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            doRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void textViewClick(TextView textView, int position) {
        // For example, tapping the second tab sets loadType to 1 before the refresh, so the next
        // searchWork call gets type 1.
        loadType = position;
        doRefresh();
    }

    @Override
    public boolean onEmpty() {
        // Shows an EmptyItem row in place of results and returns true to the base list.
        addData(new EmptyItem());
        return true;
    }
}
