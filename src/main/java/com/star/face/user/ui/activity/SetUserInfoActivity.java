/*
 * Shows and edits the signed-in user's profile: avatar, nickname, address, sex and age. initData
 * asks the presenter for the profile, and the answer comes back through setUserInfo to fill the
 * fields. A picked avatar comes back in onActivityResult; its path is kept and previewed. The
 * address row fetches the region list once through the presenter, which hands it back to
 * setCityView and opens a three-level picker; later taps reuse the cached list. Saving sends the
 * current field texts to the presenter, and startUpload and finishUpload bracket the request with
 * a progress dialog and a disabled save button.
 */
package com.star.face.user.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belnofen.common.manager.imagchoose.ChooseManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.bean.OptionBean;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.addresspick.AddressSelector;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.HorizontalMenuItem;
import com.belnofen.common.view.widget.InputLayout;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;
import com.star.face.user.presenter.UserPresenter;
import com.star.face.user.ui.view.SetUserView;
import com.star.face.work.model.DataProvider;
import com.star.face.work.ui.dialog.SelectCityDialog;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/activity/user/setUser")
public class SetUserInfoActivity extends BaseActivity<UserPresenter> implements SetUserView {
    @BindView(R.id.hmi_avatar)
    HorizontalMenuItem hmiAvatar;
    @BindView(R.id.hmi_name)
    HorizontalMenuItem hmiName;
    @BindView(R.id.hmi_phone)
    HorizontalMenuItem hmiPhone;
    @BindView(R.id.il_name)
    InputLayout ilName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.il_address)
    InputLayout ilAddress;
    @BindView(R.id.il_sex)
    InputLayout ilSex;
    @BindView(R.id.il_age)
    InputLayout ilAge;

    /**
     * Created in initView, shown by startUpload and dismissed by finishUpload; onDestroy dismisses
     * it again so it is not left attached to a finished activity.
     */
    public ProgressDialog uploadLoading;

    /**
     * Local path of the chosen avatar. It stays null until a picture is picked and is passed to
     * submit as it is.
     */
    private String imgPath;

    /**
     * Built lazily by getOptions and shared by every avatar load, so network and local images get
     * the same circle style.
     */
    private ILoader.Options options;

    /**
     * Cache of the top-level regions. It is filled by setCityView, and address() uses its
     * emptiness to decide whether to fetch.
     */
    private ArrayList<CityBean> cityBeans = new ArrayList<>();
    /**
     * Region chosen at level one; cityBean2 and cityBean3 hold levels two and three. Each starts
     * as an empty bean and is replaced as the user taps deeper. The tab handler reads levels one
     * and two to refill the list.
     */
    private CityBean cityBean1 = new CityBean();
    private CityBean cityBean2 = new CityBean();
    private CityBean cityBean3 = new CityBean();

    @Override
    protected void initPresenter() {
        mPresenter = new UserPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT).setTitleText("个人资料").setRightText("保存");
    }

    @Override
    public void initData() {
        super.initData();

        // The result arrives later through setUserInfo.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();

        // Address, sex and age are sent as their displayed right-hand text, so after an age pick
        // the value includes the suffix the age picker appends.
        mPresenter.submit(imgPath, etName.getText().toString(), ilAddress.rightText(), ilSex.rightText(),
                ilAge.rightText());
    }

    @Override
    public void initView() {
        super.initView();

        uploadLoading = new ProgressDialog(this);

        // Only the right-hand image opens the chooser; the chosen file comes back in
        // onActivityResult.
        hmiAvatar.getIvRight().setOnClickListener(v -> toSelectPic());

        // Only the first index matters because the picker gets a single flat list. Choosing the
        // second entry gives options1 = 1 and shows the name of getSexData().get(1).
        pickerSexView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            OptionBean cityBean = DataProvider.getSexData().get(options1);
            ilSex.setTextRight(cityBean.getName());
        }).setTitleSize(18).build();
        // Both pickers are built once here, so sex() and age() only show them and depend on
        // initView having run.
        pickerSexView.setPicker(DataProvider.getSexData());

        pickerAgeView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            OptionBean cityBean = DataProvider.getAgeData().get(options1);
            ilAge.setTextRight(cityBean.getName() + "岁");
        }).setTitleSize(18).build();
        pickerAgeView.setPicker(DataProvider.getAgeData());
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // A null profile leaves every field unchanged and is only logged.
        if (userInfoBean != null) {
            Logger.d("okhttp b空 " + userInfoBean.toString());
            // A blank image URL skips the load, and the avatar item keeps whatever it already
            // shows.
            if (StringUtils.isNotBlank(userInfoBean.getMember_img())) {
                LoaderManager.getLoader().loadNet(hmiAvatar.getIvRight(), userInfoBean.getMember_img(), getOptions());
            }
            etName.setText(userInfoBean.getMember_nick_name());
            hmiPhone.setRightTxt(userInfoBean.getMember_account());
            ilAddress.setTextRight(userInfoBean.getMember_address());
            ilAge.setTextRight(userInfoBean.getMember_age());
            ilSex.setTextRight(userInfoBean.getMember_sex());
        } else {
            Logger.d("okhttp 空");
        }
    }

    private ILoader.Options getOptions() {
        if (options == null) {
            options = ILoader.Options.circleOptions();
        }
        return options;
    }

    public void toSelectPic() {
        ChooseManager.getChooser().chooseSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择图片结果回调
        if (resultCode == RESULT_OK && data != null) {
            // The request code is not checked, so any successful result that carries this list is
            // treated as a picked image. Only the first entry is used.
            ArrayList<String> images = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            if (images != null && images.size() > 0) {
                imgPath = images.get(0);
                LoaderManager.getLoader().loadFile(hmiAvatar.getIvRight(), new File(imgPath), getOptions());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setAvatar(String path) {
        // Loads from a URL with the same circle options as the initial profile load.
        LoaderManager.getLoader().loadNet(hmiAvatar.getIvRight(), path, getOptions());
    }

    @Override
    public void setCityView(ArrayList<CityBean> cityBeans) {
        // The list is appended to, not replaced; because address() fetches only while the cache is
        // empty, it is normally filled once.
        this.cityBeans.addAll(cityBeans);
        showSelectCity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_user;
    }

    private SelectCityDialog selectCityDialog;

    private void showSelectCity() {
        // A fresh dialog is built on each call. The selections live in the cityBean fields, so
        // they outlast the dialog.
        selectCityDialog = new SelectCityDialog(this);
        if (!ListUtils.isEmpty(cityBeans)) {
            selectCityDialog.setCitys(cityBeans);
        }

        selectCityDialog.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
            }

            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Tab index is the level: tab 0 lists the top regions, and tabs 1 and 2 list the
                // children of the level-one and level-two choices.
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
                }
            }
        });
        selectCityDialog.setOnItemClickListener((selector, city, position) -> {
            // Position is handled as the level that was tapped. A tap at 0 stores cityBean1 and
            // lists its children, a tap at 1 stores cityBean2 and does the same, and a tap at 2
            // stores cityBean3 and closes the dialog.
            switch (position) {
                case 0:
                    cityBean1 = mPresenter.getCityBean(cityBeans, city.getCityName());
                    selector.setCities(cityBean1.getCityBeans());
                    break;
                case 1:
                    cityBean2 = mPresenter.getCityBean(cityBean1, city.getCityName());
                    selector.setCities(cityBean2.getCityBeans());
                    break;
                case 2:
                    cityBean3 = mPresenter.getCityBean(cityBean2, city.getCityName());
                    selectCityDialog.dismiss();
                    // The three names are joined with single spaces, e.g. names A, B and C give "A
                    // B C".
                    ilAddress.setTextRight(cityBean1.getName() + " " + cityBean2.getName() + " " + cityBean3.getName());
                    break;
            }


        });
        selectCityDialog.show();
    }

    @OnClick(R.id.il_address)
    public void address() {
        // The first tap fetches the regions and the dialog opens from setCityView; later taps open
        // it straight from the cache.
        if (ListUtils.isEmpty(cityBeans)) {
            mPresenter.getCitys();
        } else {
            showSelectCity();
        }
    }

    private OptionsPickerView pickerSexView;
    private OptionsPickerView pickerAgeView;

    @OnClick(R.id.il_sex)
    public void sex() {
        pickerSexView.show();
    }

    @OnClick(R.id.il_age)
    public void age() {
        pickerAgeView.show();
    }

    @Override
    public void startUpload() {
        uploadLoading.show();
        // Disabling the save text blocks a second submit while one is in progress.
        getMyTitleBar().getmTvRight().setEnabled(false);
    }

    @Override
    public void finishUpload() {
        uploadLoading.dismiss();
        getMyTitleBar().getmTvRight().setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadLoading != null) {
            uploadLoading.dismiss();
        }
    }
}
