/*
 * Lists acquisition tasks in one of two modes set by the "flag" extra: "1" opens a tapped task for
 * editing, and "2" returns the tapped task to the caller as an activity result. initThings works
 * out the status filter once from the stored user type and the flag. Every reload then reuses it:
 * pull-down, the "refresh_task_list" bus event, and a finished enable/disable toggle. Row taps and
 * the toggle dialog are routed through the adapter's child-click listener.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.TaskManageAdapter;
import com.valnovan.manage.ui.bean.TaskListBean2;
import com.valnovan.manage.ui.presenter.TaskManagePresenter;
import com.valnovan.manage.ui.view.TaskManageView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class TaskManageActivity extends BaseActivity<TaskManagePresenter> implements TaskManageView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_task)
    TextView tvAddTask;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_input_fee)
    TextView tvInputFee;

    /**
     * Created with the field, so it exists before initThings attaches it and before initListeners
     * registers on it.
     */
    private TaskManageAdapter manageAdapter = new TaskManageAdapter();
    private String flag;
    /**
     * An empty string sends no status filter; "1" is used for user type "3" and for picking mode.
     */
    private String status = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_task_manage;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // Example: stored type "3" with flag "2" gives status "1" and role "3"; type "1" with flag
        // "1" keeps status "" and role "1".
        String type = SPUtil.getString("type");
        status = "";
        switch (type){
            case "3":
                status = "1";
                break;
        }


        iRecyclerView.setAdapter(manageAdapter);
        manageAdapter.setEmptyView(new EmptyView(this));
        // The role taken from the stored type is replaced below when flag is "2".
        manageAdapter.setRole(type);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            flag = bundle.getString("flag");
            if(flag != null){
                switch (flag){
                    case "1":
                        titleBar.getTvTitle().setText("收购管理");
                        break;
                    case "2":
                        titleBar.getTvTitle().setText("选择客户");
                        // Picking mode forces role "3" whatever the stored type, and hides the fee
                        // entry button.
                        manageAdapter.setRole("3");
                        tvInputFee.setVisibility(View.GONE);
                        status = "1";
                        break;
                }
            }
        }

        // Divider sizes are converted from dp so they scale with screen density.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,UiUtils.dp2Px(this,12),UiUtils.dp2Px(this,1),Color.parseColor("#EEEEEE")));
        // Runs after the mode is settled, so the first load already uses the picking-mode status.
        presenter.taskList(status);
    }

    @Override
    public void initListeners() {

        manageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Read from the adapter at the tapped position, so it matches the list last passed
                // to setList.
                TaskListBean2 bean = (TaskListBean2) adapter.getItem(position);

                switch (view.getId()){

                    case R.id.ll_item:
                        switch (flag){

                            //进入任务
                            case "1":

                                UiSwitch.bundle(TaskManageActivity.this,CreateTaskActivity.class,new BUN()
                                .putString("taskNo",bean.taskNo)
                                .ok()
                                );
                                break;

                                //客户
                            case "2":
                                // The chosen task goes back under the key "data" with RESULT_OK,
                                // and finish hands it to the caller.
                                Intent intent = new Intent();
                                Bundle data = new BUN()
                                        .putP("data", bean)
                                        .ok();
                                intent.putExtras(data);
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                        }
                        break;

                    case R.id.tv_status:
                        // Asks before toggling: a task whose status is "1" is offered for
                        // disabling, any other status for enabling. Cancel only closes the dialog,
                        // while confirming sends the task's bossStaffId, and the reply arrives in
                        // taskOnOff.
                        new DialogHelper()
                                .init(TaskManageActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, TextUtils.equals("1",bean.status) ? "确定停用该收购？" : "确定启用该收购？")
                                .setOnClickListener(R.id.tv_cancel,null)
                                .setOnClickListener(R.id.tv_sure,view1 -> {
                                    presenter.taskOnOff(bean.bossStaffId);
                                }).show();
                        break;
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.taskList(status);
    }

    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter();
    }

    @Override
    public void taskList(ArrayList<TaskListBean2> data) {
        manageAdapter.setList(data);
    }

    /**
     * Lets any sender posting the "refresh_task_list" tag reload this list with the current
     * filter.
     */
    @Subscribe(tags = {@Tag("refresh_task_list")})
    public void refreshTask(Object o) {
        onRefresh();
    }

    @Override
    public void taskOnOff(RES data) {
        // The response body is not inspected; the list is reloaded so the new status shows.
        onRefresh();

    }

    @OnClick({R.id.tv_add_task, R.id.tv_input_fee})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_task:
                // Opens the editor without a taskNo, whereas row taps in mode "1" pass one.
                UiSwitch.single(this,CreateTaskActivity.class);
                break;
            case R.id.tv_input_fee:
                // Opens the incidentals form with isFee set to "1".
                UiSwitch.bundle(this,CSubmitIncidentalsActivity.class,new BUN().putString("isFee","1").ok());
                break;
        }
    }

    /**
     * Empty; the binding calls it just before onClick(View) on each add-task tap, so the real
     * action lives in onClick(View).
     */
    @OnClick(R.id.tv_add_task)
    public void onClick() {
    }
}
