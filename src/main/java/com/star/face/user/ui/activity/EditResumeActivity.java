/*
 * Runs the screen for editing a resume. It fills the form from a ResumeItem passed in the intent,
 * lets the user set sex, age, weight, height and three sizes through option pickers, and lets them
 * choose an avatar, up to three images and one video. On the right title text it hands everything
 * to EditResumePresenter. Media state lives in path1 (avatar), mVideoPath (video) and showImage,
 * which keeps the shown image slots in the order ivImage1, ivImage2, ivInfo. curChooseImg records
 * which view the next chooser result goes to and is kept across instance-state saves. The
 * UploadView callbacks show or hide a progress dialog and toggle the save text.
 */
package com.star.face.user.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.method.TextKeyListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belnofen.common.manager.imagchoose.ChooseManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.OptionBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.FileUtils;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.BigEditView;
import com.belnofen.common.view.widget.InputLayout;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.user.presenter.EditResumePresenter;
import com.star.face.work.model.DataProvider;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.ui.view.UploadView;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/activity/user/editResume")
public class EditResumeActivity extends BaseActivity<EditResumePresenter> implements UploadView {

    @BindView(R.id.iv_avatar)
    ImageView         ivAvatar;
    @BindView(R.id.iv_video)
    ImageView         ivVideo;
    @BindView(R.id.iv_image_1)
    ImageView         ivImage1;
    @BindView(R.id.iv_image_2)
    ImageView         ivImage2;
    @BindView(R.id.iv_info)
    ImageView         ivInfo;
    @BindView(R.id.il_name)
    InputLayout       ilName;
    @BindView(R.id.il_sex)
    InputLayout       ilSex;
    @BindView(R.id.il_age)
    InputLayout       ilAge;
    @BindView(R.id.il_weight)
    InputLayout       ilWeight;
    @BindView(R.id.il_height)
    InputLayout       ilHeight;
    @BindView(R.id.il_three)
    InputLayout       ilThree;
    @BindView(R.id.il_idcard)
    InputLayout       ilIdcard;
    @BindView(R.id.be_dsc)
    BigEditView       beDsc;
    @BindView(R.id.ll_avatar)
    LinearLayout      llAvatar;
    @BindView(R.id.ll_video)
    LinearLayout      llVideo;
    @BindView(R.id.ll_info)
    LinearLayout      llInfo;
    @BindView(R.id.iv_delete_1)
    ImageView         ivDelete1;
    @BindView(R.id.iv_delete_2)
    ImageView         ivDelete2;
    @BindView(R.id.iv_delete_3)
    ImageView         ivDelete3;
    @BindView(R.id.iv_delete_4)
    ImageView         ivDelete4;
    @BindView(R.id.iv_delete_5)
    ImageView         ivDelete5;
    @BindView(R.id.tv_show_num)
    TextView          tvShowNum;
    /**
     * Each click handler sets this before starting a chooser, and setImage and setPath read it to
     * pick the slot that gets the result. It is saved and restored with the instance state, so a
     * recreated activity still knows its target.
     */
    private ImageView curChooseImg;

    /**
     * Created in initView. startUpload shows it, and finishUpload and onDestroy dismiss it.
     */
    public ProgressDialog uploadLoading;

    /**
     * Holds either a local file path from setVideo or the stored value from the loaded resume.
     * delete4 sets it to an empty string, and submit gets it as it stands.
     */
    private String        mVideoPath;
    private OptionsPickerView pickerSexView;
    /**
     * Each OptionBean field holds the last picked option of its picker. Only its name reaches the
     * form, through the matching InputLayout.
     */
    private OptionBean      sexBean;
    private OptionsPickerView pickerAgeView;
    private OptionBean      ageBean;
    private OptionsPickerView pickerWeightView;
    private OptionBean      weightBean;
    private OptionsPickerView pickerThreeView;
    private OptionBean      threeBean1;
    private OptionBean      threeBean2;
    private OptionBean      threeBean3;
    private OptionsPickerView pickerHeightView;
    private OptionBean      heightBean;
    /**
     * Avatar path: a full address built in setInfo or a local file path from the chooser. It is
     * emptied by delete5.
     */
    private String          path1;
    private ResumeExtra     resumeExtra;
    /**
     * Paths of the shown images in slot order. Its size drives the prompt in showNum, and the
     * delete and setPath methods work out indexes from which slots are visible.
     */
    private ArrayList<String> showImage     = new ArrayList<>();
    /**
     * Stays null unless setInfo got a non-null item. onClickRightText checks it to tell whether
     * the id card field was left untouched.
     */
    private ResumeItem        resumeItem;

