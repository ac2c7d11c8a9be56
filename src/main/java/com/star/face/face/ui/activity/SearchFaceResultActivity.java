/*
 * Shows search results for a query passed in at launch, with a tab strip above the list that
 * switches between three result categories. The query comes from the DefaultExtra in the launching
 * intent and is placed in the search box. Each load passes the box's current text and the selected
 * tab index to SearchFaceResultPresenter. Tapping a tab or pressing the keyboard's search key
 * calls the base class's doRefresh(). Hospital and project rows each have their own binder, and an
 * empty result becomes a single EmptyItem row.
 */
package com.star.face.face.ui.activity;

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
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.presenter.SearchFaceResultPresenter;
import com.star.face.face.ui.binder.HospitalBinder;
import com.star.face.face.ui.binder.HospitalProjectBinder;

@Route(path = "/activity/face/searchFaceResult")
public class SearchFaceResultActivity extends BaseListActivity<SearchFaceResultPresenter> implements IListView, TextView.OnEditorActionListener, ViewPagerTitle.OnTextViewClick, OnBinderItemClickListener<HospitalProjectItem> {

    private EditText etSearch;
    /**
     * Tab labels; a tab's index in this array is the value that becomes loadType.
     */
    private String[] tabs = new String[]{"项目","医院","医生"};
    private ViewPagerTitle tabTitle;
    /**
     * Index of the selected tab, starting at the first, and passed to the presenter as the search
     * category.
     */
    private int loadType =0;

    @Override
    protected void initPresenter() {
        mPresenter = new SearchFaceResultPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(HospitalItem.class,new HospitalBinder());
        register(HospitalProjectItem.class,new HospitalProjectBinder(this));
    }

    @Override
    public void loadData() {
        // Reads the box on every load, so edits made after launch are used by later searches.
        mPresenter.search(etSearch.getText().toString(),loadType);
    }

    @Override
    public boolean onEmpty() {
        // Adds an EmptyItem placeholder row so the empty case still renders something, then
        // returns true to the base class.
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Expects a DefaultExtra under the shared extra name; its getStr() carries the query text.
        DefaultExtra extra = (DefaultExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        etSearch.setText(extra.getStr());
        // The first search runs only after the box holds the passed-in query.
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        // The top view contains the back button, search box and tab strip looked up below, so it
        // must be added before those findViewById calls.
        addTopView(R.layout.layout_search_face_top);
        tabTitle = successView.findViewById(R.id.tab_layout);
        etSearch = successView.findViewById(R.id.et_search);
        // Makes the keyboard show a search key, whose action onEditorAction handles.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(this);
        successView.findViewById(R.id.iv_back).setOnClickListener(v -> onClickBack());
        tabTitle.setFull(true);
        // Starts with tab 0 selected, which matches loadType's initial value.
        tabTitle.initData(tabs,0);
        tabTitle.setOnTextViewClickListener(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; any other action returns false so default handling
        // goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard before refreshing so the results are not covered.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            doRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position, HospitalProjectItem item) {

    }

    @Override
    public void textViewClick(TextView textView, int position) {
        // The tab position maps directly to loadType: tapping the third tab sets 2 and then
        // refreshes.
        loadType = position;
        doRefresh();
    }
}
