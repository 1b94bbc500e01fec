/*
 * Shows money flow entries in item_money_detail rows, writing reason, creation time and amount. It
 * then colours the amount by its sign and maps the numeric type code to a Chinese transaction
 * label: codes 0 to 2 for money coming in and 10 to 12 for money going out.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FlowListBean;

public class FlowListAdapter extends BaseQuickAdapter<FlowListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public FlowListAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.reason)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, item.amount);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvType = helper.getView(R.id.tv_type);
        // The sign is read from the amount text itself, so "-12.50" is drawn dark grey and "12.50"
        // orange.
        if(item.amount.contains("-")){
            tvMoney.setTextColor(Color.parseColor("#333333"));
        }else{
            tvMoney.setTextColor(Color.parseColor("#FE7400"));
        }

        // Only the six listed codes set a label; any other code leaves tvType's text as it already
        // was.
        switch (item.type){
            case "0":
                tvType.setText("充值");
                break;
            case "1":
                tvType.setText("卖货收入");
                break;
            case "2":
                tvType.setText("收取代收费");
                break;
            case "10":
                tvType.setText("提现");
                break;
            case "11":
                tvType.setText("买货支出");
                break;
            case "12":
                tvType.setText("支出代收费");
                break;
        }
    }
}
