package com.belnofen.common.manager.imageupload;

import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片和视频文件上传管理器
 */
public interface IUploader {

    /**
     * 初始化上传器
     */
    void initUploader();

    /**
     * Lets the caller supply its own progress and cancellation handlers.
     */
    void uploadSingle(File file, String type, UploadOptions options, ProgressListener listener);

    /**
     * 上传多张文件
     *
     * @param paths    文件
     * @param type     上传类型
     * @param listener
     */
    void uploadMultiple(ArrayList<String> paths, String type, ProgressListener listener);

    /**
     * The shorter overloads pass null for type and listener.
     */
    void uploadMultiple(List<File> files, String type, ProgressListener listener);

    void uploadMultiple(List<File> files, String type);

    void uploadMultiple(List<File> files);

    /**
     * 上传单张文件
     *
     * @param file     文件
     * @param type     上传类型
     * @param listener
     */
    void uploadSingle(File file, String type, ProgressListener listener);

    /**
     * 上传单张文件
     *
     * @param file 文件
     * @param type 上传类型
     */
    void uploadSingle(File file, String type);
}
