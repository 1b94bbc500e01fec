/*
 * Binds TaskListBean rows into item_receive_entrust for two list modes chosen by the constructor's
 * type: 1 for entrustments the user received and 0 for ones the user published. convert first sets
 * the index, title and the two status-driven buttons. It then fills quantity, date and party text
 * for the mode and sets the status label and the visibility of the reject/accept row, the
 * delete/change row and the next arrow from the item status. Team-cooperation selection, flagged
 * by a nonzero isShow, runs last and hides those action views again.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskListBean;

import org.jetbrains.annotations.NotNull;

public class TaskListAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed at construction. Only 1 and 0 are handled in convert, and any other value skips the
     * per-mode text and visibility settings.
     */
    private int type;

    public TaskListAdapter(int type) {
        super(R.layout.item_receive_entrust);
        this.type = type;
        //设置点击事件
        addChildClickViewIds(R.id.tv_reject);
        addChildClickViewIds(R.id.tv_accept);
        addChildClickViewIds(R.id.tv_terminate_cooperation);
        addChildClickViewIds(R.id.tv_submit_order);
        addChildClickViewIds(R.id.ll_item);
        //团队合作的选中操作
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskListBean item) {
        // Terminate is hidden only for status "4" and submit is shown only for status "1", in both
        // modes.
        helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_goods_title, item.categoryName)
                .setGone(R.id.tv_terminate_cooperation, TextUtils.equals("4", item.status))
                .setGone(R.id.tv_submit_order, !TextUtils.equals("1", item.status));

        ImageView iv_next = helper.getView(R.id.iv_next);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_weight = helper.getView(R.id.tv_weight);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_address_or_name = helper.getView(R.id.tv_address_or_name);

        LinearLayout ll_reject_accept = helper.getView(R.id.ll_reject_accept);
        TextView tv_submit_order = helper.getView(R.id.tv_submit_order);
        LinearLayout ll_delete_change = helper.getView(R.id.ll_delete_change);
        switch (type) {
            case 1:
                //我接受的委托
                if (TextUtils.isEmpty(item.taskNum)||TextUtils.equals("0.00", item.taskNum)||TextUtils.equals("0", item.taskNum)) {
                    tv_weight.setText("求购数量：不限");
                } else {
                    tv_weight.setText("求购数量：" + item.taskNum + "kg");
                }
                tv_date.setText("发布时间：" + item.createTime);
                ll_delete_change.setVisibility(View.GONE);
                // A switch on a String throws NullPointerException when status is null. A status
                // not listed here leaves the label and visibilities as this recycled holder last
                // had them.
                switch (item.status) {
                    case "-1":
                        tv_status.setText("已拒绝");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.GONE);
                        tv_address_or_name.setText("委托人：" + item.owner);
                        break;
                    case "0":
                        tv_status.setText("待确认");
                        ll_reject_accept.setVisibility(View.VISIBLE);
                        iv_next.setVisibility(View.VISIBLE);
                        tv_address_or_name.setText("委托人：" + item.owner);
                        break;
                    case "1":
                    case "3":
                        tv_status.setText("进行中");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);
                        ll_delete_change.setVisibility(View.VISIBLE);
                        // In-progress, stopped and released rows name the superior's nickname as
                        // the entrusting party, while rejected and pending rows use owner.
                        tv_address_or_name.setText("委托人：" + item.superiorNickName);
                        break;
                    case "2":
                        tv_status.setText("已停收");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);
                        ll_delete_change.setVisibility(View.VISIBLE);
                        tv_address_or_name.setText("委托人：" + item.superiorNickName);
                        break;
                    case "4":
                        tv_status.setText("已解除");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);
                        ll_delete_change.setVisibility(View.VISIBLE);
                        tv_address_or_name.setText("委托人：" + item.superiorNickName);
                        break;
                }
                break;
            // This mode shifts each text one view down: category goes in tv_weight, quantity in
            // tv_date and publish time in tv_address_or_name.
            case 0:
                //我发布的委托
                tv_weight.setText("求购品类：" + item.categoryName);
                if (TextUtils.isEmpty(item.taskNum)||TextUtils.equals("0.00", item.taskNum)||TextUtils.equals("0", item.taskNum)) {
                    tv_date.setText("求购数量：不限");
                } else {
                    tv_date.setText("求购数量：" + item.taskNum + "kg");
                }
                tv_address_or_name.setText("发布时间：" + item.createTime);
                // Defaults are set before the status switch, so only status "1" shows the
                // delete/change row and only "-1" and "2" hide the arrow.
                ll_delete_change.setVisibility(View.GONE);
                iv_next.setVisibility(View.VISIBLE);

                switch (item.status) {
                    case "-1":
                        tv_status.setText("被拒绝");
                        iv_next.setVisibility(View.GONE);
                        break;
                    case "0":
                        tv_status.setText("待确认");
                        break;
                    case "1":
                        tv_status.setText("进行中");
                        // Only this mode and status relabel the submit button; in the received
                        // mode it keeps whatever text the holder already has.
                        tv_submit_order.setText("完成收购");
                        ll_delete_change.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        tv_status.setText("已停收");
                        iv_next.setVisibility(View.GONE);
                        break;
                    case "3":
                        tv_status.setText("已完成");
                        iv_next.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
        //团队合作的选中操作
        ImageView iv_check_button = helper.getView(R.id.iv_check_button);
        // An isShow of 0 hides the check button, 2 shows it ticked, and any other value shows it
        // unticked; for example, 1 gives a visible, empty box.
        iv_check_button.setVisibility((item.isShow == 0) ? View.GONE : View.VISIBLE);
        iv_check_button.setSelected(item.isShow == 2);
        // This runs after the mode switch so that selection mode wins: the reject/accept row, the
        // delete/change row and the arrow are hidden whatever the status set.
        if (item.isShow != 0) {
            ll_reject_accept.setVisibility(View.GONE);
            ll_delete_change.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
