/*
 * Checks a title and description, uploads any chosen images and then any video through
 * UploaderManager, and finally posts the collected fields to FaceWorkModel. Each upload callback
 * writes its result into the shared param map and starts the next step, so add runs only after the
 * uploads before it have completed. onCreate must run before submit so that the intent extra is
 * read.
 */
package com.star.face.facework.presenter;

import android.content.Context;

import com.belnofen.common.manager.imageupload.UploaderManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.facework.FaceWorkModel;
import com.star.face.work.ui.view.UploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddInformationPresenter extends BaseApiPresenter<UploadView, FaceWorkModel> {

    /**
     * Taken from the launching intent in onCreate and may be null; in that case submit sends
     * class_id and add uses addInfomation.
     */
    private DefaultExtra defaultExtra;
    /**
     * Cleared at the start of each submit call, so keys from an earlier attempt are not sent
     * again.
     */
    private Map<String, String> param = new HashMap<>();
    private String video;

    public AddInformationPresenter(UploadView mView, Context mContext) {
        super(mView, mContext, new FaceWorkModel((BaseActivity) mContext));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        defaultExtra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * A blank title or description shows a toast and returns before anything is uploaded or sent.
     */
    public void submit(String title, String desc, ArrayList<String> imgList, String vedio) {
        if (StringUtils.isBlank(title)) {
            Toaster.showLongToast("请输入标题");
            return;
        }
        if (StringUtils.isBlank(desc)) {
            Toaster.showLongToast("请输入内容");
            return;
        }
        param.clear();
        param.put("information_title", title);
        param.put("information_desc", desc);
        // A non-blank string in the extra is sent as order_id; without it a fixed class_id of 3 is
        // sent instead, never both.
        if (defaultExtra != null && StringUtils.isNotBlank(defaultExtra.getStr())) {
            param.put("order_id", defaultExtra.getStr());
        } else {
            param.put("class_id", "3");
        }

        mView.startUpload();
        // With no images, a video is uploaded first if one is given. With images, the video path
        // is saved in the field and uploaded only after the images finish.
        if (ListUtils.isEmpty(imgList)) {
            if (StringUtils.isNotBlank(vedio)) {
                uploadVideo(vedio);
            } else {
                add();
            }
        } else {
            this.video = vedio;
            uploadImags(imgList);
        }
    }

    private void add() {
        // An extra number of 11 posts through addInfomationYan; any other number, or a null extra,
        // uses addInfomation.
        if (defaultExtra != null && defaultExtra.getNum() == 11) {
            mModel.addInfomationYan(param, o -> {
                if (mView != null) {
                    mView.finishUpload();
                    mView.finishPage();
                    Toaster.showLongToast("发布成功", 1);
                }
            });
        } else {
            mModel.addInfomation(param, o -> {
                if (mView != null) {
                    mView.finishUpload();
                    mView.finishPage();
                    Toaster.showLongToast("发布成功", 1);
                }
            });
        }
    }

    private void uploadVideo(String path) {
        UploaderManager.getUploader(mActivity).uploadSingle(new File(path), "1", (images, files, current, errorMsg) -> {
            // The upload counts as done when current equals 1.0, and the returned images value is
            // stored as information_video before add.
            if (current == 1.0) {
                param.put("information_video", images);
                add();
            }
            // A current of -1.0 marks a failure: the progress state is closed and nothing is
            // posted.
            if (current == -1.0) {
                mView.finishUpload();
                Toaster.showLongToast("上传出错，请稍后重试");
            }
        });

    }

    private void uploadImags(ArrayList<String> imgList) {
        Logger.d("图片  " + imgList.toString());
        UploaderManager.getUploader(mActivity).uploadMultiple(imgList, "1", (images, files, current, errorMsg) -> {
            // Only when current equals the list size, for example 3 for three paths, are the
            // uploads treated as done and files joined into information_img.
            if (current == imgList.size()) {
                Logger.d("图片  " + files.toString());
                param.put("information_img", ListUtils.join(files));
                if (StringUtils.isNotBlank(video)) {
                    uploadVideo(video);
                } else {
                    add();
                }
            }

            if (current == -1.0) {
                mView.finishUpload();
                Toaster.showLongToast("上传出错，请稍后重试");
            }
        });
    }


}
