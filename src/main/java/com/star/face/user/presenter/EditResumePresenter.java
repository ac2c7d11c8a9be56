/*
 * Collects a resume form, uploads its media, then creates or updates the resume on the server.
 * submit validates the fields, builds the request map and starts a chain of asynchronous steps.
 * The chain runs the head image, then the introduction images, then the optional video, and
 * finally submitResume. Each step adds its URL to param before calling the next. Any path that
 * already starts with "http" skips its upload and goes into param as it stands. Upload failures
 * and server errors end the chain with finishUpload and a toast.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageupload.UploaderManager;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.FieldCheckUtil;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.UserModel;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.ui.view.UploadView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditResumePresenter extends BaseApiPresenter<UploadView, UserModel> {

    /**
     * URL of the head image; submit resets it to null so the first completed upload in uploadImg
     * is accepted.
     */
    private String topUrl;

    /**
     * Request fields for the resume. setParam replaces it with a new map on each submit, and the
     * upload steps add the image and video keys before it is sent.
     */
    private Map<String, String> param;
    /**
     * Introduction image paths, cleared and refilled from the caller's list on each submit;
     * entries may be local files or http URLs.
     */
    private ArrayList<String> imgPath = new ArrayList<>();
    /**
     * Video path or URL from the last submit; a blank value means the video step is skipped.
     */
    private String video;

    /**
     * Set in onCreate from the launching intent; a resume item with a non-blank name makes
     * submitResume update instead of create.
     */
    private ResumeExtra resumeExtra;

    public EditResumePresenter(UploadView iView, Context context) {
        super(iView, context, new UserModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null when the intent carries no extra, which leads submitResume to create a new resume.
        resumeExtra = (ResumeExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void submit(String picName, String sex, String age, String meight, String height, String three,
                       String idCard, String information, String head, ArrayList<String> imags, String videoUrl) {
        // Checks run in this order and stop at the first failure with a toast, so the user sees
        // one message per tap; the three field is not checked.
        if (StringUtils.isBlank(head)) {
            Toaster.showLongToast("请选择头像图片");
            return;
        }
        if (ListUtils.isEmpty(imags)) {
            Toaster.showLongToast("请选择介绍图片");
            return;
        }
        if(StringUtils.isBlank(picName)) {
            Toaster.showLongToast("请输入姓名");
            return;
        }
        if(StringUtils.isBlank(sex)) {
            Toaster.showLongToast("请选择性别");
            return;
        }
        if(StringUtils.isBlank(age)) {
            Toaster.showLongToast("请选择年龄");
            return;
        }
        if(StringUtils.isBlank(meight)) {
            Toaster.showLongToast("请选择体重");
            return;
        }

        if(StringUtils.isBlank(height)) {
            Toaster.showLongToast("请选择身高");
            return;
        }

        if (StringUtils.isBlank(idCard)) {
            Toaster.showLongToast("请输入身份证号码");
            return;
        }
        // A non-blank number must also pass the format check before the introduction is checked.
        if (!FieldCheckUtil.checkIdCard(idCard)) {
            Toaster.showLongToast("请输入正确的身份证号码");
            return;
        }


        if(StringUtils.isBlank(information)) {
            Toaster.showLongToast("请输入个人简介");
            return;
        }

        // State is reset only after every check passes, so a retry after an upload error starts
        // the whole chain again from the head image.
        setParam(picName, sex, age,meight,height,three,idCard, information);
        imgPath.clear();
        imgPath.addAll(imags);
        video = videoUrl;
        // Cleared so the once-only guard in uploadImg accepts this submit's upload result.
        topUrl = null;
        mView.startUpload();
        uploadImg(head);
    }

    private void uploadImg(String path) {
        // An existing http URL is reused without uploading.
        if (path.startsWith("http")) {
            topUrl = path;
            param.put("imgs", topUrl);
            uploadImags(imgPath);
        } else {
            // In the callback, a progress value of 1 means the upload finished with url set, and
            // -1 means it failed.
            UploaderManager.getUploader(mActivity).uploadSingle(new File(path), "1", (url, url1, pro, failMsg) -> {
                if (pro==1) {
                    // only continue once, on the first completed upload
                    if (StringUtils.isBlank(topUrl)) {
                        topUrl = url;
                        param.put("imgs", topUrl);
                        uploadImags(imgPath);
                    }
                }
                if (pro == -1) {
                    mView.finishUpload();
                    Toaster.showLongToast("上传出错，请稍后重试");
                }
            });
        }
    }

    private void submitResume() {
        // An existing resume is recognized by a non-blank name on the passed item; otherwise a new
        // one is created.
        if (resumeExtra != null && resumeExtra.getItem() != null && StringUtils.isNotBlank(resumeExtra.getItem().getName())) {
            updateResume();
            return;
        }
        new WorkModel(mActivity).editResume(param, new ObserverOnNextListener<ResumeItem>() {
            @Override
            public void onNext(ResumeItem data) {
                mView.finishUpload();

                // On success the cached user info is marked as having a basic resume and given the
                // new position id, so later reads of CMemoryData see both.
                UserInfoBean userInfoBean = CMemoryData.getUserInfo();
                userInfoBean.setConsume_basic("1");
                userInfoBean.setRequire_position_id(data.getRequire_position_id() + "");
                CMemoryData.setUserInfo(userInfoBean);

                // Without a payment account the user is sent to the bank card page, which replaces
                // this screen; otherwise the screen just closes.
                if (!CMemoryData.getUserInfo().isPayAccount()) {
                    DefaultExtra extra = new DefaultExtra("member");
                    RouterManager.getInstance().goAndFinish(mActivity, "/activity/user/myBankCard", extra);
                } else {
                    mView.finishPage();
                }
            }

            @Override
            public void onError(String code, String msg) {
                mView.finishUpload();
                Toaster.showLongToast(msg);
            }
        });
    }

    private void updateResume() {
        // The update identifies the resume by the id from the passed item, added to the same map
        // built by submit.
        param.put("require_position_id", "" + resumeExtra.getItem().getRequire_position_id());
        new WorkModel(mActivity).updateResume(param, new ObserverOnNextListener<Object>() {

            @Override
            public void onNext(Object data) {
                Toaster.showLongToast("更新简历成功");
                mView.finishUpload();
                mView.finishPage();
            }

            @Override
            public void onError(String code, String msg) {
                mView.finishUpload();
                Toaster.showLongToast(msg);
            }
        });
    }


    /**
     * Builds a fresh map from the form fields; the meight value is stored under the "weight" key
     * and three under "three_size".
     */
    private Map<String, String> setParam(String picName, String sex, String age, String meight, String height,
                                         String three, String idCard, String information) {
        param = new HashMap<>();
        param.put("name", picName);
        param.put("sex", sex);
        param.put("three_size", three);
        param.put("id_card", idCard);
        param.put("information", information);
        param.put("height", height);
        param.put("age", age);
        param.put("weight", meight);

        return param;
    }

    /**
     * Splits paths into local files to upload and http URLs to keep. For example, [local a, http
     * b, local c] uploads a and c. Once progress reaches 2, the result is the uploaded URLs
     * followed by b. With no local files, the kept URLs are joined directly.
     */
    private void uploadImags(ArrayList<String> photos) {
        ArrayList<String> uploadImgs = new ArrayList<>();
        ArrayList<String> httpImgs = new ArrayList<>();

        if (ListUtils.isNotEmpty(photos)) {
            for (String imgPath : photos) {
                if (imgPath.startsWith("http")) {
                    httpImgs.add(imgPath);
                } else {
                    uploadImgs.add(imgPath);
                }
            }
        }

        if (ListUtils.isEmpty(uploadImgs)) {
            param.put("information_imgs", ListUtils.join(httpImgs));
            if(StringUtils.isNotBlank(video)) {
                uploadVideo(video);
            } else {
                submitResume();
            }
            return;
        }
        Logger.d("图片地址 " + uploadImgs.size() + " " + uploadImgs.toString());
        UploaderManager.getUploader(mActivity).uploadMultiple(uploadImgs, "1", (url, urls, pro, failMsg) -> {

            // Progress counts finished files, and the chain moves on when it reaches the number of
            // local files.
            if (pro >= uploadImgs.size()) {
                if (ListUtils.isNotEmpty(httpImgs)) {
                    urls.addAll(httpImgs);
                }
                Logger.d("图片地址url " + ListUtils.join(urls));
                param.put("information_imgs", ListUtils.join(urls));

                if(StringUtils.isNotBlank(video)) {
                    uploadVideo(video);
                } else {
                    submitResume();
                }
            }
            if (pro == -1) {
                mView.finishUpload();
                Toaster.showLongToast("上传出错，请稍后重试");
            }
        });
    }

    private void uploadVideo(String videoUrl) {
        // As with images, a video that is already an http URL goes straight into param.
        if (videoUrl.startsWith("http")) {
            param.put("information_video", videoUrl);
            submitResume();
        } else {
            UploaderManager.getUploader(mActivity).uploadSingle(new File(videoUrl), "1", (url, url1, pro, failMsg) -> {
                if (pro == 1) {
                    param.put("information_video", url);
                    submitResume();
                }
                if (pro == -1) {
                    mView.finishUpload();
                    Toaster.showLongToast("上传出错，请稍后重试");
                }
            });
        }
    }
}
