/*
 * Loads the user's resume for display and deletes it by its position id.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.ui.view.MyResumeView;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.item.ResumeItem;

public class MyResumePresenter extends BaseApiPresenter<MyResumeView, WorkModel> {

    private ResumeItem resumeItem;

    public MyResumePresenter(MyResumeView iView, Context context) {
        super(iView, context, new WorkModel((BaseActivity) context));
    }

    public void getResume() {
        mModel.getMyResumeInfo(data -> {
            // A null result still reaches setInfo, but resumeItem keeps its earlier value.
            if (data != null) {
                resumeItem = data;
            }
            mView.setInfo(data);
        });
    }

    public void deleteResume() {
        // Does nothing until getResume has returned a resume, since the id comes from resumeItem.
        if (resumeItem != null) {
            mModel.deleteResume(resumeItem.getRequire_position_id() + "", (Object data) -> {
                Toaster.showLongToast("删除简历成功");
                mView.finishPage();
            });
        }
    }
}
