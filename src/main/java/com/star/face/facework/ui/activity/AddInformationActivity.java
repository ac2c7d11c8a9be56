/*
 * Lets the user compose a post from a title, a body text, photos and one optional MP4 video, and
 * hands all four to the presenter on confirm. Photos come from a single-image chooser and videos
 * from the system content picker. Both results return through onActivityResult, which tells them
 * apart by request code 596. mVideoPath is the state shared by setVideo, delete and submit. The
 * presenter brackets an upload with startUpload and finishUpload, which show and hide the progress
 * dialog and turn the confirm button off and on.
 */
package com.star.face.facework.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.imagchoose.ChooseManager;
import com.belnofen.common.utils.FileUtils;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.photolayout.SortableNinePhotoLayout;
import com.belnofen.common.view.widget.BigEditView;
import com.star.face.R;
import com.star.face.facework.presenter.AddInformationPresenter;
import com.star.face.work.ui.view.UploadView;

import java.io.File;
import java.util.ArrayList;

/**
 * 发布资讯
 */
@Route(path = "/activity/faceWork/addInformation")
public class AddInformationActivity extends BaseActivity<AddInformationPresenter>
        implements UploadView, SortableNinePhotoLayout.Delegate {
    /**
     * Null until a video is accepted, and delete sets it to "" rather than null, so submit can
     * pass null, "" or a real file path.
     */
    private String mVideoPath;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.be_feedback)
    BigEditView beFeedback;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.snp_photo)
    SortableNinePhotoLayout snpPhoto;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    /**
     * Created in initView; startUpload shows it, finishUpload hides it, and onDestroy dismisses it
     * if it is still up.
     */
    public ProgressDialog uploadLoading;

    @Override
    protected void initPresenter() {
        mPresenter = new AddInformationPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_information;
    }

    @Override
    public void initView() {
        super.initView();
        uploadLoading = new ProgressDialog(this);
        snpPhoto.setDelegate(this);
        // The cancel text has no @OnClick binding, so it is routed through the activity's onClick,
        // which sends it to onClickBack.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_cancel) {
            onClickBack();
        }
    }

    /**
     * Reverses setVideo: it hides the thumbnail and delete icon, shows the picker row again and
     * clears the path so submit sends no video.
     */
    @OnClick(R.id.iv_delete)
    public void delete() {
        ivVideo.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);

        llVideo.setVisibility(View.VISIBLE);

        mVideoPath = "";
    }

    @OnClick(R.id.ll_video)
    public void video() {
        // Request code 596 is how onActivityResult recognises a video pick, and the "video/mp4"
        // type limits the picker to MP4 files.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/mp4");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 596);
    }

    @OnClick(R.id.tv_btn_confirm)
    public void submit() {
        // Values are read when the button is tapped; a second tap during an upload is blocked
        // because startUpload disables this button.
        mPresenter.submit(
                etTitle.getText().toString(),
                beFeedback.getText(),
                snpPhoto.getData(),
                mVideoPath);
    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
        // The chosen image returns through onActivityResult under a request code other than 596
        // and is appended to the end of the grid.
        ChooseManager.getChooser().chooseSingle(this);
    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Only the tapped position is removed; the other photos keep their order.
        snpPhoto.removeItem(i);
    }

    @Override
    public void onNinePhotoItemExchanged(SortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the current photos and video stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 596) {
                Logger.d("视频选择");
                setVideo(data);
            } else {
                // Any successful result that is not 596 is treated as an image pick; a missing or
                // empty selection list adds nothing.
                ArrayList<String> list = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
                if (list != null && list.size() > 0) {
                    Logger.d("图片地址 ", " " + list.toString());
                    // Only the first path is used, matching the single-image chooser.
                    String imgUrl = list.get(0);
                    //加到photo里面
                    snpPhoto.addLastItem(imgUrl);
                }
            }
        }
    }

    /**
     * 设置视频
     */
    private void setVideo(Intent data) {
        Uri videoUri = data.getData();
        // The content Uri is turned into a file path, because the size check and the thumbnail
        // both need a real file.
        String videoPath = FileUtils.getPath(this, videoUri);
        // If the size can't be read, the pick is rejected and any video already shown is kept.
        long videoSize = 0L;
        try {
            videoSize = FileUtils.getFileSize(new File(videoPath));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("视频读取失败");
            return;
        }
        Logger.d("videoPath== " + videoPath + " videoSize== " + videoSize);

        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes; a 120 MB file (125,829,120 bytes) is
        // rejected with a toast and the earlier video is kept.
        if (videoSize > 100 * 1024 * 1024) {
            showToast("大小超出限制，最大100MB");
            return;
        }
        // The path is stored only after the size check passes, so a rejected pick never reaches
        // submit.
        mVideoPath = videoPath;
        // A MICRO_KIND thumbnail is made from the file; the same bitmap is saved under a
        // millisecond-timestamp name and shown in ivVideo.
        Bitmap temp = ThumbnailUtils.createVideoThumbnail(videoPath,
                MediaStore.Video.Thumbnails.MICRO_KIND);
        FileUtils.saveBitmapToSDCard(temp, System.currentTimeMillis() + ".jpg");
        //设置缩略图
        ivVideo.setImageBitmap(temp);

        // Shows the thumbnail and delete icon and hides the picker row, the inverse of delete().
        ivVideo.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);

        llVideo.setVisibility(View.GONE);
    }

    @Override
    public void startUpload() {
        // The confirm button stays disabled until finishUpload turns it back on.
        uploadLoading.show();
        tvBtnConfirm.setEnabled(false);
    }

    @Override
    public void finishUpload() {
        uploadLoading.dismiss();
        tvBtnConfirm.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity window.
        if (uploadLoading != null && uploadLoading.isShowing()) {
            uploadLoading.dismiss();
        }
    }
}
