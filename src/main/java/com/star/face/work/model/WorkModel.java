/*
 * Wraps the WorkApi endpoints for positions, resumes, company records, orders, payments and payout
 * accounts as asynchronous calls that return nothing; results reach the caller only through the
 * listener passed in. Each public method builds a String-to-String parameter map, either from a
 * caller-supplied map run through getParams(params) or from getParams() plus fixed keys. It then
 * hands the matching mApiService call to handleOnResultObserver or handleOnNextObserver from
 * BaseModel. No fields are declared here, so calls need no particular order, though
 * getPositionMaterial reads the user info cached in CMemoryData.
 */
package com.star.face.work.model;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.bean.PayWXBean;
import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.bean.BankCardBean;
import com.star.face.user.model.item.MoneyHistoryItem;
import com.star.face.user.model.item.MyActiveItem;
import com.star.face.work.model.bean.AuthBean;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.bean.PositionStateBean;
import com.star.face.work.model.bean.SalaryBean;
import com.star.face.work.model.item.AuthItem;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.PositionPersonItem;
import com.star.face.work.model.item.ResumDetailItem;
import com.star.face.work.model.item.ResumeItem;

import java.util.ArrayList;
import java.util.Map;

/**
 * The WorkApi type argument is why the inherited mApiService exposes every endpoint method called
 * below.
 */
public class WorkModel extends BaseModel<WorkApi> {

    /**
     * Hands the WorkApi interface class, the hosting activity and the base address up to
     * BaseModel, which supplies mApiService and the two handle methods used throughout.
     */
    public WorkModel(BaseActivity context) {
        super(WorkApi.class, context, "https://api.example");
    }

    /**
     * Caller filters go through getParams(params) unchanged by this class; every method here that
     * takes a whole map follows this same pass-through pattern.
     */
    public void getPositions(Map<String, String> params, ObserverOnResultListener<ArrayList<PositionItem>> callBack) {
        handleOnResultObserver(mApiService.getPositions(getParams(params)), callBack);
    }

    public void getResumes(Map<String, String> params, ObserverOnResultListener<ArrayList<ResumeItem>> callBack) {
        handleOnResultObserver(mApiService.getResumes(getParams(params)), callBack);
    }

    /**
     * No query input is taken, so the request carries only what getParams() returns.
     */
    public void getSalary( ObserverOnResultListener<ArrayList<SalaryBean>> callBack) {
        handleOnResultObserver(mApiService.getSalary(getParams()), callBack);
    }

    public void getPositionClass( ObserverOnResultListener<ArrayList<PositionClassBean>> callBack) {
        handleOnResultObserver(mApiService.getPositionClass(getParams()), callBack);
    }


    /**
     * All three arguments are strings, so callers format numbers themselves, e.g.
     * String.valueOf(2) for page 2. If the map from getParams() already held any of these keys,
     * put replaces those values.
     */
    public void searchWork(String page,String position_class_name,String position_type, ObserverOnResultListener<ArrayList<PositionItem>> callBack) {
       Map<String,String> params=getParams();
       params.put("position_type",position_type);
       params.put("position_class_name",position_class_name);
       params.put("page",page);
        handleOnResultObserver(mApiService.searchWork(params), callBack);
    }


    /**
     * Sends the same position_id key as getPersonPositionList but takes no page and expects
     * PositionPersonItem rather than ResumeItem results.
     */
    public void getPersonPosition(String position_id, ObserverOnResultListener<ArrayList<PositionPersonItem>> callBack) {
        Map<String, String> params = getParams();
        params.put("position_id", position_id);
        handleOnResultObserver(mApiService.getPersonPosition(params), callBack);
    }

    /**
     * Paged counterpart keyed by position_id; page is sent as given, with no check here that it is
     * numeric.
     */
    public void getPersonPositionList(String page,String position_id, ObserverOnResultListener<ArrayList<ResumeItem>> callBack) {
        Map<String, String> params = getParams();
        params.put("position_id", position_id);
        params.put("page", page);
        handleOnResultObserver(mApiService.getPersonPositionList(params), callBack);
    }


    /**
     * Returns a single PositionDetailItem for one position rather than a list.
     */
    public void getPosition(String position_id,   ObserverOnResultListener<PositionDetailItem> callBack) {
        Map<String, String> params = getParams();
        params.put("position_id", position_id);
        handleOnResultObserver(mApiService.getPosition(params), callBack);
    }

    /**
     * Same single-key map as getPosition, but the result is a list of ResumeItem.
     */
    public void getInviteList(String position_id, ObserverOnResultListener<ArrayList<ResumeItem>>  callBack) {
        Map<String, String> params = getParams();
        params.put("position_id", position_id);
        handleOnResultObserver(mApiService.getInviteList(params), callBack);
    }

