/*
 * Fills a user-info row from the item's UserInfoBean and chooses between two layouts by member id.
 */
package com.star.face.facework.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;

import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.facework.model.item.InformatioinUserItem;

public class InUserInfoBinder extends BaseItemBinder<InformatioinUserItem> {
    public InUserInfoBinder() {
        super(R.layout.item_information_user_info);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull InformatioinUserItem item) {
        UserInfoBean bean = item.getUserInfoBean();
        // With no bean nothing is set, so a recycled row keeps whatever its previous item showed.
        if (bean == null) {
            return;
        }
        // A member id of "1" hides the personal block and shows only the information text. Any
        // other id shows sex, age, address, score, level and the information text. Both branches
        // set both visibilities, so a recycled row switches correctly between the two layouts.
        if (bean.getMember_id().equals("1")) {
            holder.getView(R.id.ll_user).setVisibility(View.GONE);
            holder.getView(R.id.tv_company_info).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_company_info, bean.getInformation());
        } else {
            holder.getView(R.id.ll_user).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_company_info).setVisibility(View.GONE);
            holder.setText(R.id.tv_sex, bean.getMember_sex());
            holder.setText(R.id.tv_age, bean.getMember_age());
            holder.setText(R.id.tv_address, bean.getMember_address());
            holder.setText(R.id.tv_score, bean.getGoods_monnaie());
            holder.setText(R.id.tv_level, bean.getMember_level());
            holder.setText(R.id.tv_disposition, bean.getInformation());
        }
    }
}