    /**
     * Indexed by showImage.size() in showNum, one prompt for each count of 0, 1 or 2 images.
     */
    private String[] messages = new String[]{"上传模卡", "上传生活照", "上传生活照"};

    @Override
    protected void initPresenter() {
        mPresenter = new EditResumePresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT).setRightText("保存").setTitleText("个人详情");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_resume;
    }

    @Override
    public void initView() {
        super.initView();
        //初始化上传Dialog
        uploadLoading = new ProgressDialog(this);
        //初始化选择器
        initPickView();
        //身份证输入
        ilIdcard.getEditView().setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, true) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // With no extra the form stays empty and resumeItem stays null, so save sends only what
        // the user enters.
        resumeExtra = (ResumeExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (resumeExtra != null) {
            setInfo(resumeExtra.getItem());
        }
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        String idCard;
        // When a resume was loaded and its masked id card is left as shown, the stored number is
        // sent; a changed field is sent as typed.
        if (resumeItem != null && ilIdcard.getText().equals(resumeItem.getId_card())) {
            idCard = resumeItem.getIdcard();
        } else {
            idCard = ilIdcard.getText();
        }
        // The presenter gets the raw field texts, which include the unit suffixes the pickers add.
        // It also gets the avatar path, the image list and the video path, any of which may be
        // empty.
        mPresenter.submit(ilName.getText(), ilSex.getText(), ilAge.getText(), ilWeight.getText(), ilHeight.getText(),
                ilThree.getText(), idCard, beDsc.getText(), path1, showImage, mVideoPath);
    }

    /**
     * A null item leaves the form as it is. showImage is cleared first so that a second call does
     * not add the same images again.
     */
    private void setInfo(ResumeItem item) {
        if (item != null) {
            showImage.clear();
            resumeItem = item;
            ilName.setText(resumeItem.getName());
            ilAge.setText(resumeItem.getAge());
            ilHeight.setText(resumeItem.getHeight());
            // The field shows getId_card(). onClickRightText compares against that same value to
            // decide whether to send getIdcard() instead.
            ilIdcard.setText(resumeItem.getId_card());
            ilSex.setText(resumeItem.getSex());
            ilThree.setText(resumeItem.getThree_size());
            ilWeight.setText(resumeItem.getWeight());
            beDsc.getEditText().setText(resumeItem.getInformation());

            // A value starting with "http" is used as it is. Otherwise it is prefixed with a fixed
            // base address, so "a.jpg" becomes base + "a.jpg". The placeholder layout is made
            // INVISIBLE, not GONE, so it still holds its space.
            if (StringUtils.isNotBlank(resumeItem.getImgs())) {
                String imgPath = "";
                if (resumeItem.getImgs().startsWith("http")) {
                    imgPath = resumeItem.getImgs();
                } else {
                    imgPath = "http://files.example/" + resumeItem.getImgs();
                }
                path1 = imgPath;
                ivAvatar.setVisibility(View.VISIBLE);
                ivDelete5.setVisibility(View.VISIBLE);
                llAvatar.setVisibility(View.INVISIBLE);
                LoaderManager.getLoader().loadNet(ivAvatar, imgPath);
            }
            // The video value gets no prefix. The same string is kept for submit and loaded as the
            // thumbnail.
            if (StringUtils.isNotBlank(resumeItem.getInformation_video())) {
                String imgPath = resumeItem.getInformation_video();
                mVideoPath = imgPath;
                ivVideo.setVisibility(View.VISIBLE);
                ivDelete4.setVisibility(View.VISIBLE);
                llVideo.setVisibility(View.INVISIBLE);
                LoaderManager.getLoader().loadNet(ivVideo, imgPath);
            }
            if (StringUtils.isNotBlank(resumeItem.getInformation_imgs())) {
                String imgsPath = resumeItem.getInformation_imgs();
                // The comma-separated list fills at most the first three slots. For "a.jpg,b.jpg",
                // image 1 and image 2 are shown, ivInfo stays hidden, showImage holds two full
                // addresses and the prompt becomes messages[2].
                String[] imgs = imgsPath.split(",");
                if (imgs.length > 0) {
                    String imgPath = "";
                    ivImage1.setVisibility(View.VISIBLE);
                    ivDelete1.setVisibility(View.VISIBLE);
                    if (imgs[0].startsWith("http")) {
                        imgPath = imgs[0];
                    } else {
                        imgPath = "http://files.example/" + imgs[0];
                    }
                    LoaderManager.getLoader().loadNet(ivImage1, imgPath);
                    showImage.add(imgPath);
                }
                if (imgs.length > 1) {
                    String imgPath = "";
                    ivImage2.setVisibility(View.VISIBLE);
                    ivDelete2.setVisibility(View.VISIBLE);
                    if (imgs[1].startsWith("http")) {
                        imgPath = imgs[1];
                    } else {
                        imgPath = "http://files.example/" + imgs[1];
                    }
                    LoaderManager.getLoader().loadNet(ivImage2, imgPath);
                    showImage.add(imgPath);
                }
                if (imgs.length > 2) {
                    String imgPath = "";
                    ivInfo.setVisibility(View.VISIBLE);
                    ivDelete3.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.INVISIBLE);
                    if (imgs[2].startsWith("http")) {
                        imgPath = imgs[2];
                    } else {
                        imgPath = "http://files.example/" + imgs[2];
                    }
                    LoaderManager.getLoader().loadNet(ivInfo, imgPath);
                    showImage.add(imgPath);
                }
                // Runs only when images are present. With none, the prompt keeps its text from the
                // layout.
                showNum();
            }

        }

    }

    /**
     * Each callback looks up the picked index in the same DataProvider list the picker was given,
     * stores the bean and writes its name into the field. Weight, height and age get a unit
     * suffix. The pickers must be built here, in initView, before any field click calls show().
     */
    private void initPickView() {
        //性别
        pickerSexView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            sexBean = DataProvider.getSexData().get(options1);
            ilSex.setText(sexBean.getName());
        })//选中
                .setTitleSize(18)//标题文字大小
                .build();
        pickerSexView.setPicker(DataProvider.getSexData());
        //体重
        pickerWeightView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            weightBean = DataProvider.getWeightData().get(options1);
            ilWeight.setText(weightBean.getName() + "kg");
        })//选中
                .setTitleSize(18)//标题文字大小
                .build();
        pickerWeightView.setPicker(DataProvider.getWeightData());
        //身高
        pickerHeightView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            heightBean = DataProvider.getHeightData().get(options1);
            ilHeight.setText(heightBean.getName() + "cm");
        })//选中
                .setTitleSize(18)//标题文字大小
                .build();
        pickerHeightView.setPicker(DataProvider.getHeightData());
        //年龄
        pickerAgeView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            ageBean = DataProvider.getAgeData().get(options1);
            ilAge.setText(ageBean.getName() + "岁");
        })//选中
                .setTitleSize(18)//标题文字大小
                .build();
        pickerAgeView.setPicker(DataProvider.getAgeData());
        //三围
        pickerThreeView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // All three columns index the same list, so picks 2, 0 and 1 produce name[2] + "-" +
            // name[0] + "-" + name[1].
            threeBean1 = DataProvider.getThreeData().get(options1);
            threeBean2 = DataProvider.getThreeData().get(options2);
            threeBean3 = DataProvider.getThreeData().get(options3);
            ilThree.setText(threeBean1.getName() + "-" + threeBean2.getName() + "-" + threeBean3.getName());
        })//选中
                .setTitleSize(18)//标题文字大小
                .build();
        pickerThreeView.setNPicker(DataProvider.getThreeData(), DataProvider.getThreeData(), DataProvider.getThreeData());//三级选择器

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


    /**
     * ChooseManager's result comes back through onActivityResult with a request code other than
     * 596, so it takes the image branch.
     */
    @OnClick(R.id.ll_avatar)
    public void positive() {
        curChooseImg = ivAvatar;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.ll_video)
    public void video() {
        curChooseImg = ivVideo;
        // ACTION_GET_CONTENT with an mp4 type and CATEGORY_OPENABLE asks for a file that can be
        // opened as a stream. Request code 596 sends the result to setVideo.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/mp4");//设置要选择的文件的类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 596);
    }

    /**
     * Tapping a shown image chooses a new one for the same slot, and setPath then replaces its
     * entry.
     */
    @OnClick(R.id.iv_image_1)
    public void show1() {
        curChooseImg = ivImage1;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.iv_image_2)
    public void show2() {
        curChooseImg = ivImage2;
        ChooseManager.getChooser().chooseSingle(this);
    }

    @OnClick(R.id.ll_info)
    public void showImg() {
        // Targets the first free slot, judged by which slots are shown; with all three shown the
        // info image is replaced.
        if (ivImage1.getVisibility() != View.VISIBLE) {
            curChooseImg = ivImage1;
        } else if (ivImage2.getVisibility() != View.VISIBLE) {
            curChooseImg = ivImage2;
        } else {
            curChooseImg = ivInfo;
        }
        ChooseManager.getChooser().chooseSingle(this);
    }

    /**
     * path1 becomes an empty string, not null, so submit gets "" when no avatar is set.
     */
    @OnClick(R.id.iv_delete_5)
    public void delete5() {
        ivAvatar.setVisibility(View.GONE);
        ivDelete5.setVisibility(View.GONE);
        llAvatar.setVisibility(View.VISIBLE);
        path1 = "";
    }

    /**
     * Image 1 comes first in slot order, so when it is shown its entry is at index 0.
     */
    @OnClick(R.id.iv_delete_1)
    public void delete1() {
        ivImage1.setVisibility(View.GONE);
        ivDelete1.setVisibility(View.GONE);
        showImage.remove(0);
        showNum();
    }


    @OnClick(R.id.iv_delete_2)
    public void delete2() {
        ivImage2.setVisibility(View.GONE);
        ivDelete2.setVisibility(View.GONE);
        // With image 1 shown this slot's entry is at index 1; without it, at index 0.
        if (ivImage1.getVisibility() == View.VISIBLE) {
            showImage.remove(1);
        } else {
            showImage.remove(0);
        }
        showNum();
    }

    @OnClick(R.id.iv_delete_3)
    public void delete3() {
        ivInfo.setVisibility(View.GONE);
        ivDelete3.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
        // This slot's entry is the last one in the list, whatever its size.
        showImage.remove(showImage.size() - 1);
        showNum();
    }

    /**
     * Only the video view and its state are reset. The thumbnail bitmap stays on ivVideo until a
     * new pick replaces it.
     */
    @OnClick(R.id.iv_delete_4)
    public void delete4() {
        ivVideo.setVisibility(View.GONE);
        ivDelete4.setVisibility(View.GONE);
        llVideo.setVisibility(View.VISIBLE);
        mVideoPath = "";
    }

    /**
     * Cancelled picks and missing data return early. Any request code other than 596 is treated as
     * an image chooser result, and only the first path in its "EXTRA_RESULT_SELECTION" list is
     * used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("视频选择 " + (data == null));
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 596) {//视频
            Logger.d("视频选择");
            setVideo(data);
        } else {
            ArrayList<String> selectImages = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            if (ListUtils.isNotEmpty(selectImages)) {
                setImage(selectImages.get(0));
            }
        }
    }

    /**
     * FileUtils.getPath turns the returned content Uri into a file path, and the size check runs
     * on that file. A file over the limit is rejected with a toast and leaves mVideoPath as it
     * was.
     */
    private void setVideo(Intent data) {
        String videoPath = FileUtils.getPath(this, data.getData());
        long videoSize = 0;
        try {
            // If the path or the size cannot be read, the pick is ignored.
            videoSize = FileUtils.getFileSize(new File(videoPath));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //1048576== 1M  104857600==100M
        Logger.d("videoPath== " + videoPath + " videoSize== " + videoSize);
        if (videoSize > 104857600) {
            showToast("大小超出限制，最大100MB");
            return;
        }
        mVideoPath = videoPath;
        // The thumbnail is saved under the current time in milliseconds, so each pick gets a new
        // file name, and it is also shown in ivVideo.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
        String fileName = System.currentTimeMillis() + ".jpg";//图片名字 时间命名
        FileUtils.saveBitmapToSDCard(bitmap, fileName);
        ivVideo.setImageBitmap(bitmap);
        ivVideo.setVisibility(View.VISIBLE);
        ivDelete4.setVisibility(View.VISIBLE);
        llVideo.setVisibility(View.INVISIBLE);
    }

    /**
     * A blank path is ignored. Otherwise the file is shown in the current target view and its path
     * is recorded for that slot.
     */
    private void setImage(String path) {
        if (StringUtils.isNotBlank(path)) {
            ILoader.Options options = ILoader.Options.defaultOptions();
            LoaderManager.getLoader().loadFile(curChooseImg, new File(path), options);
            setPath(path);
        }
    }

    /**
     * Picks the slot by the target view's id and keeps showImage in slot order. For image 2 with
     * image 1 hidden and the list empty, index2 is 0 and the path goes in at 0. With image 1
     * shown, index2 is 1.
     */
    private void setPath(String path) {
        int i = curChooseImg.getId();
        if (i == R.id.iv_avatar) {
            path1 = path;
            ivAvatar.setVisibility(View.VISIBLE);
            ivDelete5.setVisibility(View.VISIBLE);
            llAvatar.setVisibility(View.INVISIBLE);
        } else if (i == R.id.iv_image_1) {
            boolean shown1 = ivImage1.getVisibility() == View.VISIBLE;
            ivImage1.setVisibility(View.VISIBLE);
            ivDelete1.setVisibility(View.VISIBLE);
            // A new first image goes in at index 0; a shown one is replaced in place.
            if (!shown1) {
                showImage.add(0, path);
            } else {
                showImage.remove(0);
                showImage.add(0, path);
            }
        } else if (i == R.id.iv_image_2) {
            boolean shown2 = ivImage2.getVisibility() == View.VISIBLE;
            int index2 = ivImage1.getVisibility() == View.VISIBLE ? 1 : 0;
            ivImage2.setVisibility(View.VISIBLE);
            ivDelete2.setVisibility(View.VISIBLE);
            // A new second image follows image 1 if that is shown; a shown one is replaced.
            if (!shown2) {
                showImage.add(index2, path);
            } else {
                showImage.remove(index2);
                showImage.add(index2, path);
            }
        } else if (i == R.id.iv_info) {
            ivInfo.setVisibility(View.VISIBLE);
            ivDelete3.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.INVISIBLE);
            // ivInfo is only targeted once both other slots are shown, so the list holds two or
            // three entries here. With two the path is appended, and with three the third entry is
            // replaced.
            if (showImage.size() == 2) {
                showImage.add(path);
            } else {
                showImage.remove(2);
                showImage.add(2, path);
            }
        }
        showNum();
    }

    /**
     * For example, one image shows messages[1]. With three images the index would pass the array's
     * end, so the text is left unchanged.
     */
    private void showNum() {
        if (showImage.size() < messages.length) {
            tvShowNum.setText(messages[showImage.size()]);
        }
    }

    /**
     * Disabling the save text while the dialog shows stops a second submit until finishUpload
     * turns it back on.
     */
    @Override
    public void startUpload() {
        uploadLoading.show();
        getMyTitleBar().getmTvRight().setEnabled(false);
    }

    @Override
    public void finishUpload() {
        uploadLoading.dismiss();
        getMyTitleBar().getmTvRight().setEnabled(true);
    }

    /**
     * Stores which view was the chooser target so that it survives the activity being recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ChooseManager.saveTarget(outState, curChooseImg);
    }

    /**
     * Restores the target saved in onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        curChooseImg = ChooseManager.restoreTarget(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from staying attached to the window
        // of a finished activity.
        super.onDestroy();
        if (uploadLoading != null) {
            uploadLoading.dismiss();
        }
    }
}
