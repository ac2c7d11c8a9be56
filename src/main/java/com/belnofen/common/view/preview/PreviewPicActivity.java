/*
 * Full-screen image viewer that pages through a list of image paths. The static starters put the
 * path list and the start index into the Intent under the two keys below. initView reads them
 * back, builds a PhotoPagerAdapter over the paths and jumps to the start page. Tapping a photo or
 * the back icon leaves through onBackPressed.
 */
package com.belnofen.common.view.preview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.R;
import com.belnofen.common.view.base.BaseActivity;

import java.util.ArrayList;

/**
 * 功能描述：预览图片
 */
@Route(path = "/common/preViewPic")
public class PreviewPicActivity extends BaseActivity implements PhotoPagerAdapter.PhotoViewClickListener {

    /**
     * Intent keys shared by the starters and initView; changing one side alone breaks the
     * hand-off.
     */
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";

    private ViewPagerFixed mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    /**
     * Stays 0 when the Intent carries no index.
     */
    private int currentItem = 0;
    private ArrayList<String> paths;
    private ImageView iv_back;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {
        super.initView();
        mViewPager = (ViewPagerFixed) findViewById(R.id.vp_photos);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // putStringArrayListExtra stores an ArrayList, which is Serializable, so this cast reads
        // back the same list; without the extra, paths is null.
        paths = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        currentItem = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        // The adapter must be attached before setCurrentItem, or there are no pages to jump to.
        mPagerAdapter = new PhotoPagerAdapter(this, paths);
        mPagerAdapter.setPhotoViewClickListener(this);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentItem);
        // Keeps up to five pages on each side of the current one alive, so short swipes do not
        // rebuild their views.
        mViewPager.setOffscreenPageLimit(5);
    }


    /**
     * Single taps on a photo from the adapter close the viewer just as the back icon does.
     */
    @Override
    public void OnPhotoTapListener(View view, float v, float v1) {
        onBackPressed();
    }

    /**
     * 多张图片预览的启动方法
     */
    public static void starPreview(Context activity, ArrayList<String> photos, int currentItem) {
        Intent  intent = new Intent(activity, PreviewPicActivity.class);
                intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
                intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
           activity.startActivity(intent);
    }

    /**
     * 单张图片预览的启动方法
     */
    public static void starSinglePreview(Context activity, String photo) {
        // Wraps the one path in a list with index 0, so initView treats it the same as a
        // multi-photo preview.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo);
        Intent  intent = new Intent(activity, PreviewPicActivity.class);
                intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
                intent.putExtra(EXTRA_CURRENT_ITEM, 0);
          activity.startActivity(intent);
    }


}
