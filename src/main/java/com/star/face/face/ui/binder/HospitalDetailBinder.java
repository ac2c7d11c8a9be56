/*
 * Binds the header of a hospital detail screen: avatar, rating, counts, address, description, a
 * horizontal photo strip and a tab bar of goods classes. The binder is also the tab bar's click
 * callback. It keeps the goods-class list of the last bind and the selected tab index in fields,
 * so a rebind reopens the tab chosen before. Tab taps and the goods class they pick go to an
 * optional HospitalDetailListener. A tap on the address opens a location screen when the
 * coordinates are usable.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.belnofen.common.view.widget.ExpandableTextView;
import com.belnofen.common.view.widget.MyRatingBar;
import com.star.face.R;
import com.star.face.face.model.extra.HospitalLocationExtra;
import com.star.face.face.model.item.GoodsClassItem;
import com.star.face.face.model.item.HospitalItem;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailBinder extends BaseItemBinder<HospitalItem>
        implements ViewPagerTitle.OnTextViewClick {

    private String[] tabs;
    private ViewPagerTitle tabTitle;
    private ArrayList<GoodsClassItem> goodsClassItems;
    /**
     * Survives rebinds and is passed to initData, so redrawing the header keeps the chosen tab; it
     * changes only in textViewClick.
     */
    private int checkIndex = 0;
    private HospitalDetailListener hospitalDetailListener;

    public HospitalDetailBinder(HospitalDetailListener hospitalDetailListener) {
        super(R.layout.item_hospital_detail);
        this.hospitalDetailListener = hospitalDetailListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull HospitalItem item) {
        goodsClassItems = item.getGoodsClassItems();
        // With no goods classes, the tab bar is left uninitialized and gets no click callback.
        if (ListUtils.isNotEmpty(goodsClassItems)) {
            tabTitle = holder.getView(R.id.tab_layout);
            tabTitle.initData(getTabs(), checkIndex);
            tabTitle.setOnTextViewClickListener(this);
        }
        ImageView imgAvatar = holder.getView(R.id.iv_avatar);
        ILoader.Options options = ILoader.Options.circleOptions();
        LoaderManager.getLoader().loadNet(imgAvatar, item.getMerchants_img(), options);
        MyRatingBar myRatingBar = holder.getView(R.id.mb_star);
        myRatingBar.setStar(StringUtils.getFloatToString(item.getComment_star()));
        holder.setText(R.id.tv_name, item.getMerchants_name());
        //评论
        holder.setText(R.id.tv_comment_count, item.getComment_num() + "评论");
        holder.setText(R.id.tv_reservation_count, item.getOrder_num());
        holder.setText(R.id.tv_case_count, item.getCase_num());
        holder.setText(R.id.tv_auth_count, item.getCertificate_num());
        //地址
        if (StringUtils.isNotBlank(item.getAddress())) {
            holder.getView(R.id.ll_location).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_address, item.getAddress());
        } else {
            holder.getView(R.id.ll_location).setVisibility(View.GONE);
        }
        // A zero in either coordinate, after StringUtils.getDoubleToString, counts as no location.
        // For example, a latitude of 0 with any longitude shows an error toast instead of opening
        // the location screen.
        holder.getView(R.id.ll_location).setOnClickListener(v -> {
            if (StringUtils.getDoubleToString(item.getLatitude()) == 0 ||
                    StringUtils.getDoubleToString(item.getLongitude()) == 0) {
                Toaster.showLongToast("地址信息错误");
            } else {
                // The extra carries the coordinates plus the address and the merchant name for the
                // location screen.
                HospitalLocationExtra locationExtra = new HospitalLocationExtra(
                        item.getLatitude(), item.getLongitude());
                locationExtra.setAddress(item.getAddress());
                locationExtra.setName(item.getMerchants_name());
                RouterManager.getInstance().go("/activity/face/hospitalLocation", locationExtra);
            }
        });

        //介绍
        ExpandableTextView tvDesc = holder.getView(R.id.tv_hospital_desc);
        tvDesc.setText(item.getMerchants_desc());

        LinearLayout llPhoto = holder.getView(R.id.ll_photo);
        // The photo block appears only when the comma-separated image string is non-blank.
        if (StringUtils.isNotBlank(item.getMerchants_imgs())) {
            llPhoto.setVisibility(View.VISIBLE);
            //图片列表
            setMenuData(holder, item);
        } else {
            llPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void textViewClick(TextView textView, int checkIndex) {
        // Runs only when a listener is set. It then marks the tapped class checked, stores the
        // index for later binds and passes both the class and the index on.
        if (hospitalDetailListener != null) {
            goodsClassItems.get(checkIndex).setCheck(true);
            this.checkIndex = checkIndex;
            hospitalDetailListener.goodsClassClick(goodsClassItems.get(checkIndex), checkIndex);
        }
    }

    private String[] getTabs() {
        // Builds one tab title per goods class in list order. With three classes the tabs are
        // indices 0 to 2, so a tab index maps straight to goodsClassItems.
        tabs = new String[goodsClassItems.size()];
        for (int i = 0; i < goodsClassItems.size(); i++) {
            tabs[i] = goodsClassItems.get(i).getGoods_class_name();
        }
        return tabs;
    }

    //设置照片列表
    private void setMenuData(BaseViewHolderMulti holder, HospitalItem item) {
        RecyclerView rvPhoto = holder.getView(R.id.rv_photo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(linearLayoutManager);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Each String in the list is one photo cell, drawn by HospitalPhotoItemBinder.
        adapter.register(String.class, new HospitalPhotoItemBinder());
        rvPhoto.setAdapter(adapter);
        List<String> photoStr = new ArrayList<>();
        if (StringUtils.isNotBlank(item.getMerchants_imgs())) {
            // Splitting on commas gives one photo per entry, so "a.jpg,b.jpg" yields two items.
            photoStr = ListUtils.arrayToAreList(item.getMerchants_imgs().split(","));
        }
        // If the split produces no entries, twelve empty strings are bound instead, giving twelve
        // photo cells.
        if (ListUtils.isEmpty(photoStr)) {
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
            photoStr.add("");
        }
        holder.getView(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        adapter.setItems(photoStr);
    }

    public void setHospitalDetailListener(HospitalDetailListener hospitalDetailListener) {
        this.hospitalDetailListener = hospitalDetailListener;
    }

    /**
     * Receives the goods class picked in the tab bar together with its tab index.
     */
    public interface HospitalDetailListener {
        void goodsClassClick(GoodsClassItem goodsClassItem, int pos);
    }
}