    public void getPositionState( String position_id,  ObserverOnResultListener<PositionStateBean>  callBack) {
        Map<String, String> params = getParams();
        params.put("position_id",position_id);
        handleOnResultObserver(mApiService.getPositionState(params), callBack);
    }


    /**
     * Keyed by require_position_id, not position_id, so the caller must pass the resume-side id
     * here.
     */
    public void getResumeDetail( String require_position_id,  ObserverOnResultListener<ResumDetailItem> callBack) {
        Map<String, String> params = getParams();
        params.put("require_position_id",require_position_id);
        handleOnResultObserver(mApiService.getResumeDetail(params), callBack);
    }

    /**
     * Looks up by material_id, the same key getEvaluationListCompany pages through and
     * getPositionMaterial fills from the cached user info.
     */
    public void getCompanyDetail( String material_id,   ObserverOnResultListener<AuthItem> callBack) {
        Map<String, String> params = getParams();
        params.put("material_id", material_id);
        handleOnResultObserver(mApiService.getCompanyDetail(params), callBack);
    }

    /**
     * Besides material_id, only page is added, so the caller controls paging one page at a time.
     */
    public void getEvaluationListCompany(String page,String material_id, ObserverOnResultListener<ArrayList<EvaluationItem>> callBack) {
        Map<String, String> params = getParams();
        params.put("material_id",material_id);
        params.put("page",page);

        handleOnResultObserver(mApiService.getEvaluationListCompany(params), callBack);
    }


    /**
     * Returns an AuthBean, while authUpdate below only reports an Object result to its listener.
     */
    public void auth(Map<String, String> params, ObserverOnResultListener<AuthBean> callBack) {
        handleOnResultObserver(mApiService.auth(getParams(params)), callBack);
    }

    public void authUpdate(Map<String, String> params, ObserverOnResultListener<Object> callBack) {
        handleOnResultObserver(mApiService.authUpdate(getParams(params)), callBack);
    }


    /**
     * Overloaded by listener type: this version goes through handleOnResultObserver and the next
     * one through handleOnNextObserver, so the listener class the caller passes decides which
     * BaseModel handling applies to the same endpoint.
     */
    public void publishWork(Map<String, String> params, ObserverOnResultListener<PositionItem> callBack) {
        handleOnResultObserver(mApiService.publishWork(getParams(params)), callBack);
    }

    public void publishWork(Map<String, String> params, ObserverOnNextListener<PositionItem> callBack) {
        handleOnNextObserver(mApiService.publishWork(getParams(params)), callBack);
    }



    /**
     * One of four methods returning PayOrderBean, together with getPayOrderInfo, getOrderPrice and
     * publishPositionOrder.
     */
    public  void confirmPositionOrder(Map<String,String> map, ObserverOnResultListener<PayOrderBean> callBack){
        handleOnResultObserver(mApiService.confirmPositionOrder(getParams(map)), callBack);
    }

    /**
     * Takes the same kind of map as payPositionOrderWx; the two differ in endpoint and in result
     * type, Object here versus PayWXBean there.
     */
    public  void payPositionOrder(Map<String,String> params, ObserverOnResultListener<Object> callBack){
        handleOnResultObserver(mApiService.payPositionOrder(getParams(params)), callBack);
    }

    public  void payPositionOrderWx(Map<String,String> params, ObserverOnResultListener<PayWXBean> callBack){
        handleOnResultObserver(mApiService.payPositionOrderWx(getParams(params)), callBack);
    }

    /**
     * Builds the same two-key map as cancelPosition and inviteResume; only the endpoint differs.
     */
    public void applyPosition(String require_position_id,String position_id, ObserverOnResultListener<Object>  callBack) {
        Map<String, String> params = getParams();
        params.put("position_id",position_id);
        params.put("require_position_id",require_position_id);
        handleOnResultObserver(mApiService.applyPosition(params), callBack);
    }

    public void cancelPosition(String require_position_id,String position_id, ObserverOnResultListener<Object>  callBack) {
        Map<String, String> params = getParams();
        params.put("position_id",position_id);
        params.put("require_position_id",require_position_id);
        handleOnResultObserver(mApiService.cancelPosition(params), callBack);
    }

    /**
     * Looks up an existing order by advertise_order_id alone.
     */
    public  void getPayOrderInfo(String advertise_order_id,ObserverOnResultListener<PayOrderBean> callBack){
        Map<String,String> params=getParams();
        params.put("advertise_order_id",advertise_order_id);
        handleOnResultObserver(mApiService.getPayOrderInfo(params), callBack);
    }

    /**
     * invitation_num and price are forwarded as raw strings; nothing here parses or range-checks
     * them, so a non-numeric value reaches the request unchanged.
     */
    public  void getOrderPrice(String invitation_num,String price,ObserverOnResultListener<PayOrderBean> callBack){
        Map<String,String> params=getParams();
        params.put("invitation_num",invitation_num);
        params.put("price",price);
        handleOnResultObserver(mApiService.getOrderPrice(params), callBack);
    }


