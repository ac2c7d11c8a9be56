/*
 * Runs a form for publishing a job posting and hands every field to the presenter when the user
 * confirms. Typed fields sit alongside option pickers for sex, age, weight, height and three
 * measurements, and a two-step start and end time picker. A dialog selects position classes, and a
 * three-level address dialog fills on demand from the presenter. Up to three images and one video
 * are also attached. The presenter answers through the view callbacks (city list, position
 * classes, upload start and finish). The image path list is kept in slot order by setPath and the
 * delete methods, and curChooseImg survives instance-state saving.
 */
package com.star.face.work.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belnofen.common.manager.imagchoose.ChooseManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.bean.OptionBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.FileUtils;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.addresspick.AddressSelector;
import com.belnofen.common.view.addresspick.CityInterface;
import com.belnofen.common.view.addresspick.OnItemClickListener;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;
import com.belnofen.common.view.widget.BigEditView;
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;
import com.star.face.work.model.DataProvider;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.extra.PublishExtra;
import com.star.face.work.presenter.PublishWorkPresenter;
import com.star.face.work.ui.dialog.PositionTypeDialog;
import com.star.face.work.ui.dialog.SelectCityDialog;
import com.star.face.work.ui.view.PublishWorkView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Activity registered under a route path; it builds its pickers and dialogs in initView, loads
 * position classes in initData and submits through PublishWorkPresenter.
 */
