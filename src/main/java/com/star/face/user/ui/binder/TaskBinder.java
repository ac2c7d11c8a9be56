/*
 * Binds a task row: the icon as a circle, the name, progress, reward and an action button whose
 * text, enabled state and divider color follow the task state. Taps on the button are passed to a
 * TaskListener, which the constructor or setListener can supply.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.item.TaskItem;

public class TaskBinder extends BaseItemBinder<TaskItem> {

    /**
     * The click handler reads this field when the button is tapped, so a listener set later
     * through setListener also applies to rows already bound.
     */
    private TaskListener listener;

    public TaskBinder(TaskListener listener) {
        super(R.layout.item_task);
        this.listener = listener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final TaskItem item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        //创建加载参数对象
        ILoader.Options options = ILoader.Options.circleOptions();
        LoaderManager.getLoader().loadNet(iv_icon, item.getClass_img(), options);
        holder.setText(R.id.tv_task, item.getClass_name());
        // Done before total: done_num 1 of task_num 3 shows "进度1/3".
        holder.setText(R.id.tv_prograss, "进度" + item.getDone_num() + "/" + item.getTask_num());
        holder.setText(R.id.tv_btn_score, "+" + item.getClass_monnaie() + "颜职币");
        TextView tv_btn_confirm = holder.getView(R.id.tv_btn_confirm);
        View v_line = holder.getView(R.id.v_line);
        // Three states are handled: "wait_do" and "have_done" leave the button enabled with
        // different text, and "have_gain" disables it. Any other state leaves the button and
        // divider as they were.
        if (item.getTask_state().equals("wait_do")) {
            tv_btn_confirm.setEnabled(true);
            tv_btn_confirm.setText("去完成");
            v_line.setBackgroundColor(mContext.getResources().getColor(R.color.dividing_line_color));
        } else if (item.getTask_state().equals("have_done")) {
            tv_btn_confirm.setEnabled(true);
            tv_btn_confirm.setText("领取");
            v_line.setBackgroundColor(mContext.getResources().getColor(R.color.root_red));
        } else if (item.getTask_state().equals("have_gain")) {
            tv_btn_confirm.setEnabled(false);
            tv_btn_confirm.setText("已领取");
            v_line.setBackgroundColor(mContext.getResources().getColor(R.color.root_red));
        }
        // Only "wait_do" and "have_done" reach the listener, each through its own method. Nothing
        // happens when no listener is set.
        tv_btn_confirm.setOnClickListener(v -> {
            if (listener != null) {
                if (item.getTask_state().equals("wait_do")) {
                    listener.toFinish(item);
                } else if (item.getTask_state().equals("have_done")) {
                    listener.toReceive(item);
                }
            }
        });
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public interface TaskListener {
        void toFinish(TaskItem item);

        void toReceive(TaskItem item);
    }
}
