/*
 * Search entry screen: the user types a query or taps a hot or history tag, and either way the
 * text is sent to the search result screen through the router. The presenter supplies the hot and
 * history tags through setHot and setHistory, and the fetch is repeated on every onResume. Views
 * are bound by Butter Knife annotations, and tv_cancel and tv_clear are wired to methods with
 * @OnClick.
 */
package com.star.face.face.ui.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.ClearEditView;
import com.belnofen.common.view.widget.FlowLayout;
import com.star.face.R;
import com.star.face.face.model.item.SearchHistoryItem;
import com.star.face.face.model.item.SearchHotItem;
import com.star.face.face.presenter.SearchFacePresenter;
import com.star.face.face.ui.view.SearchView;

import java.util.ArrayList;

@Route(path = "/activity/face/searchFace")
public class SearchFaceActivity extends BaseActivity<SearchFacePresenter> implements SearchView, FlowLayout.OnItemClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    ClearEditView etSearch;
    @BindView(R.id.fl_hot)
    FlowLayout<SearchHotItem> flHot;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.fl_history)
    FlowLayout<SearchHistoryItem> flHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    @Override
    protected void initPresenter() {
        mPresenter = new SearchFacePresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @Override
    public void initView() {
        super.initView();
        // Makes the keyboard's action key a search key, which onEditorAction checks for.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the hot and history tags are
        // fetched again each time, not only when the screen first opens.
        mPresenter.getSearch();
    }

    @Override
    public void onItemClick(Object o, View view) {
        etSearch.setText(o.toString());
        search(o.toString());
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any other action returns false, so the editor handles it as usual.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            ((InputMethodManager) etSearch.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The query is sent as typed, and empty text is not filtered out here.
            search(etSearch.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Opens the result screen with the query wrapped in a DefaultExtra. Typed and tapped queries
     * both take this path.
     */
    private void search(String param) {
        RouterManager.getInstance().go("/activity/face/searchFaceResult", new DefaultExtra(param));
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // Closes the screen through the base activity's onClickBack.
        onClickBack();
    }

    @OnClick(R.id.tv_clear)
    public void clear() {
        // Clearing is left to the presenter. The history tags change on screen only when
        // setHistory is called again.
        mPresenter.clear();
    }

    @Override
    public int getLayoutResId() {
        // Layout that holds the ids bound above.
        return R.layout.activity_search_face;
    }

    @Override
    public void setHot(ArrayList<SearchHotItem> list) {
        // An empty list hides the hot flow layout; a list with items shows it again.
        if (ListUtils.isEmpty(list))
            flHot.setVisibility(View.GONE);
        else {
            flHot.setVisibility(View.VISIBLE);
            flHot.setViews(list, this);
        }
    }

    @Override
    public void setHistory(ArrayList<SearchHistoryItem> list) {
        // An empty list hides only the history flow layout, a list with items shows it again.
        // llHistory keeps its visibility.
        if (ListUtils.isEmpty(list))
            flHistory.setVisibility(View.GONE);
        else {
            flHistory.setVisibility(View.VISIBLE);
            flHistory.setViews(list, this);
        }
    }
}
