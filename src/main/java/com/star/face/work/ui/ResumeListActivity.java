/*
 * Lists the resumes tied to one position in one of four modes read from ResumeListExtra:
 * applicants, recommended people to invite, people to choose, or workers to comment on. initTitle
 * reads the extra, and getMode falls back to LIST when it is missing. In CHECK mode a bottom bar
 * shows a running count. onCheck, called by the binder, keeps the selected list and recounts. The
 * confirm button hands the same list to the presenter. showPayDialog prices that list and routes
 * either to order confirmation or to an offline payment request.
 */
package com.star.face.work.ui;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.dialog.BottomListDialog;
import com.belnofen.common.view.dialog.DialogListItem;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.presenter.ResumeListPresenter;
import com.star.face.work.ui.binder.ResumeBinder;
import com.star.face.work.ui.view.ConfirmListView;

import java.util.ArrayList;

/**
 * A position's resumes, by ResumeListExtra's mode: all applicants, recommended ones (to invite),
 * applicants to choose from (then pay), or workers to comment on.
 */
@Route(path = "/activity/work/resumeList")
public class ResumeListActivity extends BaseListActivity<ResumeListPresenter> implements ConfirmListView, ResumeBinder.CheckListener {

    private ResumeListExtra extra;
    /**
     * These are the rows checked on this page. The count, the confirm button and the pay dialog
     * all read from this list.
     */
    private final ArrayList<ResumeItem> selected = new ArrayList<>();
    private TextView tvNum;

    @Override
    protected void initPresenter() {
        mPresenter = new ResumeListPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        extra = (ResumeListExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        String[] titles = {"报名列表", "推荐简历", "选择人员", "评价"};
        int mode = getMode();
        // A mode from LIST to COMMENT picks titles[mode - 1], so the array order has to follow
        // those constants. Any other mode shows the first title.
        getMyTitleBar().setTitleText(titles[mode >= ResumeListExtra.LIST && mode <= ResumeListExtra.COMMENT ? mode - 1 : 0]);
    }

    private int getMode() {
        return extra == null ? ResumeListExtra.LIST : extra.getIntoType();
    }

    @Override
    public void initView() {
        super.initView();
        // Only CHECK mode gets the bottom bar. In every other mode tvNum stays null, which setNum
        // guards against.
        if (getMode() == ResumeListExtra.CHECK) {
            addBottomView(R.layout.layout_resume_list_bottom);
            tvNum = successView.findViewById(R.id.tv_num);
            successView.findViewById(R.id.tv_btn_confirm).setOnClickListener(v -> mPresenter.confirmPersion(selected));
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void registerDate() {
        // The binder gets a null position when there is no extra, and setShowType tells it which
        // mode's row layout to use.
        ResumeBinder binder = new ResumeBinder(this, extra == null ? null : extra.getPositionItem());
        binder.setShowType(getMode());
        register(ResumeItem.class, binder);
    }

    @Override
    public void loadData() {
        // Recommended resumes load without a position. Every other mode needs one, or nothing is
        // requested.
        if (getMode() == ResumeListExtra.RECOMMEND) {
            mPresenter.getInviteList();
        } else if (extra != null && extra.getPositionItem() != null) {
            mPresenter.getResumeList();
        }
    }

    @Override
    public boolean onEmpty() {
        // An empty answer is shown as a single EmptyItem row.
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void setNum(int chosen, int wanted) {
        if (tvNum != null) {
            // Rows already chosen are added to this page's selection. For example, 2 rows in state
            // "1" plus 1 newly checked, with 5 wanted, shows "已选 3/5".
            tvNum.setText("已选 " + (chosen + selected.size()) + "/" + wanted);
        }
    }

    @Override
    public boolean onCheck(boolean isCheck, ResumeItem item) {
        if (isCheck) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        if (extra.getPositionItem() != null) {
            int chosen = 0;
            // The count is redone over all rows on every check, and rows that are not ResumeItem,
            // such as an EmptyItem, are skipped.
            for (Object row : getData()) {
                if (row instanceof ResumeItem && "1".equals(((ResumeItem) row).getState())) {
                    chosen++;
                }
            }
            // The wanted number comes from the position's invitation_num, converted to an int by
            // StringUtils.
            setNum(chosen, StringUtils.getIntToString(extra.getPositionItem().getInvitation_num()));
        }
        return true;
    }

    @Override
    public void onInvate(ResumeItem item) {
        mPresenter.invateResume(item.getRequire_position_id() + "");
    }

    /**
     * The choice is made: pay now (order confirmation) or offline, for the chosen people.
     */
    @Override
    public void showPayDialog() {
        // The total is the number of selected people times the unit price; for example, 3 × 150.0
        // gives 450.0, which is sent as "450.0" for offline payment.
        double total = selected.size() * extra.getPositionItem().getPriceD();
        ArrayList<DialogListItem> items = new ArrayList<>();
        items.add(new DialogListItem("立即付款"));
        items.add(new DialogListItem("线下付款"));
        BottomListDialog dialog = new BottomListDialog(this, items);
        dialog.setItemClickListener((item, position) -> {
            // Option 0 means paying now. It opens order confirmation with PAY_TYPE_SECOND and the
            // money for the selection, and closes this page. Any other option asks the presenter
            // to record offline payment of the total.
            if (position == 0) {
                PositionOrderExtra orderExtra = new PositionOrderExtra(extra.getPositionItem());
                orderExtra.setAllMoney(selected.size(), extra.getPositionItem().getPriceD());
                orderExtra.setType(PositionOrderExtra.PAY_TYPE_SECOND);
                RouterManager.getInstance().goAndFinish(this, "/activity/work/confirmOrder", orderExtra);
            } else {
                mPresenter.setPayType(total + "");
            }
        });
        dialog.show();
    }
}
