/*
 * Process-wide helper that builds and shows confirm-style AlertDialogs with up to two buttons and
 * callbacks. Each short overload fills nulls into the six-argument showContent, which swaps in
 * default button labels and leaves out a blank message. Two fixed-message helpers sit on top of it
 * for account verification states.
 */
package com.belnofen.common.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.utils.StringUtils;

public class DialogHandle {

    private static DialogHandle instance;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once instance exists, and
     * the inner check stops two threads from each creating one.
     */
    public static DialogHandle getInstance() {
        if (instance == null) {
            synchronized (DialogHandle.class) {
                if (instance == null) {
                    instance = new DialogHandle();
                }
            }
        }
        return instance;
    }

    /**
     * text1 and listener1 belong to the negative button, text2 and listener2 to the positive one;
     * either listener may be null, and each button dismisses the dialog after running its
     * listener.
     */
    public AlertDialog showContent(Context context, String title, String text1, String text2,
                                   DialogListener listener1, DialogListener listener2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置提示信息
        if (StringUtils.isNotBlank(title)) {
            builder.setMessage(title);
        }
        // A null, empty or blank text1 is replaced with the default cancel label; text2 gets the
        // default confirm label in the same way below.
        if (!StringUtils.isNotBlank(text1)) {
            text1 = "取消";
        }
        //设置确定按钮
        builder.setPositiveButton(StringUtils.isNotBlank(text2) ? text2 : "确定", (dialog, which) -> {
            if (listener2 != null) {
                listener2.onClick();
            }
            dialog.dismiss();
        });
        //设置取消按钮
        builder.setNegativeButton(text1, (dialog, which) -> {
            if (listener1 != null) {
                listener1.onClick();
            }
            dialog.dismiss();
        });
        //使用show方法显示提示框
        AlertDialog show = builder.create();
        show.show();
        return show;
    }

    /**
     * onClick goes to the positive button; the negative button has no callback.
     */
    public AlertDialog showContent(Context context, String content, String text1, String text2, DialogListener onClick) {
        return showContent(context, content, text1, text2, null, onClick);
    }

    public AlertDialog showContent(Context context, String content, String text2, DialogListener onClick) {
        return showContent(context, content, null, text2, null, onClick);
    }

    public AlertDialog showContent(Context context, String content, DialogListener onClick) {
        return showContent(context, content, null, null, null, onClick);
    }

    public AlertDialog showContent(Context context, String content) {
        return showContent(context, content, null, null, null, null);
    }

    /**
     * onClick1 runs on the negative button, onClick2 on the positive one.
     */
    public AlertDialog showContent(Context context, String content, DialogListener onClick1, DialogListener onClick2) {
        return showContent(context, content, null, null, onClick1, onClick2);
    }

    public void showAuthING(Context context) {
        DialogHandle.getInstance().showContent(context, "您的认证信息正在审核中");
    }

    public void showRefuse(Context context) {
        // The callback reads the cached user's role type when the positive button is pressed; only
        // two role codes route to an edit screen, and any other role only closes the dialog.
        DialogHandle.getInstance().showContent(context, "您的认证审核被拒绝，请前往修改", () -> {
            if (CMemoryData.getUserInfo().getRole_type().equals("011")) {
                RouterManager.getInstance().go("/activity/work/company_auth");
            } else if (CMemoryData.getUserInfo().getRole_type().equals("022")) {
                RouterManager.getInstance().go("/activity/work/personAuth");
            }
        });
    }

    public interface DialogListener {
        void onClick();
    }
}
