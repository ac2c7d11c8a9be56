/*
 * Fetches the task list and sign-in count, performs the sign-in and claims task rewards; each
 * callback checks mView for null before touching the view.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.UserModel;
import com.star.face.user.ui.view.TaskView;

public class TaskPresenter extends BaseApiPresenter<TaskView, UserModel> {

    public TaskPresenter(TaskView iView, Context context) {
        super(iView, context, new UserModel((BaseActivity) context));
    }

    public void getTask1() {
        mModel.taskList(response -> {
            if (mView != null) {
                mView.loadSuccess(response.getObject());
            }
        });
    }

    public void getSign() {
        mModel.getSign((Object data) -> {
            // The cast requires the response to be a Double, and the count is truncated to an int;
            // 3.0 becomes 3.
            double count = (double) data;
            if (mView != null) {
                mView.setSign((int) count);
            }
        });
    }

    public void sign() {
        mModel.sign((Object data) -> {
            Toaster.showLongToast("签到成功");
            if (mView != null) {
                // The count is set to 1 locally instead of being fetched again.
                mView.setSign(1);
            }
        });
    }

    public void receive(String deblockingRecordId) {
        mModel.receive(deblockingRecordId,(Object data) -> {
            Toaster.showLongToast("领取奖励成功");
            if (mView != null) {
                // The view reloads after a claim so the reward's new state is shown.
                mView.doRefresh();
            }
        });
    }
}
