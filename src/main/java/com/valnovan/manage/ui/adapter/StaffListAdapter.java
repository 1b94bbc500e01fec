/*
 * Binds task staff rows in the item_staff_data layout, this time with a progress bar. The staff
 * type picks the role label and one of two colour pairs for the bar. The bar length comes from the
 * completion rate. Every text view switches to its selected state unless the status is "1".
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskDetailBean;

public class StaffListAdapter extends BaseQuickAdapter<TaskDetailBean.ListStaffBean,BaseViewHolder> {
    public StaffListAdapter() {
        super(R.layout.item_staff_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskDetailBean.ListStaffBean item) {
        holder.setText(R.id.tv_index,""+ (holder.getLayoutPosition()+1));
        TextView tvIndex = holder.getView(R.id.tv_index);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvWeight = holder.getView(R.id.tv_weight);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        RxRoundProgressBar progressTask = holder.getView(R.id.progress_task);
        tvName.setText(item.staffNickName);
        tvWeight.setText(item.finishNum+"kg");
        // Types "4" and "3" get the green bar colours, and "0", "1" and "2" get the orange ones.
        // Type "3" builds its label from the superior's nickname plus a suffix. Other values set
        // neither the label nor the colours.
        switch (item.type){
            case "4":
                tvType.setText("市场方");
                progressTask.setProgressBackgroundColor(Color.parseColor("#E0F8EE"));
                progressTask.setProgressColor(Color.parseColor("#22D59D"));
                break;
            case "3":
                tvType.setText(item.superiorNickName+"的代收");
                progressTask.setProgressBackgroundColor(Color.parseColor("#E0F8EE"));
                progressTask.setProgressColor(Color.parseColor("#22D59D"));
                break;
            case "1":
            case "2":
                tvType.setText("合伙人");
                progressTask.setProgressBackgroundColor(Color.parseColor("#FFEBDB"));
                progressTask.setProgressColor(Color.parseColor("#FE7400"));
                break;
            case "0":
                tvType.setText("创建人");
                progressTask.setProgressBackgroundColor(Color.parseColor("#FFEBDB"));
                progressTask.setProgressColor(Color.parseColor("#FE7400"));
                break;
        }
        // rate is treated as a fraction, so a rate of 0.35 sets the bar to 35.
        progressTask.setProgress((float) (item.rate*100));
        tvUnitPrice.setText("均价："+item.price );
        // Any status other than "1", including null, turns on the selected state for all five text
        // views.
        tvIndex.setSelected(!TextUtils.equals("1",item.status));
        tvName.setSelected(!TextUtils.equals("1",item.status));
        tvWeight.setSelected(!TextUtils.equals("1",item.status));
        tvType.setSelected(!TextUtils.equals("1",item.status));
        tvUnitPrice.setSelected(!TextUtils.equals("1",item.status));
    }
}