    /**
     * editResume, publishResum and updateResume accept only ObserverOnNextListener, so they always
     * use handleOnNextObserver.
     */
    public void editResume(Map<String, String> params,ObserverOnNextListener<ResumeItem> callBack) {
        handleOnNextObserver(mApiService.editResume(getParams(params)), callBack);
    }

    public void publishResum(Map<String, String> params, ObserverOnNextListener<Object> callback) {
        handleOnNextObserver(mApiService.publishResum(getParams(params)), callback);
    }

    /**
     * state is forwarded unchecked; the optional count is sent under the key full_person even
     * though the argument is named full_people.
     */
    public void confirmPersions(String state,String position_id,String require_position_id,String full_people, ObserverOnResultListener<Object> callback) {
        Map<String, String> params = getParams();
        params.put("position_id",position_id);
        params.put("require_position_id",require_position_id);
        params.put("state",state);
        // isNotBlank means null, "" or "  " leaves the key out entirely rather than sending an
        // empty value; "5" is sent as full_person=5.
        if (StringUtils.isNotBlank(full_people)){
            params.put("full_person",full_people);
        }
        handleOnResultObserver(mApiService.confirmPersions(params), callback);
    }

    /**
     * pay_type and position_id are always sent, while order_pay_second follows the same
     * omit-when-blank rule as full_person above.
     */
    public void publishPositionOrder(String pay_type,String position_id,String order_pay_second, ObserverOnResultListener<PayOrderBean> callback) {
        Map<String, String> params = getParams();
        params.put("pay_type", pay_type);
        params.put("position_id", position_id);
        // A blank order_pay_second, e.g. "", yields a map with only pay_type and position_id
        // added.
        if (StringUtils.isNotBlank(order_pay_second)) {
            params.put("order_pay_second", order_pay_second);
        }
        handleOnResultObserver(mApiService.publishPositionOrder(params), callback);
    }

    /**
     * Mirrors payPositionOrder and payPositionOrderWx but calls the second pair of payment
     * endpoints.
     */
    public  void payPositionOrder2(Map<String,String> params, ObserverOnResultListener<Object> callBack){
        handleOnResultObserver(mApiService.payPositionOrder2(getParams(params)), callBack);
    }

    public  void payPositionOrder2Wx(Map<String,String> params, ObserverOnResultListener<PayWXBean> callBack){
        handleOnResultObserver(mApiService.payPositionOrder2Wx(getParams(params)), callBack);
    }


    /**
     * Same map as applyPosition; callers must pass require_position_id first, then position_id.
     */
    public void inviteResume( String require_position_id, String position_id, ObserverOnResultListener<Object> callback) {
        Map<String, String> params = getParams();
        params.put("position_id",position_id);
        params.put("require_position_id",require_position_id);
        handleOnResultObserver(mApiService.inviteResume(params), callback);
    }


    /**
     * The map from getParams() plus page is passed through getParams(params) again, the path
     * caller-supplied maps take; the two methods below do the same and differ only in endpoint.
     */
    public void myActiveListFinish(String page ,  ObserverOnResultListener<ArrayList<MyActiveItem>> callback) {
        Map<String,String> params=getParams();
        params.put("page",page);
        handleOnResultObserver(mApiService.myActiveListFinish(getParams(params)), callback);
    }

    public void myActiveListing(String page , ObserverOnResultListener<ArrayList<MyActiveItem>> callback) {
        Map<String,String> params=getParams();
        params.put("page",page);
        handleOnResultObserver(mApiService.myActiveListing(getParams(params)), callback);
    }

    public void myActiveList(String page , ObserverOnResultListener<ArrayList<MyActiveItem>> callback) {
        Map<String,String> params=getParams();
        params.put("page",page);
        handleOnResultObserver(mApiService.myActiveList(getParams(params)), callback);
    }

    public void addComment( Map<String,String> params, ObserverOnResultListener<Object> callback) {
        handleOnResultObserver(mApiService.addComment(getParams(params)), callback);
    }

    /**
     * bank_card_type is fixed to "0" here, while addAlipay sends "2" to the same addBankCard
     * endpoint, so the method chosen fixes which kind of record is created.
     */
    public void addBankCard( String member_name,String bank_name,String bank_card_number,String role_type,  ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("member_name", member_name);
        params.put("bank_name",bank_name);
        params.put("bank_card_number",bank_card_number);
        params.put("bank_card_type","0");
        params.put("role_type",role_type);
        handleOnResultObserver(mApiService.addBankCard(params), callback);
    }

