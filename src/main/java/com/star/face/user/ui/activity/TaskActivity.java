/*
 * Lists the user's tasks under a header with a score view and a sign-in button. initView turns off
 * refresh and load-more, adds the header and finds its views. initData loads the tasks and asks
 * for the sign-in state, which returns in setSign. Each row is drawn by TaskBinder, which calls
 * back here. toFinish routes by the task's class_type, and toReceive asks the presenter to claim
 * the task.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.view.dialog.DialogHandle;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.main.model.event.IndexEvent;
import com.star.face.user.model.item.TaskItem;
import com.star.face.user.presenter.TaskPresenter;
import com.star.face.user.ui.binder.TaskBinder;
import com.star.face.user.ui.view.TaskView;
import com.star.face.work.model.extra.PublishExtra;

@Route(path = "/activity/user/task")
public class TaskActivity extends BaseListActivity<TaskPresenter> implements TaskView, TaskBinder.TaskListener {

    private TextView tvScore;
    private TextView tvSign;

    @Override
    protected void initPresenter() {
        mPresenter = new TaskPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // Rows of type TaskItem are drawn by TaskBinder, with this activity as its TaskListener.
        register(TaskItem.class, new TaskBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getTask1();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("任务");
    }

    @Override
    public void initView() {
        super.initView();
        // With refresh and load-more hidden, the list is loaded through loadData, which initData
        // calls.
        hindLoadMore();
        hindRefresh();
        addTopView(R.layout.layout_task_top);
        //获取顶部view
        tvScore = successView.findViewById(R.id.tv_score);
        tvSign = successView.findViewById(R.id.tv_sign);
        //顶部view set
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.sign();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        loadData();
        //签到检查
        mPresenter.getSign();
    }

    @Override
    public void toFinish(TaskItem item) {
        // An unknown class_type matches no case and does nothing.
        switch (item.getClass_type()) {
            case "send":
                RouterManager.getInstance().go("/activity/faceWork/addInformation");
                break;

            case "info":
                // Prompts only when the stored profile has no resume; otherwise the case ends
                // without action.
                if (!CMemoryData.getUserInfo().isResume()) {
                    showResumeEdit();
                    return;
                }
                break;

            case "real":
                // Offers the verification dialog only to users whose stored profile is not
                // verified.
                if (CMemoryData.getUserInfo().notAuth()) {
                    showAuth();
                }
                break;
            case "share":
                // Posts IndexEvent(1) on the bus and closes this screen; the same happens for
                // "answer".
                BusManager.getBus().post(new IndexEvent(1));
                finishPage();
                break;
            case "answer":
                BusManager.getBus().post(new IndexEvent(1));
                finishPage();
                break;
            default:
                break;
        }

    }

    private void showResumeEdit() {
        DialogHandle.getInstance().showContent(this, "您还未填写简历基本信息,请前往填写", () -> {
            RouterManager.getInstance().go("/activity/user/editResume");
        });
    }

    private void showAuth() {
        DialogHandle.getInstance().showContent(this, "您还未填写认证信息,请前往填写", () -> {
            RouterManager.getInstance().go("/activity/work/publishPosition", new PublishExtra(PublishExtra.POSITION_1));
        });
    }

    @Override
    public void toReceive(TaskItem item) {
        mPresenter.receive(item.getClass_type());
    }

    @Override
    public void setSign(int sign) {
        // Only a value of 1 disables the button; any other value leaves it unchanged, and nothing
        // here enables it again.
        if (sign == 1) {
            //不可继续签到
            tvSign.setEnabled(false);
            tvSign.setText("已签到");
        }
    }
}
