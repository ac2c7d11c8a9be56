package com.star.face.work.ui.view;

import com.star.face.work.model.item.AuthItem;

/**
 * A person's or company's authentication form: uploads its photos and is filled from a record
 * already made.
 */
public interface AuthView extends UploadView {

    void setAuthInfo(AuthItem authItem);
}
