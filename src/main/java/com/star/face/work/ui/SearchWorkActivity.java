/*
 * Search entry screen: the user types a query into the clearable field. Pressing the keyboard's
 * search action hides the soft keyboard and routes to the search-result screen, with the text
 * wrapped in a SearchExtra. The cancel text goes back, and the screen shows no title bar. No
 * presenter is created, since this screen only forwards the query.
 */
package com.star.face.work.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.ClearEditView;
import com.star.face.R;
import com.star.face.work.model.extra.SearchExtra;

/**
 * @描述 <p>搜索活动界面</P>
 */
@Route(path = "/activity/work/searchWork")
public class SearchWorkActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_search)
    ClearEditView etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_work;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();
        // The search action must be set here so the keyboard sends IME_ACTION_SEARCH, which is the
        // only action onEditorAction handles.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(this);
    }

    @OnClick({R.id.tv_cancel})
    public void cancel() {
        super.onClickBack();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The text is sent as it is, so an empty field still opens the result screen with an
            // empty query.
            search(etSearch.getText().toString());
            return true;
        }
        return false;
    }

    private void search(String searchStr) {
        RouterManager.getInstance().go("/activity/work/searchWorkResult", new SearchExtra(searchStr));
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }
}
