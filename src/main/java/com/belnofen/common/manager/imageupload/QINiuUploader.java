/*
 * Uploads images and videos to Qiniu storage through one shared UploadManager. Each upload first
 * fetches a token through UserInfoModel, then puts the file under a key built from MD5.getFileMD5
 * and the file extension. A batch runs one file at a time: uploadMultiple queues the valid files
 * and starts the first, and the progress handler built in uploadSingle(file, type, listener)
 * removes each finished file, records its key in urls and starts the next. Batch state lives in
 * instance fields, so a new uploadMultiple call on the same instance resets any batch still
 * running, and any failure ends the batch by resetting multipleSize.
 */
package com.belnofen.common.manager.imageupload;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.model.http.RetrofitUtil;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.MD5;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 七牛图片上传
 */
public class QINiuUploader implements IUploader {

    /**
     * 图片上传类型——头像
     */
    public static final String TYPE_USER_HEAD = "1";
    /**
     * 单图片文件夹命名
     */
    private static final String IMG_DIR = "images/";

    /**
     * 单视频文件夹命名
     */
    private static final String VIDEO_DIR = "video/";

    /**
     * 七牛上传工具类
     */
    static UploadManager mUploadManager;

    private Context mContext;
    /**
     * Number of files in the current batch; 0 means no batch is running, which makes a finished
     * upload report as a single one.
     */
    int multipleSize = 0;
    /**
     * Files of the batch finished so far; also sent to the listener as its percent.
     */
    private int multipleProgress = 0;
    /**
     * Queue of files still to finish; the head is the one uploading.
     */
    private ArrayList<File> paths = new ArrayList<>();
    /**
     * Keys of finished files in order; the same list object is passed to every listener call.
     */
    ArrayList<String> urls = new ArrayList<>();

    private UserInfoModel systemModel;

    /**
     * The context must be a BaseActivity, because it is cast to one for UserInfoModel; the static
     * UploadManager is built here only while it is still null.
     */
    public QINiuUploader(Context context) {
        this.mContext = context;
        if (mUploadManager == null) {
            initUploader();
        }

        if (systemModel == null) {
            systemModel = new UserInfoModel( (BaseActivity) context);
        }
    }

    @Override
    public void initUploader() {
        // The API setting, where set, points the uploads at the same server as the API.
        String apiUrl = System.getProperty(RetrofitUtil.API_URL_SETTING);
        Configuration config = apiUrl != null ? new Configuration.Builder()
                .zone(new FixedZone(new String[]{apiUrl.replaceFirst("^https?://", "")}))
                .useHttps(apiUrl.startsWith("https"))
                .build() : new Configuration.Builder()
                // 分片上传时，每片的大小
                .chunkSize(512 * 1024)
                // 启用分片上传阀值
                .putThreshhold(1024 * 1024)
                // 设置http链接超时
                .connectTimeout(10)
                // 是否使用https上传域名
                .useHttps(true)
                // 设置response超时时间
                .responseTimeout(60)
                // 分区设置。需要和token匹配
                .zone(FixedZone.zone0)
                .build();

        mUploadManager = new UploadManager(config);
    }

    /**
     * @param file     文件
     * @param type     上传类型
     * @param options 上传选项
     */
    @Override
    public void uploadSingle(File file, String type, UploadOptions options, ProgressListener listener) {
        // Missing or empty files are only logged: no upload starts and the listener is not called,
        // so a caller waiting on it gets no answer.
        if (file != null && file.length() > 0) {
            Logger.d("上传图片 s " + file.length());
            uploadFile(file, type, getImageName(file), options, listener);
        } else {
            Logger.d("上传图片 e " + (file == null ? 0 : file.length()));
        }
    }

