/*
 * Form for setting a payout account, with tabs for Alipay (index 0) and bank card (index 1).
 * initData asks BankCardPresenter for the stored account info twice, and the presenter fills the
 * fields through setBankCardInfo and setAlipayInfo. A tab click switches which input block is
 * visible, and save() sends only the fields of the selected tab.
 */
package com.star.face.user.ui.activity;

import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;
import com.star.face.user.model.bean.BankCardBean;
import com.star.face.user.presenter.BankCardPresenter;
import com.star.face.user.ui.view.BankCardView;

@Route(path = "/activity/user/myBankCard")
public class MyBankCardActivity extends BaseActivity<BankCardPresenter> implements BankCardView, ViewPagerTitle.OnTextViewClick {

    @BindView(R.id.tab_layout)
    ViewPagerTitle tabLayout;
    @BindView(R.id.il_name)
    InputLayout ilName;
    @BindView(R.id.il_bank)
    InputLayout ilBank;
    @BindView(R.id.il_bank_card)
    InputLayout ilBankCard;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.il_alipay)
    InputLayout ilAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private String[] tabs = {"支付宝","银行卡"};
    /**
     * Mirrors the selected tab and starts at 0 to match initData(tabs,0).
     */
    private int index = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new BankCardPresenter(this,this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("添加打款账号");
    }

    @Override
    public void initView() {
        super.initView();
        tabLayout.setFull(true);
        tabLayout.initData(tabs,0);
        tabLayout.setOnTextViewClickListener(this);
        // The card number field gets a numeric keyboard.
        ilBankCard.getEditView().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void initData() {
        super.initData();
        // Both lookups run at start-up, so each tab can be filled before the user opens it.
        mPresenter.getBankCardInfo("0");
        mPresenter.getBankCardInfo("2");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void textViewClick(TextView view, int index) {
        this.index = index;
        // Index 1 shows the bank card block and hides the Alipay block; any other index does the
        // reverse.
        if(index==1){
            llBankCard.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.GONE);
        }else {
            llBankCard.setVisibility(View.GONE);
            llAlipay.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.tv_save)
    public void save(){
        // For example, after tapping "银行卡" index is 1, so save() sends name, bank and card number;
        // any other index sends only the Alipay field.
        if(index==1) {
            mPresenter.addBackCard(ilName.getText(), ilBank.getText(), ilBankCard.getText());
        }else {
            mPresenter.addAlipay(ilAlipay.getText());
        }
    }

    @Override
    public void setBankCardInfo(BankCardBean bean) {
        // A null bean leaves the fields as they were.
        if(bean==null)return;
        ilBank.setText(bean.getBank_name());
        ilBankCard.setText(bean.getBank_card_number());
        ilName.setText(bean.getMember_name());
    }

    @Override
    public void setAlipayInfo(BankCardBean bean) {
        if(bean==null)return;
        // The Alipay field is filled from the bean's member_mobile value.
        ilAlipay.setText(bean.getMember_mobile());
    }
}
