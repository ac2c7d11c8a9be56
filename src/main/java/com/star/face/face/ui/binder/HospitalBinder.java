/*
 * Binds one hospital row in a list: round avatar, name, department, address, distance, star
 * rating, and up to two featured projects with prices. A tap on the whole row opens the hospital
 * detail screen, passing the merchant type and the bound item in a HospitalExtra. Every field is
 * set again on each call, because rows are reused for other hospitals.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.MyRatingBar;
import com.star.face.R;
import com.star.face.face.model.extra.HospitalExtra;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.model.item.HospitalProjectItem;

public class HospitalBinder extends BaseItemBinder<HospitalItem> {

    public HospitalBinder() {
        super(R.layout.item_hospital);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull HospitalItem item) {
        ImageView imgAvatar = holder.getView(R.id.iv_avatar);
        ILoader.Options options = ILoader.Options.circleOptions();
        if (StringUtils.isNotBlank(item.getMerchants_type()) && item.getMerchants_type().equals("2")) {
            holder.setText(R.id.tv_name, item.getMerchants_name());
        } else {
            holder.setText(R.id.tv_name, item.getMerchants_name());
        }
        LoaderManager.getLoader().loadNet(imgAvatar, item.getMerchants_img(), options);
        holder.setText(R.id.tv_department, item.getMerchants_dept());
        holder.setText(R.id.tv_address, item.getAddress());
        // The distance is shown with a km suffix, so a distance of 2.5 shows as 2.5km.
        holder.setText(R.id.tv_distance, item.getDistance() + "km");
        MyRatingBar myRatingBar = holder.getView(R.id.mb_star);
        // The star value goes through StringUtils.getFloatToString before MyRatingBar.setStar
        // receives it.
        myRatingBar.setStar(StringUtils.getFloatToString(item.getComment_star()));
        // Only the first two projects are shown, in slots 1 and 2; later entries are ignored. With
        // a single project, slot 2 is left empty.
        if (ListUtils.isNotEmpty(item.getGoodsMarketingBeans())) {
            holder.getView(R.id.ll_project).setVisibility(View.VISIBLE);
            // Slot 2 is cleared first because a reused row may still hold the previous hospital's
            // second project; with only one project the loop never writes that slot.
            holder.setText(R.id.tv_project_2, "");
            holder.setText(R.id.tv_price_2, "");
            for (int i = 0; i < item.getGoodsMarketingBeans().size(); i++) {
                if (i == 0) {
                    // Each entry is cast to HospitalProjectItem, so the list must hold only that
                    // type.
                    holder.setText(R.id.tv_project_1,
                            ((HospitalProjectItem) item.getGoodsMarketingBeans().get(i)).getGoods_name());
                    holder.setText(R.id.tv_price_1,
                            ((HospitalProjectItem) item.getGoodsMarketingBeans().get(i)).getGoods_now_price());
                } else if (i == 1) {
                    holder.setText(R.id.tv_project_2,
                            ((HospitalProjectItem) item.getGoodsMarketingBeans().get(i)).getGoods_name());
                    holder.setText(R.id.tv_price_2,
                            ((HospitalProjectItem) item.getGoodsMarketingBeans().get(i)).getGoods_now_price());
                }
            }
        } else {
            // With no projects, the block is removed from the layout entirely instead of being
            // left as blank space.
            holder.getView(R.id.ll_project).setVisibility(View.GONE);
        }

        holder.getView(R.id.ll_hospital).setOnClickListener(v ->
                RouterManager.getInstance().go("/activity/face/hospitalDetail",
                        new HospitalExtra(item.getMerchants_type(), item)));
    }
}