    @Override
    public void uploadSingle(File file, String type) {
        Logger.d("上传图片 22" + (file == null ? 0 : file.length()));
        // Progress is only logged and the cancellation signal always answers false; no listener is
        // passed, so failures show only as a toast and in the log.
        uploadSingle(file, type, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Logger.d("上传图片", "进度 " + percent);
                    }
                }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        }), null);
    }

    @Override
    public void uploadSingle(File file, String type, ProgressListener listener) {
        uploadSingle(file, type, new UploadOptions(null, null, false,
                (key, percent) -> {
                    Logger.e( "上传图片", " " + key + " " + percent);

                    // The batch only advances from here, whether or not a listener is given.
                    if (percent == 1) {
                        // In a batch, the listener's percent is the count of finished files, not a
                        // fraction: with three files it receives 1, 2 and 3, each time with urls
                        // grown by one key.
                        if (multipleSize > 0) {
                            if (ListUtils.isNotEmpty(paths)) {
                                // Drops the file that just finished so that paths.get(0) is the
                                // next one.
                                paths.remove(0);
                            }
                            urls.add(key);
                            multipleProgress++;
                            if (listener != null) {
                                listener.progress(key, urls, multipleProgress, type);
                            }
                            // Integer division logs 0 until the last file, then 1.
                            Logger.d("上传图片 multipleProgress" + multipleProgress / multipleSize, "图片地址： " + key);
                            if (multipleProgress == multipleSize) {
                                // Resetting to 0 marks the batch finished.
                                multipleSize = 0;

                            } else if (ListUtils.isNotEmpty(paths)) {
                                // 继续上传队列中的下一个文件
                                uploadSingle(paths.get(0), type, listener);
                            }
                        } else {
                            // Outside a batch the listener gets percent 1, but urls is not updated
                            // here, so it holds whatever earlier batches left.
                            if (listener != null) {
                                listener.progress(key, urls, percent, type);
                            }
                        }
                    }
                }, () -> false), listener);
    }


    @Override
    public void uploadMultiple(ArrayList<String> paths, String type, ProgressListener listener) {

        // Each path becomes a File without any check; invalid ones are dropped later by
        // getNotNullFiles.
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new File(path));
        }
        uploadMultiple(files, type, listener);

    }

    @Override
    public void uploadMultiple(List<File> files, String type, ProgressListener listener) {

        List<File> validFiles = getNotNullFiles(files);
        if (ListUtils.isNotEmpty(validFiles)) {
            // Resets all batch state before starting, then uploads only the head; the rest follow
            // from the progress handler.
            multipleSize = validFiles.size();
            multipleProgress = 0;
            paths.clear();
            urls.clear();
            paths.addAll(validFiles);
            uploadSingle(paths.get(0), type, listener);
        } else {
            urls.clear();
            if (listener != null) {
                // Nothing to upload: completion is reported with an empty path, type and urls.
                listener.progress("", urls, 1, "");
            }
        }
    }

    /**
     * 筛选合法的File文件
     *
     * @param files
     * @return
     */
    private List<File> getNotNullFiles(List<File> files) {
        // Decides whether the batch starts and which files it uploads.
        List<File> list = new ArrayList<>();
        for (File f : files) {
            // Non-existent and zero-length files are skipped, so three paths with one missing give
            // a batch of two.
            if (f.exists() && f.length() > 0) {
                list.add(f);
            }
        }
        return list;
    }

    @Override
    public void uploadMultiple(List<File> files, String type) {
        uploadMultiple(files, type, null);
    }

    @Override
    public void uploadMultiple(List<File> files) {
        // A null type is passed on to every progress call.
        uploadMultiple(files, null, null);
    }

    public void uploadFile(File file, String type, String key, UploadOptions options, ProgressListener listener) {
        Logger.d("上传图片 " + file.length() + " " + key);
        // The upload waits on the token: only a non-blank token string leads to put, and the file
        // is sent under the given key.
        systemModel.getQNToken(new ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Logger.d("上传图片 token " );
                if (o != null && StringUtils.isNotBlank(o.toString())) {
                    mUploadManager.put(file, key, o.toString(), (key1, info, response) -> {
                        // Success is only logged here; batch progress and the next file are driven
                        // by the progress handler reaching 1.
                        if (info.isOK()) {
                            if (multipleSize == 0) {
                                Logger.d("上传图片", "图片地址： " + key1);
                            }
                        } else {
                            Logger.d("上传图片", "上传失败" + info.toString());
                            // Every failure path resets multipleSize, while paths and
                            // multipleProgress keep their values until the next uploadMultiple
                            // clears them.
                            multipleSize = 0;
                            Toaster.showLongToast("网络繁忙");
                            if (listener != null) {
                                // -1 tells the listener the upload failed. Nothing queues the next
                                // file after this, so a batch ends here.
                                listener.progress("", urls, -1, type);
                            }
                        }
                    }, options);
                } else {
                    multipleSize = 0;
                    Toaster.showLongToast("图片上传参数错误");
                    Logger.d("上传图片 token null" );
                    if (listener != null) {
                        listener.progress("", urls, -1, type);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                multipleSize = 0;
                Toaster.showLongToast(msg);
                Logger.d("上传图片 errorCode "+ errorCode + " " + msg );
                if (listener != null) {
                    listener.progress("", urls, -1, type);
                }
            }
        });

        // Reached as soon as getQNToken returns; nothing here waits for the callbacks.
        Logger.d("上传图片 jie结束了" );
    }

    public void uploadSingle(File file) {
        // Uses an empty type and no listener, so callers learn of the result only through the log
        // and failure toasts.
        uploadSingle(file, "", new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Logger.e("上传图片", " " + key + " " + percent);
                    }
                }, () -> false), null);
    }

    public Map<String, String> getUploadParamsMap(String type) {
        // Returns a new empty map whatever the type.
        return new HashMap<>();
    }


    /**
     * 获取图片存放文件夹名称、包括服务器端文件夹名、
     *
     * @param file 本地文件名
     * @return
     */
    private String getImageName(File file) {
        // Takes the file name's extension, e.g. "/sdcard/a.mp4" gives ".mp4".
        int dotIndex = file.getName().lastIndexOf(".");
        String endStr = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        // Only .mp4, matched case-sensitively, goes under video/; every other extension, or none,
        // goes under images/.
        return (endStr.equals(".mp4") ? VIDEO_DIR : IMG_DIR) + MD5.getFileMD5(file) + endStr;
    }

}
