package com.star.face;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;
import android.support.v7.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.imagchoose.ChooseManager;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.RetrofitUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** Tests that run the app against the stand-in backend, started once and reset before each test. */
public abstract class StandInTest {

    private static StandInServer server;

    protected static StandInServer server() {
        return server;
    }

    @Before
    public void startStandIn() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(RetrofitUtil.API_URL_SETTING, server.url());
        }
        server.reset();
        CMemoryData.setUserInfo(null);
    }

    @After
    public void stopRouter() {
        ARouter.getInstance().destroy();
    }

    /** Types into the text field inside a form field (InputLayout, BigEditView). */
    protected static void input(Activity page, int id, String text) {
        ((TextView) page.findViewById(id).findViewById(R.id.et_text)).setText(text);
    }

    /** Answers the picture chooser the page just opened with a small picture made under name. */
    protected static void choosePicture(Activity page, String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent chooser = shadowOf(page).getNextStartedActivity();
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ChooseManager.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(picture.getPath()))));
    }

    /** Picks province, city and district in the shown place picker's list. */
    protected static void pickPlace(String... names) {
        android.view.View places = AppTestSupport.await(() -> {
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(R.id.as_city) != null) {
                    return ((android.view.ViewGroup) shown.findViewById(R.id.as_city)).getChildAt(1);
                }
            }
            return null;
        });
        for (String name : names) {
            org.junit.Assert.assertTrue(tapText(places, name));
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view as a user would, then lets the screen settle (ButterKnife takes one tap a frame). */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast(String expected) {
        return AppTestSupport.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
    }

    /** Taps the first shown text view under root that reads text; false where there is none. */
    protected static boolean tapText(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for the app's confirm dialog and taps its positive button, as a user would. */
    protected static void confirmDialog() {
        AlertDialog dialog = AppTestSupport.await(() -> {
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof AlertDialog && shown.isShowing()) {
                    return (AlertDialog) shown;
                }
            }
            return null;
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Posts form fields to the stand-in as the app would and returns its answer. */
    protected static JsonObject post(String path, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new Gson().fromJson(scanner.useDelimiter("\\A").next(), JsonObject.class);
        }
    }

    /** Signs a seeded member in (as a finished login leaves the app) and returns the session. */
    protected static UserInfoBean signIn(String account, String password) throws IOException {
        JsonObject answer = post("/memberInterfaces/v1.0/loginMember", "member_account", account, "member_password", password);
        UserInfoBean user = new Gson().fromJson(answer.get("data"), UserInfoBean.class);
        CMemoryData.setUserInfo(user);
        CPersisData.setIsLogin(true);
        return user;
    }
}
