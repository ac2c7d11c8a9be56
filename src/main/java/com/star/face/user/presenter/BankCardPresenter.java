/*
 * Adds or edits a payout bank card or Alipay account through WorkModel. onCreate reads a
 * DefaultExtra, and its getStr value is sent with every request and decides which cached user flag
 * is set. getBankCardInfo fills bankCardBean or alipayBean, and those fields decide whether the
 * add methods create a new record or redirect to the update methods. Each success shows a toast,
 * marks the account as set in the cached user info, and closes the page.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.bean.BankCardBean;
import com.star.face.user.ui.view.BankCardView;
import com.star.face.work.model.WorkModel;

public class BankCardPresenter extends BaseApiPresenter<BankCardView, WorkModel> {
    private DefaultExtra defaultExtra;
    /**
     * Filled only by getBankCardInfo. While a field is null, the matching add method always
     * creates a new record instead of updating.
     */
    private BankCardBean bankCardBean, alipayBean;

    public BankCardPresenter(BankCardView view, Context context) {
        super(view, context, new WorkModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        defaultExtra = (DefaultExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    public void addBackCard(String name, String depositBank, String bankCard) {
        if (StringUtils.isBlank(name)) {
            Toaster.showLongToast("请输入开户名");
            return;
        }
        if (StringUtils.isBlank(depositBank)) {
            Toaster.showLongToast("请输入开户行名称");
            return;
        }
        if (StringUtils.isBlank(bankCard)) {
            Toaster.showLongToast("请输入银行卡号");
            return;
        }
        //如果已经有银行卡信息了，执行修改信息操作
        if (null != bankCardBean && StringUtils.isNotBlank(bankCardBean.getBank_card_number())) {
            updateBankCard(name, depositBank, bankCard);
            return;
        }
        mModel.addBankCard(name, depositBank, bankCard, defaultExtra.getStr(), t -> {
            Toaster.showLongToast("添加成功");
            updateUserState();
            mView.finishPage();
        });
    }

    /**
     * Repeats the checks because it is public. It relies on bankCardBean being loaded, since its
     * card id names the record to change.
     */
    public void updateBankCard(String name, String depositBank, String bankCard) {
        if (StringUtils.isBlank(name)) {
            Toaster.showLongToast("请输入开户名");
            return;
        }
        if (StringUtils.isBlank(depositBank)) {
            Toaster.showLongToast("请输入开户行名称");
            return;
        }
        if (StringUtils.isBlank(bankCard)) {
            Toaster.showLongToast("请输入银行卡号");
            return;
        }
        mModel.updateBankCard(bankCardBean.getCard_id() + "", name, depositBank, bankCard, t -> {
            Toaster.showLongToast("修改成功");
            updateUserState();
            mView.finishPage();
        });
    }

    public void addAlipay(String account_number) {
        if (StringUtils.isBlank(account_number)) {
            Toaster.showLongToast("请输入支付宝账户");
            return;
        }
        //如果已经有支付宝信息了，执行修改信息操作
        if (null != alipayBean && StringUtils.isNotBlank(alipayBean.getMember_mobile())) {
            updateAlipay(account_number);
            return;
        }
        mModel.addAlipay(account_number, defaultExtra.getStr(), t -> {
            Toaster.showLongToast("添加成功");
            updateUserState();
            mView.finishPage();
        });
    }

    public void updateAlipay(String account_number) {
        if (StringUtils.isBlank(account_number)) {
            Toaster.showLongToast("请输入支付宝账户");
            return;
        }
        // The account comes before the id here, the reverse of the order used by updateBankCard.
        mModel.updateAlipay(account_number, alipayBean.getCard_id() + "", t -> {
            Toaster.showLongToast("修改成功");
            updateUserState();
            mView.finishPage();
        });
    }

    /**
     * A type of "member" sets pay_account to "1", and any other value sets shop_pay_account. The
     * bean is then written back to CMemoryData.
     */
    private void updateUserState() {
        UserInfoBean userInfoBean = CMemoryData.getUserInfo();
        if (defaultExtra.getStr().equals("member")) {
            userInfoBean.setPay_account("1");
        } else {
            userInfoBean.setShop_pay_account("1");
        }
        CMemoryData.setUserInfo(userInfoBean);
    }

    /**
     * 获取银行卡信息
     *
     * @param type 0:银行卡信息；其他：支付宝信息
     */
    public void getBankCardInfo(String type) {
        mModel.getBankCardInfo(defaultExtra.getStr(), type, t -> {
            // Only "0" is treated as bank card info. Any other type is stored and shown as Alipay
            // info.
            if (type.equals("0")) {
                bankCardBean = t;
                mView.setBankCardInfo(t);
            } else {
                alipayBean = t;
                mView.setAlipayInfo(t);
            }
        });
    }
}
