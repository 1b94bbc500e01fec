/*
 * Shows cash records grouped by day. Each group row shows the day, its two totals and a nested
 * list of that day's records, rendered by CashTallyInListAdapter. Tapping delete on a nested
 * record opens a confirmation dialog, and confirming passes that record's cashNo to the presenter.
 * setType and setCashTallyPresenter must be called before rows are bound and before a deletion is
 * confirmed.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.presenter.CashTallyPresenter;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

public class CashTallyAdapter extends BaseQuickAdapter<CashListBean.ListBean, BaseViewHolder> {

    /**
     * Type 1 selects one pair of total prefixes and any other value selects the other pair. The
     * same value is passed to each nested adapter.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private CashTallyPresenter cashTallyPresenter;

    public CashTallyAdapter() {
        super(R.layout.item_cash_tally);
    }

    public void setCashTallyPresenter(CashTallyPresenter cashTallyPresenter) {
        this.cashTallyPresenter = cashTallyPresenter;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CashListBean.ListBean item) {

        // billDay is parsed with the pattern yyyy-MM-dd and shown as month and day only. The in
        // and out sums get the prefixes chosen by type and a currency suffix.
        holder.setText(R.id.tv_date, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.billDay, "yyyy-MM-dd"), "MM月dd日"))
                .setText(R.id.tv_return_money,(1==type?"收:":"欠:")+ item.inAmountSum + "元")
                .setText(R.id.tv_prepay,(1==type?"支:":"还:")+ item.outAmountSum + "元");

        RecyclerView recyclerView = holder.getView(R.id.rv_tally);

        // A new nested adapter is created on every binding, so its type, data and delete listener
        // belong to this day's item.
        CashTallyInListAdapter adapter = new CashTallyInListAdapter();
        adapter.setType(type);


        // A recycled RecyclerView keeps its decorations, so the divider is added only when none
        // exists; otherwise dividers would stack on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new CustomDividerItemDecoration(getContext(), 0,
                            UiUtils.dp2Px(getContext(), 34),
                            UiUtils.dp2Px(getContext(), 34),
                            UiUtils.dp2Px(getContext(), 1), Color.parseColor("#FFE0F8EE")));
        }

        recyclerView.setAdapter(adapter);
        adapter.setList(item.billCashList);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // This adapter parameter is the nested adapter, so the item is a single cash
                // record and not the day group.
                CashListBean.ListBean.BillCashListBean billCashListBean = (CashListBean.ListBean.BillCashListBean) adapter.getItem(position);

                switch (view.getId()) {

                    case R.id.tv_delete:

                        new DialogHelper()
                                .init(getContext(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Only the confirm button triggers removal, and cancel
                                        // simply closes the dialog.
                                        cashTallyPresenter.customerCashRemove(billCashListBean.cashNo);
                                    }
                                })
                                .show();

                        break;
                    default:
                }
            }
        });

    }
}
