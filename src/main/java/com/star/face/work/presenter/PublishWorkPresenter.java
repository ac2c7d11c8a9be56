/*
 * Turns a filled-in publish form into a new work position. submit checks each field in turn, stops
 * at the first failure with a toast, and builds the request map in the shared param field. It then
 * uploads any images, then any video, and adds their URLs to param before publishWork sends it.
 * Each stage starts the next from its upload callback, so the order is fixed. onCreate must run
 * first, because both validation and setParam read the PublishExtra from the launching intent.
 */
package com.star.face.work.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageupload.UploaderManager;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.work.model.WorkModel;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.model.extra.PublishExtra;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.ui.view.PublishWorkView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PublishWorkPresenter extends BaseApiPresenter<PublishWorkView, WorkModel> {
    /**
     * Request fields for the position being published. setParam creates it, and the upload
     * callbacks add the media URLs before publishWork sends it.
     */
    private Map<String, String> param;
    /**
     * Comes from the launching intent in onCreate. Its type decides which fields are required, and
     * it also supplies position_type and the material fields.
     */
    private PublishExtra publishExtra;
    /**
     * Video path kept so the image-upload callback can tell whether a video upload must follow
     * before publishing.
     */
    private String video;

    public PublishWorkPresenter(PublishWorkView publishWorkView, Context context) {
        super(publishWorkView, context, new WorkModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        publishExtra = (PublishExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * Fields are checked in the order the form presents them, and only the first problem is shown.
     * Start and end time and the sex, age, weight, height and remarks fields are required only
     * when the extra's type is POSITION_1. The count and pay fields reject anything
     * StringUtils.getIntToString turns into 0, so "0" fails even though it is not blank.
     */
    public void submit(String position_title, String position_classes_id, String class_names, String start_time, String end_time, String position_address, String position_provider, String position_city, String position_country, ArrayList<String> imgs, String video, String invitation_num, String price, String position_specific, String work_specific, String sex, String age, String weight, String height, String three_size) {
        if (StringUtils.isBlank(position_title)) {
            Toaster.showLongToast("请输入活动名称");
            return;
        }
        // A null check rather than a blank check, so an empty class id still passes here.
        if (position_classes_id == null) {
            Toaster.showLongToast("请选择活动类型");
            return;
        }
        if (StringUtils.isBlank(start_time) && publishExtra.getType() == PublishExtra.POSITION_1) {
            Toaster.showLongToast("请选择活动开始时间");
            return;
        }
        if (StringUtils.isBlank(end_time) && publishExtra.getType() == PublishExtra.POSITION_1) {
            Toaster.showLongToast("请选择活动结束时间");
            return;
        }
        if (StringUtils.isBlank(position_provider)) {
            Toaster.showLongToast("请选择活动地址");
            return;
        }
        if (StringUtils.isBlank(position_address)) {
            Toaster.showLongToast("请输入详细地址");
            return;
        }

        if (StringUtils.isBlank(invitation_num)) {
            Toaster.showLongToast("请输入活动人数");
            return;
        }
        if (StringUtils.getIntToString(invitation_num) == 0) {
            Toaster.showLongToast("请输入正确的活动人数");
            return;
        }
        if (StringUtils.isBlank(price)) {
            Toaster.showLongToast("请输入单人薪酬");
            return;
        }
        if (StringUtils.getIntToString(price) == 0) {
            Toaster.showLongToast("请输入正确的单人薪酬");
            return;
        }
        if (StringUtils.isBlank(work_specific)) {
            Toaster.showLongToast("请输入工作内容");
            return;
        }

        if (publishExtra.getType() == PublishExtra.POSITION_1) {
            if (StringUtils.isBlank(sex)) {
                Toaster.showLongToast("请选择性别");

                return;
            }
            if (StringUtils.isBlank(age)) {
                Toaster.showLongToast("请选择年龄");
                return;
            }
            if (StringUtils.isBlank(weight)) {
                Toaster.showLongToast("请选择体重");
                return;
            }
            if (StringUtils.isBlank(height)) {
                Toaster.showLongToast("请选择身高");
                return;
            }
            if (StringUtils.isBlank(three_size)) {
                Toaster.showLongToast("请输入备注信息");
                return;
            }
        }
        // param must exist before any upload starts, because the upload callbacks write their URLs
        // into it.
        setParam(position_title, "" + position_classes_id, class_names, start_time, end_time, position_address, position_provider, position_city, position_country, invitation_num, price, position_specific, work_specific, sex, age, weight, height, three_size);

        this.video = video;
        // The view enters its uploading state here. The error paths and both publishWork outcomes
        // leave it through finishUpload.
        mView.startUpload();
        // Picks the first stage: with no images and a video, upload the video; with neither,
        // publish at once; with images, upload them first, and that callback handles the video.
        if (ListUtils.isEmpty(imgs)) {
            if (StringUtils.isNotBlank(video)) {
                uploadVideo(video);
            } else {
                publishWork();
            }
        } else {
            uploadImags(imgs);
        }
    }

    private void uploadImags(ArrayList<String> imgs) {
        // The callback can fire more than once. Only a progress equal to the image count means
        // every image is done, and -1 means failure.
        UploaderManager.getUploader(mActivity).uploadMultiple(imgs, "1", (tag, result, progress, desc) -> {
            if (progress == imgs.size()) {
                // The image URLs are joined into one value under a single key.
                param.put("position_img1", ListUtils.join(result));
                if (StringUtils.isNotBlank(video)) {
                    uploadVideo(video);
                } else {
                    publishWork();
                }
            }
            if (progress == -1) {
                mView.finishUpload();
                Toaster.showLongToast("上传出错，请稍后重试");
            }
        });
    }

    private void uploadVideo(String path) {
        // For this single-file upload, progress 1 marks completion and -1 marks failure.
        UploaderManager.getUploader(mActivity).uploadSingle(new File(path), "1", (url, tag, progress, desc) -> {
            if (progress == 1) {
                param.put("position_video1", url);
                publishWork();
            }
            if (progress == -1) {
                mView.finishUpload();
                Toaster.showLongToast("上传出错，请稍后重试");
            }
        });
    }

    /**
     * Sends the accumulated param. On success it routes to the confirm-order screen with the
     * returned position and closes this activity. On error it shows the server message.
     */
    private void publishWork() {
        ((WorkModel) mModel).publishWork(param, new ObserverOnNextListener<PositionItem>() {
            @Override
            public void onNext(PositionItem positionItem) {
                mView.finishUpload();
                RouterManager.getInstance().goAndFinish(mActivity, "/activity/work/confirmOrder", new PositionOrderExtra(positionItem));
            }

            @Override
            public void onError(String code, String message) {
                mView.finishUpload();
                // Appending "" keeps a null message from reaching the toast as a null reference.
                Toaster.showLongToast(message + "");
            }
        });
    }

    /**
     * Rebuilds param from scratch each time, so a retried submit does not keep old media URLs. The
     * three leading fields come from publishExtra, not from the form.
     */
    private Map<String, String> setParam(String position_title,
                                         String position_classes_id,
                                         String class_names,
                                         String start_time,
                                         String end_time,
                                         String position_address,
                                         String position_provider,
                                         String position_city,
                                         String position_country,
                                         String invitation_num,
                                         String price,
                                         String position_specific,
                                         String work_specific,
                                         String sex,
                                         String age,
                                         String weight,
                                         String height,
                                         String threeSize) {
        param = new HashMap<>();
        param.put("position_type", publishExtra.getType() + "");
        param.put("material_name", publishExtra.getMaterial_name() + "");
        param.put("material_id", publishExtra.getMaterial_id() + "");
        param.put("position_title", position_title);
        param.put("position_classes_id", position_classes_id);
        param.put("position_class_names", class_names);
        param.put("start_time", start_time);
        param.put("end_time", end_time);
        param.put("position_address", position_address);
        param.put("position_provider", position_provider);
        param.put("position_city", position_city);
        param.put("position_country", position_country);
        param.put("invitation_num", invitation_num);
        param.put("price", price);
        param.put("position_specific", position_specific);
        param.put("work_specific", work_specific);
        param.put("sex", sex);
        param.put("three_size", threeSize);
        param.put("height", height);
        param.put("age", age);
        param.put("weight", weight);
        return param;
    }

    public void getCitys() {

        // The city list goes to the view only when it is non-empty and the view is still attached.
        new UserInfoModel(mActivity).getCitys(cityBeans -> {
            if (!ListUtils.isEmpty(cityBeans) && mView != null) {
                mView.setCityView(cityBeans);
            }
        });
    }

    /**
     * Looks among the given node's children for a name match. With no children or no match it
     * returns the node itself, so callers always get a non-null result when given a non-null node.
     */
    public CityBean getCityBean(CityBean cityBeans, String name) {

        if (!ListUtils.isEmpty(cityBeans.getCityBeans())) {
            for (CityBean cityBean : cityBeans.getCityBeans()) {
                if (cityBean.getName().equals(name)) {
                    return cityBean;
                }
            }
        }
        return cityBeans;

    }
    /**
     * Unlike the overload above, this returns null when the list is empty or holds no matching
     * name.
     */
    public CityBean getCityBean(ArrayList<CityBean> cityBeans, String name) {

        if (!ListUtils.isEmpty(cityBeans)) {
            for (CityBean cityBean : cityBeans) {
                if (cityBean.getName().equals(name)) {
                    return cityBean;
                }
            }
        }
        return null;

    }

    public void getPositionClass() {
        ((WorkModel) mModel).getPositionClass(baseBeans -> {
            mView.setPositionClass(baseBeans);
        });
    }

}
