/*
 * Launcher screen that FirstPresenter drives through the FirstView callbacks. On the first launch,
 * first() hides the start panel and fills a four-page guide pager with a row of dot indicators. On
 * later launches, second() shows the start panel instead. The guide button and a tap on the last
 * guide page both call goToClick, which asks the presenter to request permissions. Moving on to
 * the next screen happens in the presenter.
 */
package com.belnofen.common.common.launcher;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnofen.common.R;
import com.belnofen.common.R2;
import com.belnofen.common.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends BaseActivity<FirstPresenter> implements FirstView,ViewPager.OnPageChangeListener{

    @BindView(R2.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R2.id.ll_o)
    LinearLayout llO;
    @BindView(R2.id.tv_btn_guide)
    TextView tvBtnGuide;
    @BindView(R2.id.ll_start)
    LinearLayout llStart;

    /**
     * Guide page layouts in pager order. getViewArray reads indexes 0 to PAGER_NUM-1, so this
     * array must hold at least PAGER_NUM entries.
     */
    private int[] layouts = {R.layout.layout_guide_1, R.layout.layout_guide_2, R.layout.layout_guide_3,R.layout.layout_guide_4};
    private static final int PAGER_NUM = 4;
    private LayoutInflater layoutInflater;

    @Override
    protected void initPresenter() {
        mPresenter = new FirstPresenter(this,this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_first;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
        // getViewArray inflates every guide page with this inflater, so it must be set before
        // first() runs.
        layoutInflater = LayoutInflater.from(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void first() {
        llStart.setVisibility(View.GONE);
        vpGuide.setSystemUiVisibility(View.INVISIBLE);
        llO.setVisibility(View.GONE);
        initOArray();
        vpGuide.setAdapter(new MyPageAdapter(getViewArray()));
        vpGuide.addOnPageChangeListener(this);
    }

    @Override
    public void second() {
        llStart.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.tv_btn_guide})
    public void goToClick(){
        mPresenter.requestPermission();
    }


    /**
     * 初始化菜单
     */
    private void initOArray(){
        // Adds one dot per page: the first is red and the rest are grey, which marks page 0 as
        // current. llO is not cleared first, so each call appends PAGER_NUM more dots.
        for (int i = 0;i<PAGER_NUM;i++){
            ImageView imageView = new ImageView(this);
            imageView.setPadding(12, 8, 12, 8);
            if(i == 0){
                imageView.setImageResource(R.drawable.shape_o_red_8);
            } else {
                imageView.setImageResource(R.drawable.shape_o_gray_33_11);
            }
            llO.addView(imageView);
        }
    }

    /**
     * 初始化ViewPager
     */
    private List<View> getViewArray(){
        List<View> viewList = new ArrayList<>();

        for (int i = 0;i<PAGER_NUM;i++){
            // Inflated with a null parent, so each page gets its layout params from the pager when
            // the adapter adds it.
            View view = layoutInflater.inflate(layouts[i],null);
            viewList.add(view);
            // Only the last page gets a click listener, and tapping it acts like the guide button.
            if (i == PAGER_NUM-1){
                view.setOnClickListener(view1 -> goToClick());
            }
        }

        return viewList;
    }

    /**
     * 切换菜单图片
     */
    private void setImageO(int position){
        for (int i = 0; i < PAGER_NUM; i++) {
            // The condition means position >= i, so every dot up to and including the selected
            // page turns red. For position 2, dots 0, 1 and 2 are red and dot 3 is grey.
            // getChildAt relies on initOArray having added PAGER_NUM children to llO.
            if (position > i || position == i) {
                ((ImageView) llO.getChildAt(i)).setImageResource(R.drawable.shape_o_red_8);
            } else {
                ((ImageView) llO.getChildAt(i)).setImageResource(R.drawable.shape_o_gray_33_11);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
