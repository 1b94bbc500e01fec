/*
 * Binds fee rows that put each name in both the before and after name views, along with a before
 * amount and an after amount. Selection state comes only from the row's layout position, and
 * LoadMoreModule lets the host attach paging.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OtherFeeBean2;

public class OtherFeeAdapter3 extends BaseQuickAdapter<OtherFeeBean2, BaseViewHolder>
implements LoadMoreModule {
    public OtherFeeAdapter3() {
        super(R.layout.item_other_fee_update);
    }

    @Override
    protected void convert(BaseViewHolder holder, OtherFeeBean2 item) {
        holder.setText(R.id.tv_name_before, item.name)
                .setText(R.id.tv_name_after, item.name)
                .setText(R.id.tv_money_before, item.moneyBefore)
                .setText(R.id.tv_money_after, item.moneyAfter);
        LinearLayout llMoney = holder.getView(R.id.ll_money);
        TextView tvMoneyAfter = holder.getView(R.id.tv_money_after);
        // Even positions (0, 2, 4…) select the money row, so a selector drawable can stripe
        // alternate rows.
        llMoney.setSelected(holder.getLayoutPosition() % 2 == 0);

        // Positions 0 and 1 clear the after amount's selected state and later positions set it.
        // Both branches are needed because holders are reused across positions.
        if (holder.getLayoutPosition() > 1) {
            tvMoneyAfter.setSelected(true);
        } else {
            tvMoneyAfter.setSelected(false);
        }
    }
}
