/*
 * Loads and posts comments for one item whose id comes from a CommentListExtra in the launching
 * intent. onCreate must run before getComment or addComment, because both read that extra, and a
 * successful post refreshes the view.
 */
package com.star.face.facework.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.facework.FaceWorkModel;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.main.ui.view.InCommetnView;

public class InCommentPresenter extends BaseApiPresenter<InCommetnView, FaceWorkModel> {

    private CommentListExtra extra;

    public InCommentPresenter(InCommetnView view, Context mContext) {
        super(view, mContext, new FaceWorkModel((BaseActivity) mContext));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        extra = (CommentListExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void getComment() {
        // The comment count shown is the size of the returned list, so 5 comments sets 5.
        mModel.commentList(extra.getId(), data -> {
            mView.loadSuccess(data);
            mView.setNum(data.size());
        });
    }

    public void addComment(String msg) {
        // Blank messages are dropped silently, with no toast and no request.
        if (StringUtils.isNotBlank(msg)) {
            mModel.addComment(extra.getId(), msg, o -> {
                Toaster.showLongToast("评论成功");
                mView.doRefresh();
            });

        }
    }
}
