/*
 * Wraps UserInfoApi for the screens. Non-upload methods build a field map from getParams(),
 * sometimes adding a key such as member_id, advice_desc or id, then call one endpoint. Each
 * Observable goes to a BaseModel handler that reports to the listener. Uploads run on a fresh
 * Thread, where each path is optionally recompressed into a JPEG in the activity's external cache
 * by getImageFile and added as a multipart part named file. Most uploads come in two overloads,
 * one for ObserverOnResultListener and one for ObserverOnNextListener.
 */
package com.belnofen.common.common.user.modle;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.utils.ImageFactory;
import com.belnofen.common.view.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoModel extends BaseModel<UserInfoApi> {
    public UserInfoModel(BaseActivity activity) {
        // The interface class sets the type of mApiService used below. The activity becomes
        // mActivity, whose external cache dir getImageFile writes into.
        super(UserInfoApi.class, activity);
    }

    /**
     * 获取用户信息
     *
     */
    public void getUserInfo(ObserverOnResultListener<UserInfoBean> onResultListener) {
        // Sends only the getParams() fields and passes false as a third handler argument, where
        // most calls here use the two-argument form.
        handleOnResultObserver(mApiService.getUserInfo(getParams()), onResultListener, false);
    }

    /**
     * 获取用户信息
     *
     */
    public void getUserInfo(String memberId, ObserverOnResultListener<UserInfoBean> onResultListener) {
        Map<String, String> map = new HashMap<>();
        // member_id is the only extra key, and getParams(map) turns it into the final field map.
        map.put("member_id", memberId);
        handleOnResultObserver(mApiService.getUserInfo(getParams(map)), onResultListener, false);
    }

    /**
     * 修改(完善)个人信息
     *
     * @param map
     */
    public void updateUserInfo(Map<String, String> map, ObserverOnResultListener<String> onResultListener) {
        // Mutates the caller's map. Any key that getParams() also returns is overwritten with that
        // value.
        map.putAll(getParams());
        handleOnResultObserver(mApiService.updateUserInfo(map), onResultListener);
    }


    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    public void uploadImg(final String path,boolean isCompression,final ObserverOnResultListener<String> onResultListener) {
        // Each call starts its own unpooled thread, so reading and compressing the file stay off
        // the calling thread. The handler is then invoked from this thread, not the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file;
                // With compression, the uploaded file is the downscaled cache copy, so its name is
                // a timestamp plus .jpg. Without it, the original file and name are sent.
                if(isCompression){
                    file = getImageFile(path);
                }else{
                    file = new File(path);
                }
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        //"file"根据自己的需求来
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                handleOnResultObserver(mApiService.uploadImg(requestBody),onResultListener );
            }
        }).start();

    }

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    public void uploadImg(final String path,boolean isCompression,final ObserverOnNextListener<String> onNextListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = isCompression ? getImageFile(path) : new File(path);
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        //"file"根据自己的需求来
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                // Same as the overload above, but the result goes through handleOnNextObserver for
                // an ObserverOnNextListener.
                handleOnNextObserver(mApiService.uploadImg(requestBody),onNextListener );
            }
        }).start();

    }

    /**
     * 上传视频
     *
     * @param path 视频路径
     */
    public void uploadVideo(final String path , final ObserverOnResultListener<String> onResultListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        //"file"根据自己的需求来
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                        .build();
                handleOnResultObserver(mApiService.uploadImg(requestBody),onResultListener );
            }
        }).start();

    }

    /**
     * 上传视频
     *
     * @param path 视频路径
     */
    public void uploadVideo(final String path , final ObserverOnNextListener<String> onNextListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        //"file"根据自己的需求来
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                        .build();
                handleOnNextObserver(mApiService.uploadImg(requestBody),onNextListener );
            }
        }).start();

    }


    public void getCitys(ObserverOnResultListener<ArrayList<CityBean>> onResultListener) {
        handleOnResultObserver(mApiService.getCitys(getParams()), onResultListener);
    }

    public void feedback(String content, ObserverOnResultListener<String> onResultListener) {
        Map<String, String> params = getParams();
        // Adds the feedback text under advice_desc to the fresh map from getParams().
        params.put("advice_desc", content);
        handleOnResultObserver(mApiService.feedback(params), onResultListener);
    }

    public void logout(ObserverOnResultListener<Object> onResultListener) {
        handleOnResultObserver(mApiService.logout(getParams()), onResultListener);
    }


    public void uploadImgs(final ArrayList<String> paths, boolean iscompression, final ObserverOnResultListener<ArrayList<String>> onResultListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All paths go into one multipart body, each as a repeated part named file.
                // OkHttp's build() throws on an empty list, since a multipart body needs at least
                // one part, and that throw happens on this worker thread.
                MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (String path : paths) {
                    File file = iscompression ? getImageFile(path) : new File(path);
                    requestBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
                 MultipartBody requestBody = requestBuilder.build();
                handleOnResultObserver(mApiService.uploadImgs(requestBody),onResultListener );
            }
        }).start();

    }

    public void uploadImgs(final ArrayList<String> paths, boolean iscompression, final ObserverOnNextListener<ArrayList<String>> onNextListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (String path : paths) {
                    File file = iscompression ? getImageFile(path) : new File(path);
                    requestBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
                MultipartBody requestBody = requestBuilder.build();
                // Same body as the result-listener overload, reported through
                // handleOnNextObserver.
                handleOnNextObserver(mApiService.uploadImgs(requestBody),onNextListener );
            }
        }).start();

    }


    private File getImageFile(String path) {
        // The target path is the external cache dir plus the current millis, so millis 1234567
        // gives <cache>/1234567.jpg.
        String filePath = mActivity.getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        ImageFactory imageFactory = new ImageFactory();
        try {
            // Hands the decoded source bitmap, 480, 480 and the target path to ImageFactory.ratio.
            imageFactory.ratio(imageFactory.getBitmap(path), 480, 480, filePath);
        } catch (FileNotFoundException e) {
            // A missing source file is only logged. The File for filePath is still returned,
            // whether or not anything was written there.
            e.printStackTrace();
        }
        return new File(filePath);
    }

    public void getQNToken(ObserverOnNextListener<Object> onNextListener) {
        Map<String, String> params = getParams();
        // id is fixed to 1, and handleOnNextObserverNoActivity is used instead of the handlers the
        // other calls use.
        params.put("id", "1");
        handleOnNextObserverNoActivity(mApiService.getQNToken(params), onNextListener);
    }
}
