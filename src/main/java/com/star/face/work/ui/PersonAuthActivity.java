/*
 * Collects a person's identity details and two ID-card photos, then hands them to AuthPresenter
 * for submission. On load the presenter fetches existing data and calls setAuthInfo back to
 * prefill fields and show stored photos. Tapping either photo slot records the target ImageView in
 * curChooseImg before opening the picker, and onActivityResult uses that field to decide which
 * slot and path receive the picked file. The presenter brackets uploads with startUpload and
 * finishUpload, which show a progress dialog and lock the confirm button.
 */
package com.star.face.work.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.imagchoose.ChooseManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;
import com.star.face.work.model.item.AuthItem;
import com.star.face.work.presenter.AuthPresenter;
import com.star.face.work.ui.view.AuthView;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/activity/work/personAuth")
public class PersonAuthActivity extends BaseActivity<AuthPresenter> implements AuthView {
    @BindView(R.id.ll_positive)
    LinearLayout llPositive;
    @BindView(R.id.ll_obverse)
    LinearLayout llObverse;
    @BindView(R.id.il_name)
    InputLayout ilName;
    @BindView(R.id.il_idcard)
    InputLayout ilIdcard;
    @BindView(R.id.il_phone)
    InputLayout ilPhone;
    @BindView(R.id.il_introduction)
    InputLayout ilIntroduction;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.iv_delete_1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete_2)
    ImageView ivDelete2;
    /**
     * ImageView the next picker result is routed to; set by positive/obverse before the picker
     * opens and read by setPath through its view id, so it must be saved across instance state.
     */
    private ImageView curChooseImg;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_obverse)
    ImageView ivObverse;
    /**
     * Holds either a local file path from the picker or a full URL from setAuthInfo; delete1
     * resets it to an empty string, not null.
     */
    private String pathPositive;  //正面证件照片
    private String pathObverse;      //反面证件照片
    public ProgressDialog uploadLoading;

    @Override
    protected void initPresenter() {
        mPresenter = new AuthPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("个人认证");
    }

    @Override
    public void initView() {
        super.initView();
        uploadLoading = new ProgressDialog(this);
        // Asks the keyboard for a phone-style pad; TextKeyListener does not itself restrict which
        // characters are accepted.
        ilIdcard.getEditView().setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, true) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        ilPhone.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getInfo();
    }

    /**
     * Submission is blocked until the agreement box is ticked; otherwise the raw field texts and
     * both photo paths go to the presenter unchanged.
     */
    @OnClick(R.id.tv_btn_confirm)
    public void confirm() {
        if (!cbProtocol.isChecked()) {
            Toaster.showShortToast("请阅读并同意相关协议");
            return;
        }
        mPresenter.authPerson(ilName.getText(), ilIdcard.getText(), ilPhone.getText(), ilIntroduction.getText(), pathPositive, pathObverse);
    }

    @OnClick(R.id.ll_positive)
    public void positive() {
        curChooseImg = ivPositive;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.ll_obverse)
    public void obverse() {
        curChooseImg = ivObverse;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.iv_delete_1)
    public void delete1() {
        ivPositive.setVisibility(View.GONE);
        ivDelete1.setVisibility(View.GONE);
        llPositive.setVisibility(View.VISIBLE);
        // The placeholder is made visible again so the slot can be tapped to pick a new photo.
        pathPositive = "";
    }

    @OnClick(R.id.iv_delete_2)
    public void delete2() {
        ivObverse.setVisibility(View.GONE);
        ivDelete2.setVisibility(View.GONE);
        llObverse.setVisibility(View.VISIBLE);
        pathObverse = "";
    }

    /**
     * Any request code is handled, so a successful result with data is always treated as the photo
     * pick; only the first entry of the selection list is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            ArrayList<String> mResults = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            if (ListUtils.isNotEmpty(mResults)) {
                String path = mResults.get(0);
                setImage(path);
            }
        }
    }

    /**
     * Blank paths are ignored, leaving the slot and its stored path unchanged.
     */
    private void setImage(String path) {
        if (StringUtils.isNotBlank(path)) {
            ILoader.Options options = ILoader.Options.roundOptions(DensityUtil.dp2px(this, 4));
            LoaderManager.getLoader().loadFile(curChooseImg, new File(path), options);
            setPath(path);
        }
    }

    /**
     * The slot is chosen by curChooseImg's id; an id matching neither photo view updates nothing.
     * The placeholder goes INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    private void setPath(String path) {
        int i = curChooseImg.getId();
        if (i == R.id.iv_positive) {
            ivPositive.setVisibility(View.VISIBLE);
            ivDelete1.setVisibility(View.VISIBLE);
            llPositive.setVisibility(View.INVISIBLE);
            pathPositive = path;
        } else if (i == R.id.iv_obverse) {
            ivObverse.setVisibility(View.VISIBLE);
            ivDelete2.setVisibility(View.VISIBLE);
            llObverse.setVisibility(View.INVISIBLE);
            pathObverse = path;
        }
    }

    @Override
    public void startUpload() {
        uploadLoading.show();
        tvBtnConfirm.setEnabled(false);
    }

    @Override
    public void finishUpload() {
        uploadLoading.dismiss();
        tvBtnConfirm.setEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picker result can arrive after the activity is recreated, so the chosen target view
        // is stored in the bundle and restored below.
        ChooseManager.saveTarget(outState, curChooseImg);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        curChooseImg = ChooseManager.restoreTarget(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the destroyed window.
        if (uploadLoading != null) {
            uploadLoading.dismiss();
        }
    }

    /**
     * Null items are ignored. Images 1 and 2 map to the front and back slots; a stored value not
     * starting with "http" is treated as relative and prefixed with a fixed storage base, so e.g.
     * "a.jpg" becomes base plus "a.jpg", and that full URL is both loaded and kept as the slot's
     * path for resubmission.
     */
    @Override
    public void setAuthInfo(AuthItem item) {
        if (item != null) {
            ilPhone.setText(item.getMaterial_phone());
            ilIdcard.setText(item.getId_card());
            ilIntroduction.setText(item.getMaterial_information());
            ilName.setText(item.getMaterial_name());
            if (StringUtils.isNotBlank(item.getMaterial_imgs2())) {
                ivObverse.setVisibility(View.VISIBLE);
                ivDelete2.setVisibility(View.VISIBLE);
                llObverse.setVisibility(View.INVISIBLE);
                if(item.getMaterial_imgs2().startsWith("http")) {
                    pathObverse = item.getMaterial_imgs2();
                }else {
                    pathObverse  = "http://storage.example/"+item.getMaterial_imgs2();
                }

                LoaderManager.getLoader().loadNet(ivObverse, pathObverse);
            }
            if (StringUtils.isNotBlank(item.getMaterial_imgs1())) {
                ivPositive.setVisibility(View.VISIBLE);
                ivDelete1.setVisibility(View.VISIBLE);
                llPositive.setVisibility(View.INVISIBLE);
                if(item.getMaterial_imgs1().startsWith("http")) {
                    pathPositive = item.getMaterial_imgs1();
                }else {
                    pathPositive  = "http://storage.example/"+item.getMaterial_imgs1();
                }

                LoaderManager.getLoader().loadNet(ivPositive, pathPositive);
            }

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_person_auth;
    }
}
