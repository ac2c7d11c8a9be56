package com.star.face.work.ui.view;

import com.belnofen.common.view.base.IView;

/**
 * A page that uploads pictures or a video: it shows progress from startUpload to finishUpload.
 */
public interface UploadView extends IView {

    void startUpload();

    void finishUpload();
}
