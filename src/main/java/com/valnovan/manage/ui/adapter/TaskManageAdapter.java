/*
 * Binds TaskListBean2 rows into item_task_manage, showing category and boss name, an enabled or
 * stopped status, a loss rate and two per-jin prices. The status block is hidden when setRole was
 * given "3". Taps on the status text and on the row go to the host's child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskListBean2;

import org.jetbrains.annotations.NotNull;

public class TaskManageAdapter extends BaseQuickAdapter<TaskListBean2, BaseViewHolder> implements LoadMoreModule {

    /**
     * The role takes effect only on the next bind, so set it before filling the list or refresh
     * afterwards. While it is null, the status block stays visible.
     */
    public void setRole(String role) {
        this.role = role;
    }

    private String role;

    public TaskManageAdapter() {
        super(R.layout.item_task_manage);
        //设置点击事件
        addChildClickViewIds(R.id.tv_status);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskListBean2 item) {
        helper.setText(R.id.tv_name, item.categoryName + "-" + item.bossName)
                .setText(R.id.tv_status, TextUtils.equals("1", item.status) ? "启用中" : "已停用")
                .setText(R.id.tv_content1, "损:" + item.lossRate + "%")
                .setText(R.id.tv_content2, "农:" + item.servicePrice + "元/斤")
                .setText(R.id.tv_content3, "客:" + item.managePrice + "元/斤")
                .setGone(R.id.tv_content2, Double.parseDouble(item.servicePrice)==0)
                .setGone(R.id.tv_content3, Double.parseDouble(item.managePrice)==0)
                .setGone(R.id.ll_status, TextUtils.equals("3", role));

        LinearLayout ll_status = helper.getView(R.id.ll_status);
        View view_circle = helper.getView(R.id.view_circle);
        TextView tv_status = helper.getView(R.id.tv_status);
        // Status "1" selects the block, the dot and the text together so that their selectors draw
        // the enabled look; any other status clears all three.
        ll_status.setSelected(TextUtils.equals("1", item.status));
        view_circle.setSelected(TextUtils.equals("1", item.status));
        tv_status.setSelected(TextUtils.equals("1", item.status));
    }

}
