/*
 * Binds a resume row and uses showType to show or hide its price, invite, check, checked and
 * comment controls. In mode 3 a tap toggles the check box, and the CheckListener decides whether
 * the toggle stands. Accepted checks are recorded in checkedItems, so a recycled row is redrawn
 * with its own item's state. A row whose item state is "1" under a position in state "0" is
 * locked: it shows the checked label and gray text, and taps on its box are ignored.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.extra.CommentExtra;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.ResumeItem;

import java.util.ArrayList;

public class ResumeBinder extends BaseItemBinder<ResumeItem> {

    /**
     * Display mode: 1, 2, 3 and 4 select branches in setShowMode, while -1 or any other value
     * falls to the default layout that shows the price.
     */
    private int showType = -1;
    /**
     * May be null, in which case check and invite taps do nothing.
     */
    private CheckListener checkListener;
    /**
     * May be null, in which case no row is treated as locked.
     */
    private PositionItem positionItem;
    /** Rows checked in this list, so a re-bound row shows its own item's state. */
    private final ArrayList<ResumeItem> checkedItems = new ArrayList<>();


    public ResumeBinder(CheckListener checkListener,PositionItem positionItem) {
        super(R.layout.item_resume);
        this.checkListener=checkListener;
        this.positionItem=positionItem;
    }

    /**
     * Takes effect on the next bind; rows already bound keep their old mode until they are
     * redrawn.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }


    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull ResumeItem item) {
        holder.getView(R.id.ll_resume).setOnClickListener(v -> {
            // Opens the resume detail with type 1 and the resume's position id converted to a
            // String.
            RouterManager.getInstance().go("/activity/work/resumeDetail",
                    new ResumeExtra(1,item.getRequire_position_id() + ""));
        });
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, item.getRequire_position_salaries());
        holder.setText(R.id.tv_intent, "意向：" + item.getPosition_class_names());
        holder.setText(R.id.tv_persion_info, item.getPersonInfo());
        ImageView avatar_iv = holder.getView(R.id.iv_avatar);
        ILoader.Options options = ILoader.Options.roundOptions(8);
        options.isCenterCrop();
        LoaderManager.getLoader().loadNet(avatar_iv, item.getImgs(), options);
        setShowMode(holder, item);
    }

    private void setShowMode(BaseViewHolderMulti holder, ResumeItem item) {
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_yaoyue = holder.getView(R.id.tv_recommend);
        ImageView iv_check = holder.getView(R.id.iv_check);
        TextView tv_pingjia =holder.getView(R.id.tv_comment);
        TextView tv_checked=holder.getView(R.id.tv_checked);
        TextView tv_name =holder.getView(R.id.tv_name);
        TextView tv_intent =holder.getView(R.id.tv_intent);
        TextView tv_retirement =holder.getView(R.id.tv_retirement);
        // Mode 1 is read-only: the row is disabled, so a touch does not fire its detail click.
        if (showType == 1) {
            tv_retirement.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.GONE);
            tv_yaoyue.setVisibility(View.GONE);
            iv_check.setVisibility(View.GONE);
            holder.getView(R.id.ll_resume).setEnabled(false);
        }else if(showType==3){
            tv_retirement.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.GONE);
            tv_yaoyue.setVisibility(View.GONE);
            // In a locked row the checked label replaces the check box, and the name and intent
            // turn gray.
            if(positionItem!=null&&positionItem.getPosition_state().equals("0")&&item.getState().equals("1")){
                iv_check.setImageResource(R.mipmap.ic_check_resume_select);
                tv_checked.setVisibility(View.VISIBLE);
                iv_check.setVisibility(View.GONE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.text_color_gray_938686));
                tv_intent.setTextColor(mContext.getResources().getColor(R.color.text_color_gray_938686));
            }else {
                iv_check.setVisibility(View.VISIBLE);
                // contains relies on ResumeItem.equals. The "1" or "0" tag written here is what
                // check and the click listener read back.
                boolean checked = checkedItems.contains(item);
                iv_check.setTag(checked ? "1" : "0");
                iv_check.setImageResource(checked ? R.mipmap.ic_check_resume_select : R.mipmap.ic_check_resume_normal);
                tv_checked.setVisibility(View.GONE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.root_black));
                tv_intent.setTextColor(mContext.getResources().getColor(R.color.root_black));
            }
        } else if (showType == 2) {
            tv_retirement.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.GONE);
            tv_yaoyue.setVisibility(View.VISIBLE);
            iv_check.setVisibility(View.GONE);
        }else if(showType == 4){
            tv_retirement.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.GONE);
            tv_pingjia.setVisibility(View.VISIBLE);
        }else {
            tv_price.setVisibility(View.VISIBLE);
            tv_yaoyue.setVisibility(View.GONE);
            iv_check.setVisibility(View.GONE);
        }
        // The box flips first, and then the listener is asked about the new state. Example: a tap
        // on an unchecked row sets the tag to "1" and calls onCheck(true, item). If that returns
        // false, check runs again to restore "0" and checkedItems is untouched; if it returns
        // true, the item is added. Accepting an uncheck removes one matching entry.
        iv_check.setOnClickListener(v -> {
            if(checkListener!=null){
                if(positionItem!=null&&positionItem.getPosition_state().equals("0")&&item.getState().equals("1")) return;
                check(iv_check);
                // revert the toggle when the listener rejects it
                if(!checkListener.onCheck(v.getTag().equals("1"),item)) check(iv_check);
                else if (v.getTag().equals("1")) checkedItems.add(item);
                else checkedItems.remove(item);
            }
        });
        tv_yaoyue.setOnClickListener(v->{
            if(checkListener!=null) checkListener.onInvate(item);
        });

        tv_pingjia.setOnClickListener(v->{
            // Opens the comment editor for the resume owner's member id, passing true as the
            // second argument.
            RouterManager.getInstance().go("/activity/user/editComment", new CommentExtra(item.getMember_id(), true));
        });
    }

    /**
     * Flips the tag between "1" and "0" and swaps the image to match; any tag other than "1"
     * becomes "1". The tag must already be non-null, as setShowMode leaves it in mode 3.
     */
    private void check(ImageView checkBox){
        if(checkBox.getTag().equals("1")){
            checkBox.setTag("0");
            checkBox.setImageResource(R.mipmap.ic_check_resume_normal);
        }else {
            checkBox.setTag("1");
            checkBox.setImageResource(R.mipmap.ic_check_resume_select);
        }
    }
    /**
     * onCheck returns whether the new check state is accepted; onInvate is called from the invite
     * button.
     */
    public interface CheckListener{
        boolean onCheck(boolean ischeck, ResumeItem item);
        void onInvate(ResumeItem item);
    }
}
