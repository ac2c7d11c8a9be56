/*
 * Drives the personal and company authentication forms. Each entry point checks its inputs in a
 * fixed order, toasts at the first failure, builds a request map, then resolves images one step at
 * a time before submitting. The person chain resolves the front ID image and then the back, using
 * whether personImgUrl1 is set to tell the two steps apart; the company chain resolves the licence
 * image and then the display images. Paths already starting with http skip upload and are used as
 * they are. The submit creates a record, or updates one when the cached user's authentication was
 * refused or the screen opened in detail mode, then checks for a payment account before closing.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageupload.UploaderManager;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.FieldCheckUtil;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.dialog.DialogHandle;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.extra.PublishExtra;
import com.star.face.work.model.item.AuthItem;
import com.star.face.work.ui.view.AuthView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AuthPresenter extends BaseApiPresenter<AuthView, WorkModel> {

    /**
     * Company display image paths, copied from the caller's list in authCompany and split by
     * uploadImags into local files and remote URLs.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private PublishExtra publishExtra;
    /**
     * Set by whichever entry point ran last and read by every upload callback and submit step to
     * choose the company or person branch. A change while an upload is in flight would route
     * results to the wrong map.
     */
    private boolean isCompany = false;
    /**
     * Path of the back ID image, held until the front image has a URL.
     */
    private String personPath2;
    /**
     * Null until the front ID image is resolved; whether it is blank is what separates the first
     * and second steps of the person chain.
     */
    private String personImgUrl1;
    private String personImgUrl2;
    private String companyImgUrl1;
    private String companyImgUrl2;
    /**
     * Existing authentication loaded by getAuthInfo. Its material_id is added to update requests,
     * and it stays null if getInfo never loaded it.
     */
    private AuthItem authItem;
    /**
     * Each map is rebuilt on every submit attempt, so keys such as images or material_id from an
     * earlier attempt do not carry over.
     */
    private Map<String, String> companyParam;
    private Map<String, String> personParam;

    public AuthPresenter(AuthView mView, Context mContext) {
        super(mView, mContext, new WorkModel((BaseActivity) mContext));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // submitAuth and getInfo both read publishExtra, so this must run before either of them.
        publishExtra = (PublishExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());

    }

    //个人认证
    public void authPerson(String name, String idCard, String phone, String intro, String img1, String img2) {
        // Checks run in this order and stop at the first failure, so only one toast shows: images
        // first, then required text, then phone and ID number format.
        if (StringUtils.isBlank(img1)) {
            Toaster.showLongToast("请选择身份证正面照");
            return;
        }
        if (StringUtils.isBlank(img2)) {
            Toaster.showLongToast("请选择身份证反面照");
            return;
        }
        if (StringUtils.isBlank(name)) {
            Toaster.showLongToast("请输入姓名");
            return;
        }

        if (StringUtils.isBlank(idCard)) {
            Toaster.showLongToast("请输入身份证号码");
            return;
        }

        if (StringUtils.isBlank(phone)) {
            Toaster.showLongToast("请输入联系方式");
            return;
        }

        if (StringUtils.isBlank(intro)) {
            Toaster.showLongToast("请输入个人简介");
            return;
        }

        if (!FieldCheckUtil.checkPhoneNumber(phone)) {
            Toaster.showLongToast("请输入正确的手机号");
            return;
        }

        if (!FieldCheckUtil.checkIdCard(idCard)) {
            Toaster.showLongToast("请输入正确的身份证号码");
            return;
        }

        // personImgUrl1 is cleared so a URL from an earlier attempt cannot make the front image
        // look already uploaded. personImgUrl2 is not reset, but it is only read right after being
        // set.
        setPersonParam(name, idCard, phone, intro);
        isCompany = false;
        personImgUrl1 = null;
        personPath2 = img2;
        // The view enters its uploading state before the first upload; finishUpload is called on
        // upload errors and in toPublishWork.
        mView.startUpload();
        uploadImg(img1);

    }

    //企业认证
    public void authCompany(String name, String personName, String phone, String address, String intro, String img1, ArrayList<String> adPaths) {
        // Same first-failure validation as authPerson; the company form has no ID number check.
        if (StringUtils.isBlank(img1)) {
            Toaster.showLongToast("请选择营业执照图片");
            return;
        }
        if (ListUtils.isEmpty(adPaths)) {
            Toaster.showLongToast("请选择公司展示图");
            return;
        }

        if (StringUtils.isBlank(name)) {
            Toaster.showLongToast("请输入企业名称");
            return;
        }

        if (StringUtils.isBlank(personName)) {
            Toaster.showLongToast("请输入联系人姓名");
            return;
        }

        if (StringUtils.isBlank(phone)) {
            Toaster.showLongToast("请输入联系方式");
            return;
        }

        if (StringUtils.isBlank(address)) {
            Toaster.showLongToast("请输入公司地址");
            return;
        }

        if (StringUtils.isBlank(intro)) {
            Toaster.showLongToast("请输入公司简介");
            return;
        }

        if (!FieldCheckUtil.checkPhoneNumber(phone)) {
            Toaster.showLongToast("请输入正确的联系方式");
            return;
        }

        // paths is cleared before refilling so display images from a previous attempt are not sent
        // again.
        setCompanyParam(name, personName, phone, address, intro);
        isCompany = true;
        paths.clear();
        paths.addAll(adPaths);

        mView.startUpload();
        uploadImg(img1);

    }

    /**
     * Resolves one image to a URL, then continues the chain: for a company, on to the display
     * images; for a person, from the front image to the back image and then to submit. Remote
     * paths take the same next step without uploading. For a person with a local front and a
     * remote back, the front uploads and personImgUrl1 is set. The recursive call then sees the
     * back starts with http and submits both URLs.
     */
    private void uploadImg(String filePath) {

        // Images that already have a remote URL are used as they are
        if (isCompany) {
            if (filePath.startsWith("http")) {
                companyImgUrl1 = filePath;
                uploadImags(paths);
                return;
            }
        } else {
            if (StringUtils.isBlank(personImgUrl1)) {
                if (filePath.startsWith("http")) {
                    personImgUrl1 = filePath;
                    uploadImg(personPath2);
                    return;
                }
            } else {
                // Second person step with a remote back image: its path is sent directly and
                // personImgUrl2 is left untouched.
                if (filePath.startsWith("http")) {
                    personParam.put("material_imgs1", personImgUrl1);
                    personParam.put("material_imgs2", filePath);
                    submitAuth();
                    return;
                }
            }
        }

        // Progress 1 is taken as completion and -1 as failure; any other value is ignored by this
        // callback.
        UploaderManager.getUploader(mActivity).uploadSingle(new File(filePath), "1",
                (url, fileUrl, progress, msg) -> {
                    if (progress == 1) {
                        if (isCompany) {
                            companyImgUrl1 = url;
                            uploadImags(paths);
                        } else {
                            // A blank personImgUrl1 means this upload was the front image, so the
                            // back image goes next.
                            if (StringUtils.isBlank(personImgUrl1)) {
                                personImgUrl1 = url;
                                uploadImg(personPath2);
                            } else {
                                personImgUrl2 = url;
                                personParam.put("material_imgs1", personImgUrl1);
                                personParam.put("material_imgs2", personImgUrl2);
                                submitAuth();
                            }
                        }
                    }

                    // On failure the chain stops and the view leaves its uploading state; nothing
                    // is submitted, and the user can retry from the form.
                    if (progress == -1) {
                        mView.finishUpload();
                        Toaster.showLongToast("上传出错，请稍后重试");
                    }
                });
    }

    /**
     * Splits the display images into local paths to upload and remote URLs to keep. If nothing is
     * local, the list is joined in its original order. Otherwise the uploaded URLs come first and
     * the remote ones are appended after them, so [http-a, local-b] ends up as b's new URL
     * followed by http-a.
     */
    private void uploadImags(ArrayList<String> paths) {
        ArrayList<String> newPaths = new ArrayList<>();
        ArrayList<String> oldPaths = new ArrayList<>();
        if (ListUtils.isNotEmpty(paths)) {
            for (String path : paths) {
                if (path.startsWith("http")) {
                    oldPaths.add(path);
                } else {
                    newPaths.add(path);
                }
            }
        }

        if (ListUtils.isEmpty(newPaths)) {
            companyImgUrl2 = ListUtils.join(paths);
            companyParam.put("material_imgs1", companyImgUrl1);
            companyParam.put("material_imgs2", companyImgUrl2);
            submitAuth();
        } else {
            UploaderManager.getUploader(mActivity).uploadMultiple(newPaths, "1",
                    (url, fileUrl, progress, msg) -> {
                        // Completion is taken as progress reaching the number of local files.
                        // fileUrl holds the uploaded URLs and gets the kept remote URLs appended
                        // before joining.
                        if (progress >= newPaths.size()) {
                            if (ListUtils.isNotEmpty(oldPaths)) {
                                fileUrl.addAll(oldPaths);
                            }
                            companyImgUrl2 = ListUtils.join(fileUrl);
                            companyParam.put("material_imgs1", companyImgUrl1);
                            companyParam.put("material_imgs2", companyImgUrl2);
                            submitAuth();
                        }

                        if (progress == -1) {
                            mView.finishUpload();
                            Toaster.showLongToast("上传出错，请稍后重试");
                        }
                    });
        }

    }

    /**
     * Sends an update when the cached user's authentication was refused or the screen opened as
     * AUTH_DETAIL, and a refused one also gets material_state "0". material_id is attached only if
     * authItem was loaded by getInfo; without it the update carries no material_id.
     */
    private void submitAuth() {
        // A refused or edited authentication is updated instead of created
        if (CMemoryData.getUserInfo().authRefuse() || publishExtra.getType() == PublishExtra.AUTH_DETAIL) {
            if (CMemoryData.getUserInfo().authRefuse()) {
                if (isCompany) {
                    companyParam.put("material_state", "0");
                } else {
                    personParam.put("material_state", "0");
                }
            }
            if (authItem != null) {
                if (isCompany) {
                    companyParam.put("material_id", authItem.getMaterial_id() + "");

                } else {
                    personParam.put("material_id", authItem.getMaterial_id() + "");

                }
            }
            submitUpdateAuth();
            return;
        }

        // A new submission stores the returned material id and name in the cached user, with role
        // type "01" for a company and "02" for a person. The lambda's authItem is the server reply
        // and shadows the field, which stays unchanged.
        if (isCompany) {
            mModel.auth(companyParam, authItem -> {
                UserInfoBean userInfoBean = CMemoryData.getUserInfo();
                userInfoBean.setMaterial_id(authItem.getMaterial_id() + "");
                userInfoBean.setMaterial_name(authItem.getMaterial_name());
                userInfoBean.setRole_type("01");
                CMemoryData.setUserInfo(userInfoBean);
                Toaster.showLongToast("企业认证提交成功");
                toPublishWork();
            });
        } else {
            mModel.auth(personParam, authItem -> {
                UserInfoBean userInfoBean = CMemoryData.getUserInfo();
                userInfoBean.setMaterial_id(authItem.getMaterial_id() + "");
                userInfoBean.setMaterial_name(authItem.getMaterial_name());
                userInfoBean.setRole_type("02");
                CMemoryData.setUserInfo(userInfoBean);
                Toaster.showLongToast("个人认证提交成功");
                toPublishWork();
            });
        }
    }

    /**
     * Updates only rewrite the role type in the cached user; the material id and name are kept
     * from before.
     */
    private void submitUpdateAuth() {
        if (isCompany) {
            mModel.authUpdate(companyParam, o -> {
                UserInfoBean userInfoBean = CMemoryData.getUserInfo();
                userInfoBean.setRole_type("01");
                CMemoryData.setUserInfo(userInfoBean);
                Toaster.showLongToast("企业认证修改成功");
                toPublishWork();
            });
        } else {
            mModel.authUpdate(personParam, o -> {
                UserInfoBean userInfoBean = CMemoryData.getUserInfo();
                userInfoBean.setRole_type("02");
                CMemoryData.setUserInfo(userInfoBean);
                Toaster.showLongToast("个人认证修改成功");
                toPublishWork();
            });
        }


    }

    /**
     * Checks the shop payment account for a company and the personal one for a person. When one
     * exists the page closes; otherwise the user is asked to add one.
     */
    private void toPublishWork() {
        mView.finishUpload();

        if (isCompany ? CMemoryData.getUserInfo().isShopPayAccount() : CMemoryData.getUserInfo().isPayAccount()) {
            mView.finishPage();
        } else {
            showResumeBankCard();
        }
    }

    /**
     * One dialog action just closes the page; the other opens the bank-card route with "shop" or
     * "member" and finishes this screen.
     */
    private void showResumeBankCard() {
        DialogHandle.getInstance().showContent(mActivity, "您还未填写打款账户信息,是否前往填写", () -> {
            mView.finishPage();
        }, () -> {
            if (isCompany) {
                RouterManager.getInstance().goAndFinish(mActivity, "/activity/user/myBankCard", new DefaultExtra("shop"));
            } else {
                RouterManager.getInstance().goAndFinish(mActivity, "/activity/user/myBankCard", new DefaultExtra("member"));
            }
        });
    }

    /**
     * material_type "0" marks a company request and "1" in setPersonParam a person request; the
     * image, state and id keys are added later in the chain.
     */
    private Map<String, String> setCompanyParam(String name, String personName, String phone, String address, String intro) {
        companyParam = new HashMap<>();
        companyParam.put("material_phone", phone);
        companyParam.put("material_address", address);
        companyParam.put("linkman_name", personName);
        companyParam.put("material_type", "0");
        companyParam.put("material_name", name);
        companyParam.put("material_information", intro);
        return companyParam;
    }

    private Map<String, String> setPersonParam(String name, String idCard, String phone, String intro) {
        personParam = new HashMap<>();
        personParam.put("id_card", idCard);
        personParam.put("material_phone", phone);
        personParam.put("material_type", "1");
        personParam.put("material_name", name);
        personParam.put("material_information", intro);
        return personParam;
    }

    /**
     * Loads the existing authentication only in the same two cases where submitAuth updates
     * instead of creating, so authItem can supply material_id to that update.
     */
    public void getInfo() {
        if (CMemoryData.getUserInfo().authRefuse() || publishExtra.getType() == PublishExtra.AUTH_DETAIL) {
            getAuthInfo();
        }
    }

    public void getAuthInfo() {
        mModel.getAuthInfo(authItem -> {
            this.authItem = authItem;
            mView.setAuthInfo(authItem);
        });
    }
}
