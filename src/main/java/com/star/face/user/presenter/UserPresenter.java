/*
 * Loads and edits the user's profile. submit checks the nickname, fills params, and either uploads
 * a new avatar first or sends the update directly. updateUserInfo writes the edited userInfoBean
 * back to CMemoryData only after the server accepts it. The remaining methods check a phone
 * number, load the city list and look up a city by name.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.imageupload.UploaderManager;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.FieldCheckUtil;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.user.ui.view.SetUserView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserPresenter extends BaseApiPresenter<SetUserView, UserInfoModel> {

    /**
     * The cached user info taken at the start of submit, edited in place and stored again after a
     * successful update.
     */
    private UserInfoBean userInfoBean;
    /**
     * Never cleared, so keys from an earlier submit, such as member_img, stay in later requests.
     */
    private Map<String, String> params = new HashMap<>();

    public UserPresenter(SetUserView iView, Context context) {
        super(iView, context, new UserInfoModel((BaseActivity) context));
    }

    public void getUserInfo() {
        mModel.getUserInfo((data) -> {
            if (null != data) {
                CMemoryData.setUserInfo(data);
                mView.setUserInfo(data);
            }
        });
    }

    public void submit(String userImg, String name, String area,String gender,String age) {
        userInfoBean = CMemoryData.getUserInfo();
        // A blank name makes submit do nothing at all, with no toast.
        if (StringUtils.isNotBlank(name)) {
            if (name.length()>10){
                Toaster.showLongToast("用户昵称最长10个字符", 2);
                return;
            }
            userInfoBean.setMember_nick_name(name);
            params.put("member_nick_name", name);

            // Appending "" turns a null argument into the text "null".
            params.put("member_sex",gender+"");
            params.put("member_age",age+"");
            params.put("member_address",area+"");

            // Only a path to an existing local file is uploaded; any other value, such as a URL,
            // skips the avatar and sends the rest.
            if (StringUtils.isNotBlank(userImg) && new File(userImg).exists()){
                mView.startUpload();
                uploadImg(new File(userImg));
            }else{
                updateUserInfo();
            }
        }
    }

    /**
     * Returns true when the number fails the check, after showing a toast, and false when it is
     * valid.
     */
    public boolean checkDataPhone(String phone) {
        if (FieldCheckUtil.checkPhoneNumber(phone)) {
            return false;
        } else {
            Toaster.showLongToast(StringUtils.format(R.string.toast_phone_fial), 2);
            return true;
        }
    }

    private void updateUserInfo() {
        new UserInfoModel(mActivity).updateUserInfo(params, data -> {
            // If the view is gone when the response arrives, nothing is saved to CMemoryData.
            if (mView == null) {
                return;
            }
            mView.finishUpload();
            CMemoryData.setUserInfo(userInfoBean);
            mView.finishPage();
            Toaster.showLongToast("修改成功", 1);
        });
    }

    public void uploadImg(File file) {
        if (file.exists()) {
            UploaderManager.getUploader(mActivity).uploadSingle(file, "1", (url, url1, pro, failMsg) -> {
                if (pro==1) {
                    String fullUrl = "http://storage.example/" + url;
                    params.put("member_img", url);
                    userInfoBean.setMember_img(url);
                    // The update is posted to the UI thread because it touches the view.
                    mActivity.runOnUiThread(this::updateUserInfo);
                }
                if (pro == -1) {
                    Toaster.showLongToast("上传出错，请稍后重试");
                    mView.finishUpload();
                }
            });
        }
    }

    public void getCitys() {
        new UserInfoModel(mActivity).getCitys((data) -> {
            // An empty or null result leaves the view unchanged.
            if (!ListUtils.isEmpty(data) && mView != null) {
                ((SetUserView) mView).setCityView(data);
            }
        });
    }

    /**
     * Returns the child city whose name matches, or the given parent itself when none does.
     */
    public CityBean getCityBean(CityBean citys, String name) {
        if (!ListUtils.isEmpty(citys.getCityBeans())) {
            for (CityBean st : citys.getCityBeans()) {
                if (st.getName().equals(name))
                    return st;
            }
        }
        return citys;
    }

    /**
     * Returns null when the list is empty or no name matches.
     */
    public CityBean getCityBean(ArrayList<CityBean> citys, String name) {
        if (!ListUtils.isEmpty(citys)) {
            for (CityBean st : citys) {
                if (st.getName().equals(name))
                    return st;
            }
        }
        return null;
    }

}
