/*
 * Binds the top banner row of a multi-type list: an image carousel built from the item's banner
 * beans, a tab strip, a city label and a search button. Each bind stores the carousel, tab strip
 * and city label in fields, so the getters return the views from the most recent bind and return
 * null before the first bind. Tab clicks go straight to the callback given to the constructor. The
 * city label's click reads whatever CityItem setCurCityItem stored last.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.face.model.extra.CItyExtra;
import com.star.face.face.model.item.CityItem;
import com.star.face.main.ui.fragment.FaceFragment;
import com.star.face.work.model.item.BannerItem;

public class FaceBannerBinder extends BaseItemBinder<BannerItem> {

    private ConvenientBanner banner;
    private ViewPagerTitle.OnTextViewClick onTextViewClick;
    private ViewPagerTitle title;
    private TextView tvCity;

    /**
     * Null until setCurCityItem is called; it decides whether the city picker opens with a
     * CItyExtra or with no extra at all.
     */
    private CityItem curCityItem;

    public FaceBannerBinder(ViewPagerTitle.OnTextViewClick onTextViewClick) {
        super(R.layout.item_face_banner);
        this.onTextViewClick = onTextViewClick;
    }

    public ConvenientBanner getBanner() {
        return banner;
    }

    public ViewPagerTitle getTitle() {
        return title;
    }

    public TextView getTvCity() {
        return tvCity;
    }

    public void setCurCityItem(CityItem curCityItem) {
        this.curCityItem = curCityItem;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull BannerItem item) {
        banner = holder.getView(R.id.cb_banner);
        title = holder.getView(R.id.tab_face);
        // The tabs are reset to index 0 on each bind, so a selection made before is not kept
        // across rebinds.
        title.initData(FaceFragment.tabs, 0);
        tvCity = holder.getView(R.id.tv_city);
        // The persisted district only fills an empty label, so text the host already set through
        // getTvCity survives a rebind.
        if (StringUtils.isNotBlank(CPersisData.getDistrict()) && StringUtils.isBlank(tvCity.getText().toString())) {
            tvCity.setText(CPersisData.getDistrict());
        }
        title.setOnTextViewClickListener((textView, checkIndex) ->
                onTextViewClick.textViewClick(textView, checkIndex));
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new FaceImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_face_banner_image;
            }
        }, item.getBannerBeans()).setOnItemClickListener(position ->
                Toaster.showLongToast("医院详情"));
        // ConvenientBanner takes the first drawable for unselected dots and the second for the
        // selected one.
        banner.setPageIndicator(new int[]{R.drawable.shape_o_white_6, R.drawable.shape_o_red_6})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // loPageTurningPoint is the carousel's own dot container. Its params are cast to
        // RelativeLayout.LayoutParams, so its parent must stay a RelativeLayout. The bottom margin
        // is 36 dp, converted to pixels for the device density.
        ViewGroup loPageTurningPoint = banner.findViewById(R.id.loPageTurningPoint);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loPageTurningPoint.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 36);
        loPageTurningPoint.setLayoutParams(layoutParams);

        holder.getView(R.id.tv_city).setOnClickListener(v -> {
            if (curCityItem != null) {
                RouterManager.getInstance().go("/activity/main/selectCity",
                        new CItyExtra(curCityItem));
            } else {
                RouterManager.getInstance().go("/activity/main/selectCity");
            }
        });
        holder.getView(R.id.iv_search).setOnClickListener(v ->
                RouterManager.getInstance().go("/activity/face/searchFace"));
    }
}
