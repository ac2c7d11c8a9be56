/*
 * Sends three kinds of comment: on a material, on a merchant with three separate grades, and on an
 * order through FaceModel. Each method first rejects blank content with a toast, then builds a
 * fresh parameter map from the input, the cached user info and, when present, the extra read in
 * onCreate. Each success shows a toast and closes the page.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;
import com.star.face.face.model.FaceModel;
import com.star.face.user.model.extra.CommentExtra;
import com.star.face.work.model.WorkModel;

import java.util.HashMap;
import java.util.Map;

public class CommentPresenter extends BaseApiPresenter<IView, WorkModel> {
    private CommentExtra defaultExtra;

    public CommentPresenter(IView view, Context context) {
        super(view, context, new WorkModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // May be null; then no comment names its target.
        defaultExtra = (CommentExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * The star count is sent as text, and the author name comes from the cached user's nickname.
     */
    public void addComment(String content, int starsNum) {
        if (StringUtils.isBlank(content)) {
            Toaster.showLongToast("请输入评论内容");
            return;
        }
        // A new map is made for each call, so no key carries over between submissions.
        Map<String, String> params = new HashMap<>();
        params.put("assessment_star", starsNum + "");
        params.put("assessment_desc", content);
        params.put("member_name", CMemoryData.getUserInfo().getMember_nick_name());
        if (null != defaultExtra) {
            params.put("material_id", defaultExtra.getId());
        }
        mModel.addComment(params, t -> {
            Toaster.showLongToast("评论提交成功");
            mView.finishPage();
        });
    }

    /**
     * The three grades go under separate keys. material_id comes from the logged-in user's cached
     * info, while the member being rated comes from the extra.
     */
    public void merchantComment(String content, int cognition_grade, int attitude_grade, int skill_grade) {
        if (StringUtils.isBlank(content)) {
            Toaster.showLongToast("请输入评论内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("assessment_desc", content);
        params.put("assessment_identity", cognition_grade + "");
        params.put("assessment_attitude", attitude_grade + "");
        params.put("assessment_skill", skill_grade + "");
        params.put("material_id", CMemoryData.getUserInfo().getMaterial_id() + "");
        if (null != defaultExtra) {
            params.put("assessment_member_id", defaultExtra.getId());
        }
        mModel.merchantComment(params, t -> {
            Toaster.showLongToast("评论提交成功");
            mView.finishPage();
        });
    }

    /**
     * Sent through FaceModel rather than WorkModel. When the extra is present, it supplies both
     * order_id and order_no.
     */
    public void addOrderComment(String content, int starsNum) {
        if (StringUtils.isBlank(content)) {
            Toaster.showLongToast("请输入评论内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("assessment_star", starsNum + "");
        params.put("assessment_desc", content);
        if (null != defaultExtra) {
            params.put("order_id", defaultExtra.getId());
            params.put("order_no", defaultExtra.getOrderNo());
        }
        params.put("member_name", CMemoryData.getUserInfo().getMember_nick_name());
        new FaceModel(mActivity).commentOrders(params, t -> {
            Toaster.showLongToast("评论提交成功");
            mView.finishPage();
        });
    }
}
