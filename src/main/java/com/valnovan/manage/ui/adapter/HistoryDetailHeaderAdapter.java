/*
 * Lists the staff members of a task subtotal with deal count, finished weight, average price and a
 * 1-based index. The progress bar is hidden. Whether a role suffix follows the nickname depends on
 * the orderType string set by the caller.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskSubtotalDetailBean;

public class HistoryDetailHeaderAdapter extends BaseQuickAdapter<TaskSubtotalDetailBean.StaffsBean, BaseViewHolder> implements LoadMoreModule {
    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public HistoryDetailHeaderAdapter() {
        super(R.layout.item_task);
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskSubtotalDetailBean.StaffsBean item) {
        helper.setText(R.id.tv_phone, "交易笔数：" + item.dealNum +"笔")
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + item.price)
                .setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1));
        // setGone with false keeps the index visible.
        helper.setGone(R.id.tv_index, false);
        helper.getView(R.id.progress_task).setVisibility(View.GONE);
        TextView tvName = helper.getView(R.id.tv_name);
        // A null or empty orderType appends a role from item.type, for example type "3" gives
        // "nick(superior的代收)"; an unlisted code sets no name, and a non-empty orderType shows the
        // nickname alone.
        if (TextUtils.isEmpty(orderType)) {
            switch (item.type) {
                case "0":
                    tvName.setText(item.staffNickName + "(创建人)");
                    break;
                case "1":
                case "2":
                    tvName.setText(item.staffNickName + "(合伙人)");
                    break;
                case "3":
                    tvName.setText(item.staffNickName + "(" + item.superiorNickName + "的代收)");
                    break;
                case "4":
                    tvName.setText(item.staffNickName + "(市场方)");
                    break;
            }
        } else {
            tvName.setText(item.staffNickName);
        }
    }

    /**
     * Only delegates to the parent's count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
