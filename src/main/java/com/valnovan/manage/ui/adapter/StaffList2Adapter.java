/*
 * Binds task staff rows in the item_staff_data layout, with the progress bar always hidden. Each
 * row shows a 1-based index, nickname, finished weight in kg, a role label from isSelf and the
 * average price. A status label is shown for every known status except "1". Status "2" puts the
 * four text views into their selected state.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskDetailBean;

public class StaffList2Adapter extends BaseQuickAdapter<TaskDetailBean.ListStaffBean,BaseViewHolder> {

    public StaffList2Adapter() {
        super(R.layout.item_staff_data);
    }


    @Override
    protected void convert(BaseViewHolder holder, TaskDetailBean.ListStaffBean item) {
        holder.setText(R.id.tv_index,""+ (holder.getLayoutPosition()+1));
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvWeight = holder.getView(R.id.tv_weight);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        RxRoundProgressBar progressTask = holder.getView(R.id.progress_task);
        // Hidden on every bind because this adapter never shows progress, so a recycled row cannot
        // keep a visible bar.
        progressTask.setVisibility(View.GONE);
        tvName.setText(item.staffNickName);
        tvWeight.setText(item.finishNum + "kg");
        // Only "0" and "1" set a label. Any other isSelf value leaves tvType with whatever text
        // the recycled row held.
        switch (item.isSelf) {
            case "0":
                tvType.setText("创建人");
                break;
            case "1":
                tvType.setText("代收");
                break;
        }
        tvUnitPrice.setText("均价：" + item.price);
        // Status "1" is the only known value that hides the label. The other five show it with
        // their own text. An unlisted status leaves the previous text and visibility.
        switch (item.status) {
            case "-1":
                tvStatus.setText("已拒绝");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "0":
                tvStatus.setText("待接受");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvStatus.setText("进行中");
                tvStatus.setVisibility(View.GONE);
                break;
            case "2":
                tvStatus.setText("已停收");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvStatus.setText("已完成");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvStatus.setText("已解除");
                tvStatus.setVisibility(View.VISIBLE);
                break;
        }
        // Compared with "2" via TextUtils.equals, so a null status counts as not selected. The
        // selected state lets the layout's selectors restyle these rows.
        tvName.setSelected(TextUtils.equals("2",item.status));
        tvWeight.setSelected(TextUtils.equals("2",item.status));
        tvType.setSelected(TextUtils.equals("2",item.status));
        tvUnitPrice.setSelected(TextUtils.equals("2",item.status));
    }
}
