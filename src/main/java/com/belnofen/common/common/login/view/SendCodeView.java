package com.belnofen.common.common.login.view;

import com.belnofen.common.view.base.IView;

/**
 * A page that asks for a verification code: it starts the countdown once the code is sent and
 * resets the button when sending failed.
 */
public interface SendCodeView extends IView {

    void sendCode();

    void resetCountDown();
}
