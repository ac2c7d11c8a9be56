/*
 * Manages the applicants and invitations for one position taken from the intent's ResumeListExtra.
 * It loads pages of applicants and confirms a chosen set of them. Depending on the position's
 * state, confirming then closes the screen or opens payment, and setPayType finishes the order.
 * getConfimrSize counts confirmed applicants from the view's current data. Because of this, the
 * count and the "position full" decision depend on what the view has already loaded.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.ui.view.ConfirmListView;

import java.util.ArrayList;

public class ResumeListPresenter extends BaseApiPresenter<ConfirmListView, WorkModel> {
    private ResumeListExtra resumeListExtra;
    private ArrayList<Object> datas = new ArrayList<>();

    public ResumeListPresenter(ConfirmListView baseListView, Context context) {
        super(baseListView, context, new WorkModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        resumeListExtra = (ResumeListExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * Loads one page for the position. For positions in state "0", it also shows how many
     * applicants are confirmed against the invitation count.
     */
    public void getResumeList() {
        ((WorkModel) mModel).getPersonPositionList("" + mView.getPage(), "" + resumeListExtra.getPositionItem().getPosition_id(), datas -> {
            mView.loadSuccess(datas);
            if (resumeListExtra.getPositionItem() != null && resumeListExtra.getPositionItem().getPosition_state().equals("0")) {
                int invitation_num = StringUtils.getIntToString(resumeListExtra.getPositionItem().getInvitation_num());
                int size = getConfimrSize();
                mView.setNum(size, invitation_num);
            }
        });
    }



    public void getInviteList() {
        ((WorkModel) mModel).getInviteList(resumeListExtra.getPositionItem().getPosition_id() + "", datas -> {
            mView.loadSuccess(datas);
        });
    }

    /**
     * Counts rows whose state is "1" in the view's loaded list. A list holding only an EmptyItem
     * placeholder counts as 0. Any other content is treated as a list of ResumeItem.
     */
    private int getConfimrSize() {
        int count = 0;
        if (mView.getData().size() == 1 && mView.getData().get(0) instanceof EmptyItem) {
            count = 0;
        } else if (mView.getData().size() > 0) {
            ArrayList<ResumeItem> d = (ArrayList) (mView.getData());
            for (int i = 0; i < d.size(); i++) {
                if (d.get(i).getState().equals("1")) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Sends the selected applicants' ids as one joined value. status_type becomes "1" when this
     * selection fills the position. For example, with invitation_num 5, 3 already confirmed and 2
     * selected, 5 == 2 + 3 gives "1"; otherwise it stays "0".
     */
    public void confirmPersion(ArrayList<ResumeItem> resumeItems) {
        if (ListUtils.isEmpty(resumeItems)) {
            return;
        }
        ArrayList<String> require_position_id = new ArrayList<>();
        for (ResumeItem item : resumeItems) {
            require_position_id.add(item.getRequire_position_id() + "");
        }
        String status_type = "0";
        if (StringUtils.getIntToString(resumeListExtra.getPositionItem().getInvitation_num()) == resumeItems.size() + getConfimrSize()) {
            status_type = "1";
        }

        // A position in state "1" uses from_type "2" and sends an empty status_type, whatever the
        // fill check decided. After success that state leads to the pay dialog instead of closing.
        String from_type = "1";
        if (resumeListExtra.getPositionItem().getPosition_state().equals("1")) {
            from_type = "2";
            status_type = "";
        }
        ((WorkModel) mModel).confirmPersions(from_type, "" + resumeListExtra.getPositionItem().getPosition_id(), ListUtils.join(require_position_id), status_type, datas -> {
            if (resumeListExtra.getPositionItem().getPosition_state().equals("0")) {
                mView.finishPage();
            } else {
                mView.showPayDialog();
            }
        });
    }

    /**
     * Submits the position order with the chosen pay type and closes the screen once it succeeds.
     */
    public void setPayType(String type) {
        ((WorkModel) mModel).publishPositionOrder("1", resumeListExtra.getPositionItem().getPosition_id() + "", type, payOrderBean -> {
            mView.finishPage();
        });
    }

    /**
     * Does nothing when the intent had no extra or no position, so no invitation is sent without a
     * position id.
     */
    public void invateResume(String require_position_id) {
        if (resumeListExtra != null && resumeListExtra.getPositionItem() != null) {
            ((WorkModel) mModel).inviteResume(require_position_id, resumeListExtra.getPositionItem().getPosition_id() + "", resumBaseBean -> {
                Toaster.showLongToast("邀请成功");
            });
        }
    }



}
