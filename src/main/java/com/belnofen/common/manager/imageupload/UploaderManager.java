package com.belnofen.common.manager.imageupload;

import android.content.Context;

/**
 * Hands out an uploader for the page (one per upload, as an uploader runs one batch at a time).
 */
public class UploaderManager {

    public static IUploader getUploader(Context context) {
        return new QINiuUploader(context);
    }
}