@Route(path = "/activity/work/publishWork")
public class PublishWorkActivity extends BaseActivity<PublishWorkPresenter> implements PublishWorkView {

    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_claim)
    LinearLayout llClaim;
    @BindView(R.id.iv_image_1)
    ImageView ivImage1;
    @BindView(R.id.iv_delete_1)
    ImageView ivDelete1;
    @BindView(R.id.iv_image_2)
    ImageView ivImage2;
    @BindView(R.id.iv_delete_2)
    ImageView ivDelete2;
    @BindView(R.id.iv_image_3)
    ImageView ivImage3;
    @BindView(R.id.iv_delete_3)
    ImageView ivDelete3;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_delete_4)
    ImageView ivDelete4;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.il_name)
    InputLayout ilName;
    @BindView(R.id.il_active_type)
    InputLayout ilActiveType;
    @BindView(R.id.il_address)
    InputLayout ilAddress;
    @BindView(R.id.il_address_detail)
    InputLayout ilAddressDetail;
    @BindView(R.id.il_content)
    InputLayout ilContent;
    @BindView(R.id.be_remark)
    BigEditView beRemark;
    @BindView(R.id.il_time_star)
    InputLayout ilTimeStar;
    @BindView(R.id.il_time_end)
    InputLayout ilTimeEnd;
    @BindView(R.id.il_person_num)
    InputLayout ilPersonNum;
    @BindView(R.id.il_money)
    InputLayout ilMoney;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.il_sex)
    InputLayout ilSex;
    @BindView(R.id.il_age)
    InputLayout ilAge;
    @BindView(R.id.il_three)
    InputLayout ilThree;
    @BindView(R.id.il_height)
    InputLayout ilHeight;
    @BindView(R.id.il_weight)
    InputLayout ilWeight;
    @BindView(R.id.il_publish_type)
    InputLayout ilPublishType;
    @BindView(R.id.il_remark)
    InputLayout ilRemark;

    /**
     * Created once in initView and shown only between startUpload and finishUpload.
     */
    public ProgressDialog uploadLoading;

    /**
     * Read from the launching intent; when present it fixes the publish type and adjusts the form
     * layout.
     */
    private PublishExtra publishExtra;
    private OptionsPickerView pickerView;
    private OptionsPickerView pickerSexView;
    private OptionsPickerView pickerAgeView;
    private OptionsPickerView pickerHeightView;
    private OptionsPickerView pickerWeightView;
    private OptionsPickerView pickerThreeView;
    /**
     * sexBean and the three threeBean fields are set by picker callbacks, while confirm sends the
     * shown field texts.
     */
    private OptionBean sexBean;
    private OptionBean ageBean;
    private OptionBean heightBean;
    private OptionBean weightBean;
    private OptionBean threeBean1;
    private OptionBean threeBean2;
    private OptionBean threeBean3;
    private TimePickerView pvTimeStar;
    private TimePickerView pvTimeEnd;
    /**
     * Set by the start picker before the end picker is rebuilt, so the end callback can always
     * compare against it.
     */
    private Date starDate;
    /**
     * Paths of the shown image slots in slot order, passed as-is to submit.
     */
    private ArrayList<String> showImage = new ArrayList<>();
    /**
     * calendarStar and calendarEnd are the range bounds of the end picker; each start pick moves
     * calendarStar to the chosen start and calendarEnd 100 years later.
     */
    private Calendar calendarStar = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();

    /**
     * View the next chooser result is written into; setPath switches on its id, and it is saved
     * and restored with the instance state so a recreated activity still knows the target.
     */
    private ImageView curChooseImg;
    /**
     * Set by setVideo only after the size check passes and set to "" by delete4; starts as null.
     */
    private String mVideoPath;
    /**
     * File path of the saved video thumbnail written in setVideo.
     */
    private String mVideoImgPath;
    /**
     * Top-level address entries from the presenter; while empty, tapping the address field fetches
     * them.
     */
    private ArrayList<CityBean> cityBeans = new ArrayList<>();
    /**
     * First, second and third address levels picked in the dialog; they start as empty beans so
     * confirm can read their names before any pick.
     */
    private CityBean cityBean1 = new CityBean();
    private CityBean cityBean2 = new CityBean();
    private CityBean cityBean3 = new CityBean();
    private SelectCityDialog selectCityDialog;
    private ArrayList<PositionClassBean> optionsItems = new ArrayList<>();
    private PositionClassBean positionClassBean;
    private PositionTypeDialog positionTypeDialog;
    /**
     * Position classes confirmed in the type dialog; converted to id and name strings on confirm.
     */
    private ArrayList<PositionClassBean> positionClassBeans;

    @Override
    protected void initPresenter() {
        mPresenter = new PublishWorkPresenter(this,this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The title text is fixed; only the field labels change with the publish type.
        getMyTitleBar().setTitleText("发布工作");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publish_work;
    }

    @Override
    public void initView() {
        super.initView();

        publishExtra = (PublishExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        // With an extra present the publish type cannot be edited; any type other than POSITION_1
        // hides the claim section and renames the name, type and address labels.
        if (publishExtra != null) {
            ilPublishType.setEnabled(false);
            if (publishExtra.getType() == PublishExtra.POSITION_1) {
                ilPublishType.setText("兼职");
            } else {
                ilPublishType.setText("全职");
                llClaim.setVisibility(View.GONE);
                ilName.setName("工作名称");
                ilActiveType.setName("工作类型");
                ilAddress.setName("工作地址");
            }
        }

        // Start picker callback order matters: it updates both range calendars and starDate, then
        // rebuilds the end picker so its range begins at the new start. The type array shows year,
        // month, day, hour and minute and hides seconds.
        pvTimeStar = new TimePickerBuilder(this, (date, v) -> {
            calendarStar.setTime(date);
            calendarEnd.add(Calendar.YEAR, 100);
            starDate = date;
            //设置结束时间
            setEndTimeView();
            ilTimeStar.setText(TimeUtils.getFormatDate(date, "yyyy-MM-dd HH:mm"));
        })
                .setTitleText("开始时间")
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();

        // The same extra is read again; for POSITION_2 the claim section and both time fields are
        // hidden.
        PublishExtra serializableExtra = (PublishExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (serializableExtra != null) {
            if (serializableExtra.getType() == PublishExtra.POSITION_2) {
                llClaim.setVisibility(View.GONE);
                ilTimeEnd.setVisibility(View.GONE);
                ilTimeStar.setVisibility(View.GONE);
            }
        }


        // Single-wheel picker whose first index selects an entry of optionsItems as the position
        // class.
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v2) -> {
            positionClassBean = optionsItems.get(options1);
            ilActiveType.setText(positionClassBean.getPosition_class_name());
        })
                .setTitleSize(18)
                .build();

        pickerView.setPicker(optionsItems);

        uploadLoading = new ProgressDialog(this);

        // Builds the requirement pickers before the input types are set and the position dialog is
        // created.
        initPickView();

        // Restricts headcount and money fields to digit input.
        ilPersonNum.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER);
        ilMoney.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Guarded by a null check, so a later call from setPositionClass does not create a second
        // dialog.
        initPositionDialog();
    }

    /**
     * Creates the position type dialog once; its confirm callback stores the chosen list and shows
     * the joined names in the type field.
     */
    private void initPositionDialog() {
        if (positionTypeDialog != null) {
            return;
        }
        positionTypeDialog = new PositionTypeDialog(this);
        positionTypeDialog.setPositionTypeConfirm(positionClassBeans1 -> {
            this.positionClassBeans = positionClassBeans1;
            ilActiveType.setText(getPositionClassName(positionClassBeans));
        });
    }

    /**
     * Returns "" for an empty list; otherwise collects each id as a string in list order and joins
     * them with ListUtils.join, so ids 3 and 7 give the join of "3" and "7".
     */
    public String getPositionClassId(ArrayList<PositionClassBean> positionClassBeans) {
        ArrayList<String> ids = new ArrayList<>();
        if (ListUtils.isEmpty(positionClassBeans)) {
            return "";
        }
        for (PositionClassBean positionClassBean : positionClassBeans) {
            ids.add(positionClassBean.getPosition_class_id() + "");
        }
        return ListUtils.join(ids);
    }

    /**
     * Same walk as getPositionClassId over names; the + "" turns each name into a string, so a
     * null name becomes "null".
     */
    public String getPositionClassName(ArrayList<PositionClassBean> positionClassBeans) {
        ArrayList<String> names = new ArrayList<>();
        if (ListUtils.isEmpty(positionClassBeans)) {
            return "";
        }
        for (PositionClassBean positionClassBean : positionClassBeans) {
            names.add(positionClassBean.getPosition_class_name() + "");
        }
        return ListUtils.join(names);
    }


    /**
     * Rebuilt on every start pick so its range follows the latest calendars. The callback rejects
     * only dates strictly earlier than starDate, with a toast, and leaves the end field unchanged;
     * an end equal to the start is accepted.
     */
    private void setEndTimeView() {
        pvTimeEnd = new TimePickerBuilder(this, (date, v) -> {
            if (date.getTime() < starDate.getTime()) {
                Toaster.showLongToast("结束时间需在开始时间之后");
                return;
            }
            ilTimeEnd.setText(TimeUtils.getFormatDate(date, "yyyy-MM-dd HH:mm"));
        })
                .setRangDate(calendarStar, calendarEnd)
                .setTitleText("结束时间")
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
    }

    /**
     * Builds the five requirement pickers. Each callback fetches the same DataProvider list again
     * to map wheel indexes to beans, so those lists must keep the same order between setPicker and
     * the callback.
     */
    private void initPickView() {
        pickerSexView = new OptionsPickerBuilder(this, (options1, options2, options3, v2) -> {
            sexBean = DataProvider.getSexData(true).get(options1);
            ilSex.setText(sexBean.getName());
        })
                .setTitleSize(18)
                .build();

        pickerSexView.setPicker(DataProvider.getSexData(true));

        // Two wheels over the same weight list give a minimum and a maximum. Both "不限" shows "不限";
        // one "不限" shows both names without a unit; two numbers with the minimum larger only toast
        // and keep the old text; otherwise the range gets "kg".
        pickerWeightView = new OptionsPickerBuilder(this, (options1, options2, options3, v2) -> {
            OptionBean starBean = DataProvider.getWeightData(true).get(options1);
            OptionBean endBean = DataProvider.getWeightData(true).get(options2);

            if (starBean.getName().equals("不限") && endBean.getName().equals("不限")) {
                ilWeight.setText("不限");
            } else if (starBean.getName().equals("不限") && !endBean.getName().equals("不限")) {
                ilWeight.setText(starBean.getName() + "-" + endBean.getName());
            } else if (!starBean.getName().equals("不限") && endBean.getName().equals("不限")) {
                ilWeight.setText(starBean.getName() + "-" + endBean.getName());
            } else if (StringUtils.getIntToString(starBean.getName()) > StringUtils.getIntToString(endBean.getName())) {
                Toaster.showLongToast("最小值应该小于最大值");
            } else {
                ilWeight.setText(starBean.getName() + "-" + endBean.getName() + "kg");
            }
        })
                .setTitleSize(18)
                .build();

        // Unlinked wheels: both use the weight list and the null third list leaves only two
        // wheels.
        pickerWeightView.setNPicker(DataProvider.getWeightData(true), DataProvider.getWeightData(true), null);

        // Same rules as weight, with "cm" appended only when both ends are numbers in order.
        pickerHeightView = new OptionsPickerBuilder(this, (options1, options2, options3, v2) -> {
            OptionBean starBean = DataProvider.getHeightData(true).get(options1);
            OptionBean endBean = DataProvider.getHeightData(true).get(options2);

            if (starBean.getName().equals("不限") && endBean.getName().equals("不限")) {
                ilHeight.setText("不限");
            } else if (starBean.getName().equals("不限") && !endBean.getName().equals("不限")) {
                ilHeight.setText(starBean.getName() + "-" + endBean.getName());
            } else if (!starBean.getName().equals("不限") && endBean.getName().equals("不限")) {
                ilHeight.setText(starBean.getName() + "-" + endBean.getName());
            } else if (StringUtils.getIntToString(starBean.getName()) > StringUtils.getIntToString(endBean.getName())) {
                Toaster.showLongToast("最小值应该小于最大值");
            } else {
                ilHeight.setText(starBean.getName() + "-" + endBean.getName() + "cm");
            }

        })
                .setTitleSize(18)
                .build();

        pickerHeightView.setNPicker(DataProvider.getHeightData(true), DataProvider.getHeightData(true), null);

        // Same rules as weight, with "岁" appended only when both ends are numbers in order.
        pickerAgeView = new OptionsPickerBuilder(this, (options1, options2, options3, v2) -> {
            OptionBean starBean = DataProvider.getAgeData(true).get(options1);
            OptionBean endBean = DataProvider.getAgeData(true).get(options2);

            if (starBean.getName().equals("不限") && endBean.getName().equals("不限")) {
                ilAge.setText("不限");
            } else if (starBean.getName().equals("不限") && !endBean.getName().equals("不限")) {
                ilAge.setText(starBean.getName() + "-" + endBean.getName());
            } else if (!starBean.getName().equals("不限") && endBean.getName().equals("不限")) {
                ilAge.setText(starBean.getName() + "-" + endBean.getName());
            } else if (StringUtils.getIntToString(starBean.getName()) > StringUtils.getIntToString(endBean.getName())) {
                Toaster.showLongToast("最小值应该小于最大值");
            } else {
                ilAge.setText(starBean.getName() + "-" + endBean.getName() + "岁");
            }
        })
                .setTitleSize(18)
                .build();

        pickerAgeView.setNPicker(DataProvider.getAgeData(true), DataProvider.getAgeData(true), null);

        // Three unlinked wheels over the same list, joined with "-" and not checked for order.
        pickerThreeView = new OptionsPickerBuilder(this, (options1, options2, options3, v2) -> {
            threeBean1 = DataProvider.getThreeData().get(options1);
            threeBean2 = DataProvider.getThreeData().get(options2);
            threeBean3 = DataProvider.getThreeData().get(options3);

            ilThree.setText(threeBean1.getName() + "-" + threeBean2.getName() + "-" + threeBean3.getName());
        })
                .setTitleSize(18)
                .build();

        pickerThreeView.setNPicker(DataProvider.getThreeData(), DataProvider.getThreeData(), DataProvider.getThreeData());
    }

    @Override
    public void initData() {
        super.initData();
        // The answer arrives through setPositionClass, which fills the type dialog.
        mPresenter.getPositionClass();
    }

    @OnClick(R.id.il_time_star)
    public void chooseTimeStar() {
        pvTimeStar.show();
    }

    @OnClick(R.id.iv_delete_1)
    public void delete1() {
        // Slot 1, when shown, is always index 0 of showImage.
        ivImage1.setVisibility(View.GONE);
        ivDelete1.setVisibility(View.GONE);
        showImage.remove(0);
    }

    @OnClick(R.id.iv_delete_2)
    public void delete2() {
        ivImage2.setVisibility(View.GONE);
        ivDelete2.setVisibility(View.GONE);
        // With slot 1 empty, slot 2's entry is at index 0.
        if (ivImage1.getVisibility() == View.VISIBLE) {
            showImage.remove(1);
        } else {
            showImage.remove(0);
        }
    }

    @OnClick(R.id.iv_delete_3)
    public void delete3() {
        ivImage3.setVisibility(View.GONE);
        ivDelete3.setVisibility(View.GONE);
        // Slot 3's entry is always the last one in the list.
        showImage.remove(showImage.size() - 1);
    }

    @OnClick(R.id.iv_delete_4)
    public void delete4() {
        // Clears only the path; the thumbnail path stays as it was, and submit receives "".
        ivVideo.setVisibility(View.GONE);
        ivDelete4.setVisibility(View.GONE);
        mVideoPath = "";
    }

    @OnClick(R.id.il_time_end)
    public void chooseTimeEnd() {
        // ilTimeStar is filled only in the same callback that builds pvTimeEnd, so this check
        // keeps the end picker from being shown before it exists.
        if (StringUtils.isBlank(ilTimeStar.getText())) {
            Toaster.showLongToast("请先选择开始时间");
            return;
        }
        pvTimeEnd.show();
    }

    @OnClick(R.id.il_active_type)
    public void activeType() {
        // The dialog is created in initView, so it exists before any click.
        positionTypeDialog.show();
    }

    @OnClick(R.id.il_address)
    public void address() {
        // First tap fetches cities; the presenter answers through setCityView, which opens the
        // dialog.
        if (ListUtils.isEmpty(cityBeans)) {
            mPresenter.getCitys();
        } else {
            showSelectCity();
        }
    }

    @OnClick(R.id.il_sex)
    public void sex() {
        pickerSexView.show();
    }

    @OnClick(R.id.il_age)
    public void age() {
        pickerAgeView.show();
    }

    @OnClick(R.id.il_weight)
    public void weight() {
        pickerWeightView.show();
    }

    @OnClick(R.id.il_height)
    public void height() {
        pickerHeightView.show();
    }

    @OnClick(R.id.il_three)
    public void three() {
        pickerThreeView.show();
    }

    @OnClick(R.id.tv_btn_confirm)
    public void confirm() {
        // The protocol box is the only check made here; every other field goes to the presenter as
        // typed.
        if (!cbProtocol.isChecked()) {
            Toaster.showShortToast("请阅读并同意相关协议");
            return;
        }
        // Joins sex, age, weight and height texts with "/", so "A", "B", "C", "D" give "A/B/C/D"
        // and four blank fields give "///".
        String requirement = ilSex.getText() + "/" + ilAge.getText() + "/" + ilWeight.getText() + "/" + ilHeight.getText();
        mPresenter.submit(
                ilName.getText(),
                getPositionClassId(positionClassBeans),
                getPositionClassName(positionClassBeans),
                ilTimeStar.getText(),
                ilTimeEnd.getText(),
                ilAddressDetail.getText(),
                cityBean1.getCityName(),
                cityBean2.getCityName(),
                cityBean3.getCityName(),
                showImage,
                mVideoPath,
                ilPersonNum.getText(),
                ilMoney.getText(),
                requirement, ilContent.getText(),
                ilSex.getText(),
                ilAge.getText(),
                ilWeight.getText(),
                ilHeight.getText(),
                beRemark.getText());
    }

    @OnClick(R.id.ll_video)
    public void video() {
        // Setting ivVideo as target makes setPath ignore any image result; the video result is
        // told apart by its request code.
        curChooseImg = ivVideo;
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("video/mp4");
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
        // request code for video selection
        startActivityForResult(getAlbum, 596);
    }

    @OnClick(R.id.iv_image_1)
    public void show1() {
        // show1 and show2 replace the image in their own slot; setPath sees the slot already shown
        // and swaps its entry.
        curChooseImg = ivImage1;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.iv_image_2)
    public void show2() {
        curChooseImg = ivImage2;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.ll_image)
    public void showImg() {
        // Targets the first empty slot, judged by which slots are shown. With all three shown,
        // slot 3 is replaced.
        if (ivImage1.getVisibility() != View.VISIBLE) {
            curChooseImg = ivImage1;
        } else if (ivImage2.getVisibility() != View.VISIBLE) {
            curChooseImg = ivImage2;
        } else {
            curChooseImg = ivImage3;
        }
        ChooseManager.getChooser().chooseSingle(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("视频选择 " + (data == null));
        // Cancelled picks or null data change nothing.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 596) {
                Logger.d("视频选择");
                setVideo(data);
            } else {
                // Only the first selected path is used, since each chooser call picks a single
                // image.
                ArrayList<String> curPaths = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
                if (ListUtils.isNotEmpty(curPaths)) {
                    setImage(curPaths.get(0));
                }
            }
        }
    }

    /**
     * Resolves the content uri to a file path and rejects files over 100 * 1024 * 1024 =
     * 104,857,600 bytes before touching mVideoPath, so a rejected pick keeps the previous video.
     * If reading the size fails it stays 0 and the check passes.
     */
    private void setVideo(Intent data) {
        Uri uri = data.getData();
        String videoPath = FileUtils.getPath(this, uri);
        long videoSize = 0;
        try {
            File file = new File(videoPath);
            videoSize = FileUtils.getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("videoPath== " + videoPath + " videoSize== " + videoSize);
        if (videoSize > 100 * 1024 * 1024) {
            showToast("大小超出限制，最大100MB");
            return;
        }
        mVideoPath = videoPath;

        // Builds a small thumbnail, saves it under a millisecond-timestamp name and shows it with
        // its delete button.
        Bitmap bm = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);

        String saveName = System.currentTimeMillis() + ".jpg";
        mVideoImgPath = FileUtils.saveBitmapToSDCard(bm, saveName);
        ivVideo.setImageBitmap(bm);
        ivVideo.setVisibility(View.VISIBLE);
        ivDelete4.setVisibility(View.VISIBLE);
    }

    /**
     * Blank paths are ignored; otherwise the image loads into curChooseImg with 4dp rounded
     * corners converted to pixels, then setPath updates showImage.
     */
    private void setImage(String curPath) {
        if (StringUtils.isNotBlank(curPath)) {
            ILoader.Options options = ILoader.Options.roundOptions(DensityUtil.dp2px(this, 4f));
            options.isCenterCrop();
            LoaderManager.getLoader().loadFile(curChooseImg, new File(curPath), options);
            setPath(curPath);
        }
    }

    /**
     * Keeps showImage aligned with the slots: slot 1 is index 0, slot 2 follows slot 1 if it is
     * shown and slot 3 is index 2. A slot already shown has its entry replaced. Otherwise the
     * path is added.
     */
    private void setPath(String path) {
        switch (curChooseImg.getId()) {
            case R.id.iv_image_1:
                // Visibility is read before the slot is shown, because it decides between insert
                // and replace.
                boolean shown1 = ivImage1.getVisibility() == View.VISIBLE;
                ivImage1.setVisibility(View.VISIBLE);
                ivDelete1.setVisibility(View.VISIBLE);
                if (!shown1) {
                    showImage.add(0, path);
                } else {
                    showImage.remove(0);
                    showImage.add(0, path);
                }
                break;
            case R.id.iv_image_2:
                boolean shown2 = ivImage2.getVisibility() == View.VISIBLE;
                // Slot 2 sits after slot 1 only when slot 1 is shown; computed before any
                // visibility change.
                int index2 = ivImage1.getVisibility() == View.VISIBLE ? 1 : 0;
                ivImage2.setVisibility(View.VISIBLE);
                ivDelete2.setVisibility(View.VISIBLE);
                if (!shown2) {
                    showImage.add(index2, path);
                } else {
                    showImage.remove(index2);
                    showImage.add(index2, path);
                }
                break;
            case R.id.iv_image_3:
                ivImage3.setVisibility(View.VISIBLE);
                ivDelete3.setVisibility(View.VISIBLE);
                // With two entries the path is appended as index 2; otherwise index 2 is replaced.
                // Example: ["a","b"] becomes ["a","b","c"], and a second pick swaps "c".
                if (showImage.size() == 2) {
                    showImage.add(path);
                } else {
                    showImage.remove(2);
                    showImage.add(2, path);
                }
                break;
            // Video results never reach setPath, as onActivityResult sends them to setVideo.
            case R.id.iv_video:

                break;
        }
    }

    /**
     * Builds a new dialog on each call. Tab 0 lists the top level and tabs 1 and 2 list children
     * of the chosen first and second levels; item clicks walk down the levels and the third pick
     * closes the dialog.
     */
    private void showSelectCity() {
        selectCityDialog = new SelectCityDialog(this);
        if (!ListUtils.isEmpty(cityBeans)) {
            selectCityDialog.setCitys(cityBeans);
        }
        selectCityDialog.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(cityBeans);
                        break;
                    case 1:
                        selector.setCities(cityBean1.getCityBeans());
                        break;
                    case 2:
                        selector.setCities(cityBean2.getCityBeans());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
        selectCityDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int position) {
                switch (position) {
                    case 0:
                        // Each pick replaces its own level and clears the lower-level beans and
                        // the shown address until they are picked again.
                        cityBean1 = mPresenter.getCityBean(cityBeans, city.getCityName());
                        cityBean2 = new CityBean();
                        cityBean3 = new CityBean();
                        ilAddress.setText("");
                        selector.setCities(cityBean1.getCityBeans());
                        break;
                    case 1:
                        cityBean2 = mPresenter.getCityBean(cityBean1, city.getCityName());
                        cityBean3 = new CityBean();
                        ilAddress.setText("");
                        selector.setCities(cityBean2.getCityBeans());
                        break;
                    case 2:
                        cityBean3 = mPresenter.getCityBean(cityBean2, city.getCityName());
                        selectCityDialog.dismiss();
                        // The field shows the names joined with spaces, while confirm sends each
                        // level's getCityName.
                        ilAddress.setText(cityBean1.getName() + " " + cityBean2.getName() + " " + cityBean3.getName());
                        break;
                    default:
                        break;
                }
            }
        });
        selectCityDialog.show();
    }

    @Override
    public void setCityView(ArrayList<CityBean> citys) {
        // Appends the fetched list, so later address taps reuse it without fetching again.
        cityBeans.addAll(citys);
        showSelectCity();
    }

    @Override
    public void setPositionClass(ArrayList<PositionClassBean> classBeans) {
        // Covers a result arriving when the dialog has not been created yet.
        if (positionTypeDialog == null) {
            initPositionDialog();
        }
        positionTypeDialog.setPositionList(classBeans);
    }

    @Override
    public void startUpload() {
        uploadLoading.show();
        // Disabling confirm while the dialog shows blocks repeat submits; finishUpload turns it
        // back on.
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
        // Keeps the chooser target across recreation, since the result may come back to a new
        // instance.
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
        // Dismisses any dialog still showing so none outlives the destroyed activity's window.
        if (uploadLoading != null && uploadLoading.isShowing()) {
            uploadLoading.dismiss();
        }
        if (selectCityDialog != null && selectCityDialog.isShowing()) {
            selectCityDialog.dismiss();
        }
        if (positionTypeDialog != null && positionTypeDialog.isShowing()) {
            positionTypeDialog.dismiss();
        }
    }
}
