/*
 * Collects a company's authentication details (contact fields, one license image and up to three
 * showcase images) and submits them through AuthPresenter. On start it asks the presenter for
 * saved details, which return through setAuthInfo to prefill the fields and images. Every image
 * pick shares one target: a click handler stores the destination view in curChooseImg and opens
 * the single-image chooser, then onActivityResult loads the returned file into that view and
 * records its path. Showcase paths sit in showImage in visible-slot order, and slotIndex maps a
 * slot to its list position, so each add, replace or delete reads slot visibility before changing
 * it.
 */
package com.star.face.work.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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

@Route(path = "/activity/work/company_auth")
public class CompanyAuthActivity extends BaseActivity<AuthPresenter> implements AuthView {

    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.iv_show_1)
    ImageView ivShow1;
    @BindView(R.id.iv_show_2)
    ImageView ivShow2;
    @BindView(R.id.iv_show_3)
    ImageView ivShow3;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.il_name)
    InputLayout ilName;
    @BindView(R.id.il_company_name)
    InputLayout ilCompanyName;
    @BindView(R.id.il_phone)
    InputLayout ilPhone;
    @BindView(R.id.il_address)
    InputLayout ilAddress;
    @BindView(R.id.il_introduction)
    InputLayout ilIntroduction;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.tv_show_num)
    TextView tvShowNum;
    @BindView(R.id.iv_delete_1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete_2)
    ImageView ivDelete2;
    @BindView(R.id.iv_delete_4)
    ImageView ivDelete4;
    @BindView(R.id.iv_delete_3)
    ImageView ivDelete3;
    /**
     * Local file path after a pick, or a full URL after setAuthInfo; null until either happens and
     * an empty string after delete4.
     */
    private String pathLicense;
    /**
     * Showcase paths of the filled slots, in slot order (ivShow1, ivShow2, ivShow3). Never more
     * than three entries, because each slot replaces its index when already filled.
     */
    private ArrayList<String> showImage = new ArrayList<>();

    /**
     * Shown between startUpload and finishUpload, and dismissed in onDestroy.
     */
    public ProgressDialog uploadLoading;

    @Override
    protected void initPresenter() {
        mPresenter = new AuthPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_company_auth;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("企业认证");
    }

    @Override
    public void initView() {
        super.initView();
        uploadLoading = new ProgressDialog(this);
        // A numeric keyboard for the phone field.
        ilPhone.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives later through setAuthInfo, which prefills the form.
        mPresenter.getInfo();
    }

    @OnClick(R.id.tv_btn_confirm)
    public void confirm() {
        // The agreement box must be ticked before anything is sent.
        if (!cbProtocol.isChecked()) {
            Toaster.showShortToast("请阅读并同意相关协议");
            return;
        }
        // pathLicense and showImage go as they stand, so a form with no license passes null or an
        // empty string.
        mPresenter.authCompany(ilCompanyName.getText(), ilName.getText(), ilPhone.getText(), ilAddress.getText(), ilIntroduction.getText(), pathLicense, showImage);
    }

    /**
     * View that the next chooser result is loaded into. Each click handler sets it just before
     * opening the chooser, and it is saved and restored with the instance state.
     */
    private ImageView curChooseImg;

    @OnClick(R.id.ll_license)
    public void license() {
        curChooseImg = ivLicense;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.iv_show_1)
    public void show1() {
        curChooseImg = ivShow1;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.iv_show_2)
    public void show2() {
        curChooseImg = ivShow2;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.iv_delete_1)
    public void delete1() {
        ivShow1.setVisibility(View.GONE);
        ivDelete1.setVisibility(View.GONE);
        // Index 0 is right here because slot 1 precedes every other slot, so while it is shown its
        // path is first in the list.
        showImage.remove(0);
        tvShowNum.setText("公司展示照片" + showImage.size() + "/3");
    }

    @OnClick(R.id.iv_delete_2)
    public void delete2() {
        ivShow2.setVisibility(View.GONE);
        ivDelete2.setVisibility(View.GONE);
        // The index counts the filled slots before this one.
        showImage.remove(slotIndex(ivShow2));
        tvShowNum.setText("公司展示照片" + showImage.size() + "/3");
    }
    @OnClick(R.id.iv_delete_3)
    public void delete3() {
        ivShow3 .setVisibility(View.GONE);
        ivDelete3.setVisibility(View.GONE);
        // Filling slot 3 hid the add area, so emptying it shows the add area again.
        llShow.setVisibility(View.VISIBLE);
        showImage.remove(slotIndex(ivShow3));
        tvShowNum.setText("公司展示照片" + showImage.size() + "/3");
    }

    @OnClick(R.id.iv_delete_4)
    public void delete4() {
        ivLicense.setVisibility(View.GONE);
        ivDelete4.setVisibility(View.GONE);
        llLicense.setVisibility(View.VISIBLE);
        // Reset to an empty string, not null, which is what confirm then submits.
        pathLicense = "";
    }

    /**
     * Loads into the first free slot, judged by which slots are shown. With all three filled it
     * targets slot 3, so a new pick replaces the third.
     */
    @OnClick(R.id.ll_show)
    public void showImg() {
        if (ivShow1.getVisibility() != View.VISIBLE) {
            curChooseImg = ivShow1;
        } else if (ivShow2.getVisibility() != View.VISIBLE) {
            curChooseImg = ivShow2;
        } else {
            curChooseImg = ivShow3;
        }
        ChooseManager.getChooser().chooseSingle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser returns no data or a non-OK code and leaves every slot untouched.
        if (data != null && resultCode == Activity.RESULT_OK) {
            ArrayList<String> mResults = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            if (ListUtils.isNotEmpty(mResults)) {
                // Only the first selected path is used, matching the single-image chooser.
                setImage(mResults.get(0));
            }
        }
    }

    private void setImage(String path) {
        if ((StringUtils.isNotBlank(path))) {
            // Rounded corners of 4 dp, converted to pixels for the current screen density.
            ILoader.Options option = ILoader.Options.roundOptions(DensityUtil.dp2px(this, 4.0F));
            option.isCenterCrop();
            LoaderManager.getLoader().loadFile(curChooseImg, new File(path), option);
            // curChooseImg decides which slot or the license the path belongs to.
            setPath(path);
        }
    }

    private void setPath(String path) {
        int id = curChooseImg.getId();
        if (id == R.id.iv_license) {
            ivDelete4.setVisibility(View.VISIBLE);
            ivLicense.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the add area's layout space while the license image
            // covers it.
            llLicense.setVisibility(View.INVISIBLE);
            pathLicense = path;
        } else if (id == R.id.iv_show_1) {
            // Stored before the slot is shown, so a new slot is inserted and a filled one replaced.
            putPath(ivShow1, path);
            ivDelete1.setVisibility(View.VISIBLE);
            ivShow1.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_show_2) {
            putPath(ivShow2, path);
            ivDelete2.setVisibility(View.VISIBLE);
            ivShow2.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_show_3) {
            putPath(ivShow3, path);
            ivDelete3.setVisibility(View.VISIBLE);
            ivShow3.setVisibility(View.VISIBLE);
            // Once the third slot is filled, the add area is hidden.
            llShow.setVisibility(View.INVISIBLE);
        }
        // Runs on every branch, including the license branch, where the count does not change.
        tvShowNum.setText("公司展示照片" + showImage.size() + "/3");
    }

    /**
     * Returns the list position of a slot by counting the shown slots before it. For example, with
     * slot 1 shown and slot 2 hidden, slot 3 maps to 1, and with slot 1 hidden, slot 2 maps to 0.
     * The result depends on visibility, so callers must read it before they show or hide the slot
     * itself.
     */
    private int slotIndex(ImageView slot) {
        int index = 0;
        if (slot != ivShow1 && ivShow1.getVisibility() == View.VISIBLE) {
            index++;
        }
        if (slot == ivShow3 && ivShow2.getVisibility() == View.VISIBLE) {
            index++;
        }
        return index;
    }

    private void putPath(ImageView slot, String path) {
        // With slots 1 and 3 filled the list is [a, c]. Picking for hidden slot 2 gives index 1,
        // and add(1, b) yields [a, b, c], keeping the list in slot order.
        int index = slotIndex(slot);
        if (slot.getVisibility() == View.VISIBLE) {
            showImage.set(index, path);
        } else {
            showImage.add(index, path);
        }
    }

    @Override
    public void startUpload() {
        uploadLoading.show();
        // Disabling confirm keeps a second submit from starting until finishUpload enables it
        // again.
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
        // curChooseImg is a plain field, so it is saved here so that a pick returning after the
        // activity is recreated still finds its target view.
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
        if (uploadLoading != null) {
            // The dialog is dismissed so it does not outlive the activity's window.
            uploadLoading.dismiss();
        }
    }

    @Override
    public void setAuthInfo(AuthItem authInfo) {
        if (authInfo != null) {
            // The list is rebuilt from the server data, so paths from earlier picks are dropped
            // first.
            showImage.clear();
            ilPhone.setText(authInfo.getMaterial_phone());
            ilAddress.setText(authInfo.getMaterial_address());
            ilCompanyName.setText(authInfo.getMaterial_name());
            ilName.setText(authInfo.getLinkman_name());
            ilIntroduction.setText(authInfo.getMaterial_information());
            if (StringUtils.isNotBlank(authInfo.getMaterial_imgs1())) {
                ivDelete4.setVisibility(View.VISIBLE);
                ivLicense.setVisibility(View.VISIBLE);
                llLicense.setVisibility(View.INVISIBLE);
                // A value that does not start with "http" is treated as relative and gets the
                // fixed storage base prefixed to it.
                pathLicense = authInfo.getMaterial_imgs1().startsWith("http") ? authInfo.getMaterial_imgs1() : "http://storage.example/" + authInfo.getMaterial_imgs1();
                LoaderManager.getLoader().loadNet(ivLicense, pathLicense);
            }
            if (StringUtils.isNotBlank(authInfo.getMaterial_imgs2())) {
                String[] split = authInfo.getMaterial_imgs2().split(",");
                if (split.length > 0) {
                    ivShow1.setVisibility(View.VISIBLE);
                    ivDelete1.setVisibility(View.VISIBLE);
                    String path_1 = split[0].startsWith("http") ? split[0] : "http://storage.example/" + split[0];
                    LoaderManager.getLoader().loadNet(ivShow1, path_1);
                    showImage.add(path_1);
                }
                if (split.length > 1) {
                    ivShow2.setVisibility(View.VISIBLE);
                    ivDelete2.setVisibility(View.VISIBLE);
                    String path_2 = split[1].startsWith("http") ? split[1] : "http://storage.example/" + split[1];
                    LoaderManager.getLoader().loadNet(ivShow2, path_2);
                    showImage.add(path_2);
                }
                if (split.length > 2) {
                    ivShow3.setVisibility(View.VISIBLE);
                    ivDelete3.setVisibility(View.VISIBLE);
                    llShow.setVisibility(View.INVISIBLE);
                    String path_3 = split[2].startsWith("http") ? split[2] : "http://storage.example/" + split[2];
                    LoaderManager.getLoader().loadNet(ivShow3, path_3);
                    showImage.add(path_3);
                }
                // Updated only when showcase data exists; otherwise the label keeps its layout
                // text.
                tvShowNum.setText("公司展示照片" + showImage.size() + "/3");
            }
        }
    }

}
