/*
 * Bottom-anchored share sheet whose four platform icons each share a freshly built, fixed
 * ShareBean through ShareUtils, reporting results to the listener given at construction. Every
 * click, cancel included, ends in dismiss.
 */
package com.star.face.facework.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belnofen.common.model.bean.ShareBean;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.view.dialog.BaseDialog;
import com.star.face.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseDialog {
    /**
     * Passed to each ShareUtils.share call; the dialog does not read it itself.
     */
    ShareUtils.ShareListener listener;

    public ShareDialog(Context context, ShareUtils.ShareListener listener) {
        super(context, R.layout.dialog_share);
        this.listener = listener;
    }

    @Override
    public void initView() {
        super.initView();
        // All five icons, cancel included, route to onClick below.
        setShowBottom();
        view.findViewById(R.id.iv_circle).setOnClickListener(this);
        view.findViewById(R.id.iv_wechat).setOnClickListener(this);
        view.findViewById(R.id.iv_qq_z).setOnClickListener(this);
        view.findViewById(R.id.iv_qq).setOnClickListener(this);
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cancel has no case, so it only reaches dismiss; mContext is cast to Activity, so the
        // dialog must be created with an Activity context.
        switch (v.getId()) {
            case R.id.iv_circle:
                ShareUtils.share((Activity) mContext, SHARE_MEDIA.WEIXIN_CIRCLE, getShareBean(), listener);
                break;
            case R.id.iv_qq:
                ShareUtils.share((Activity) mContext, SHARE_MEDIA.QQ, getShareBean(), listener);
                break;
            case R.id.iv_qq_z:
                ShareUtils.share((Activity) mContext, SHARE_MEDIA.QZONE, getShareBean(), listener);
                break;
            case R.id.iv_wechat:
                ShareUtils.share((Activity) mContext, SHARE_MEDIA.WEIXIN, getShareBean(), listener);
                break;
        }
        dismiss();
    }

    /**
     * A new bean per share with fixed description, title and download page url; nothing from the
     * calling screen goes into it.
     */
    private ShareBean getShareBean() {
        ShareBean shareBean = new ShareBean();
        shareBean.setDes("颜职APP是一款提供求职招聘的时尚多功能型平台。每日推送各类适合好职位，精准匹配，随时随地，更多就业机会任你选。颜职APP一款让你的美赚钱的APP。");
        shareBean.setTitle("颜值");
        shareBean.setUrl("https://www.pgyer.com/sample_app");
        return shareBean;
    }
}
