/*
 * Opened through the /activity/preViewVideo route, it reads a DefaultExtra from the intent and
 * starts playing its string as the video source. Playback pauses and resumes with the activity,
 * and the player is released when the activity is destroyed.
 */
package com.star.face.common;

import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.star.face.R;

import butterknife.BindView;

/**
 * Plays the video whose address the DefaultExtra carries.
 */
@Route(path = "/activity/preViewVideo")
public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.activity_play)
    RelativeLayout activityPlay;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_preview;
    }

    /**
     * No presenter is needed, so this is left empty.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("视频");
    }

    @Override
    public void initView() {
        super.initView();
        DefaultExtra extra = (DefaultExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        // Without the extra the player is left idle and nothing is set up.
        if (extra != null) {
            videoPlayer.setUp(extra.getStr(), true, "");
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down the activity.
        videoPlayer.release();
        super.onDestroy();
    }
}