    /**
     * card_id picks the existing record; unlike addBankCard, no role_type is sent.
     */
    public void updateBankCard( String card_id,String member_name,String bank_name,String bank_card_number, ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("member_name", member_name);
        params.put("card_id",card_id);
        params.put("bank_name",bank_name);
        params.put("bank_card_number",bank_card_number);
        params.put("bank_card_type","0");
        handleOnResultObserver(mApiService.updateBankCard(params), callback);
    }

    /**
     * Reuses the updateBankCard endpoint with bank_card_type "2" and member_mobile in place of the
     * name and bank fields.
     */
    public void updateAlipay(String member_mobile,String card_id ,  ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("member_mobile", member_mobile);
        params.put("card_id",card_id);
        params.put("bank_card_type","2");
        handleOnResultObserver(mApiService.updateBankCard(params), callback);
    }

    /**
     * Same endpoint as addBankCard; only member_mobile, role_type and the fixed "2" type are sent.
     */
    public void addAlipay(String member_mobile,String role_type,  ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("member_mobile", member_mobile);
        params.put("bank_card_type","2");
        params.put("role_type",role_type);
        handleOnResultObserver(mApiService.addBankCard(params), callback);
    }


    /**
     * position_state and page come from the caller, but material_id is read from cached user info,
     * so that info must be loaded before this is called.
     */
    public void getPositionMaterial(String position_state,String page ,  ObserverOnResultListener<ArrayList<PositionItem>> callback) {
        Map<String,String> params=getParams();
        params.put("position_state",position_state);
        // Appending "" turns whatever getMaterial_id() returns into a string, e.g. 42 becomes
        // "42"; a null from getUserInfo() would throw here before any request is made.
        params.put("material_id",CMemoryData.getUserInfo().getMaterial_id()+"");
        params.put("page",page);

        handleOnResultObserver(mApiService.getPositionMaterial(getParams(params)), callback);
    }

    /**
     * pay_detail_type is forwarded unchecked alongside page.
     */
    public void getMoneyHistory(String pay_detail_type,String page ,  ObserverOnResultListener<ArrayList<MoneyHistoryItem>> callback) {
        Map<String,String> params=getParams();
        params.put("pay_detail_type",pay_detail_type);
        params.put("page",page);

        handleOnResultObserver(mApiService.getMoneyHistory(getParams(params)), callback);
    }


    /**
     * Like addComment, takes a caller-built map whose keys are not checked here.
     */
    public void merchantComment(Map<String,String> params, ObserverOnResultListener<Object> callback) {
        handleOnResultObserver(mApiService.merchantComment(getParams(params)), callback);
    }

    /**
     * Shares the updatePositionState endpoint with finishPosition; the two differ only in the
     * fixed position_state they send, "3" here, so callers cannot choose another state through
     * either method.
     */
    public void cancelPositionState( String  position_id,ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("position_id",position_id);
        params.put("position_state","3");
        handleOnResultObserver(mApiService.updatePositionState(params), callback);
    }

    /**
     * Same request as cancelPositionState except position_state is fixed to "1".
     */
    public void finishPosition( String  position_id, ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("position_id",position_id);
        params.put("position_state","1");
        handleOnResultObserver(mApiService.updatePositionState(params), callback);
    }

    /**
     * Takes no id, unlike getCompanyDetail, so the request carries only what getParams() returns.
     */
    public void getAuthInfo(  ObserverOnResultListener<AuthItem> callback) {
        handleOnResultObserver(mApiService.getAuthInfo(getParams()), callback);
    }

    /**
     * Takes bank_card_type as an argument, so callers pass the same "0" or "2" strings that the
     * add and update methods write.
     */
    public void getBankCardInfo(String role_type,String bank_card_type,   ObserverOnResultListener<BankCardBean> callback) {
        Map<String,String> params=getParams();
        params.put("bank_card_type",bank_card_type);
        params.put("role_type",role_type);
        handleOnResultObserver(mApiService.getBankCardInfo(getParams(params)), callback);
    }


    public void getMyResumeInfo(ObserverOnResultListener<ResumeItem> callback) {
        handleOnResultObserver(mApiService.getMyResumeInfo(getParams()), callback);
    }

    /**
     * The key is plural but the value is one string, so any joining of several ids into it is up
     * to the caller.
     */
    public void deleteResume( String require_position_ids ,ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("require_position_ids", require_position_ids);

        handleOnResultObserver(mApiService.deleteResume(getParams(params)), callback);
    }

    public void updateResume(Map<String, String> params, ObserverOnNextListener<Object> callback) {
        handleOnNextObserver(mApiService.updateResume(getParams(params)), callback);
    }


    /**
     * Sends only position_id, passed through getParams(params) again before the call.
     */
    public void agreePay( String position_id, ObserverOnResultListener<Object> callback) {
        Map<String,String> params=getParams();
        params.put("position_id",position_id);

        handleOnResultObserver(mApiService.agreePay(getParams(params)), callback);
    }




}
