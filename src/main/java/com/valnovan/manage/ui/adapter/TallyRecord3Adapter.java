/*
 * Renders one row per day summary, showing the reformatted date, total weight and total cost, plus
 * a nested list of that day's task entries. Inner TallyRecord3nListAdapter instances and inner
 * RecyclerViews are cached in maps keyed by layout position. A rebind at the same position
 * therefore reuses the adapter and does not add the divider again. Tapping ll_task in an inner row
 * opens TallyRecordActivity with a "type" extra derived from the tapped entry.
 */
package com.valnovan.manage.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;
import com.valnovan.manage.ui.collection.TallyRecordActivity;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Inflates item_tally_record_3 for every row, and implements LoadMoreModule for BaseQuickAdapter's
 * load-more paging.
 */
public class TallyRecord3Adapter extends BaseQuickAdapter<FlowIndexDayBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Both maps use the boxed layout position as the key. An int argument autoboxes to an equal
     * Integer, so lookups match what put stored.
     */
    private Map<Object, Object> hashMap = new HashMap<>();
    private Map<Object, Object> recyclerMap = new HashMap<>();
    /**
     * The adapter and rvTally fields hold only the values for the bind in progress.
     */
    private TallyRecord3nListAdapter adapter;
    private RecyclerView rvTally;

    public TallyRecord3Adapter() {
        super(R.layout.item_tally_record_3);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlowIndexDayBean.ListBean item) {

        // Parses createTimeString with the "yyyy.MM.dd" pattern into a timestamp, then formats
        // that timestamp as "MM月dd日".
        String date = DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTimeString, "yyyy.MM.dd"), "MM月dd日");

        holder.setText(R.id.tv_date, date)
                .setText(R.id.tv_weight, item.finishNumSum + "kg")
                .setText(R.id.tv_money, item.costSum + "元");

        // Inner adapters and lists are cached per layout position
        if (hashMap.get(holder.getLayoutPosition()) != null) {
            adapter = (TallyRecord3nListAdapter) hashMap.get(holder.getLayoutPosition());
        } else {
            // The first bind at a position creates and stores the adapter. Later binds at that
            // position reuse it, and setList below replaces its data with the current item's list.
            adapter = new TallyRecord3nListAdapter();
            hashMap.put(holder.getLayoutPosition(), adapter);
        }

        // The divider is added only when this row's RecyclerView has no decoration yet. This keeps a
        // rebind of the same position from stacking another decoration.
        if (recyclerMap.get(holder.getLayoutPosition()) == holder.getView(R.id.rv_tally)) {
            // The comparison is by reference, so the cached view is reused only while this holder
            // still owns the exact RecyclerView stored for the position.
            rvTally = (RecyclerView)recyclerMap.get(holder.getLayoutPosition());
        } else {
            rvTally = holder.getView(R.id.rv_tally);
            //文字中间的分割线
            CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 34.0F), UiUtils.dp2Px(getContext(), 34.0F), UiUtils.dp2Px(getContext(), 1.0F), Color.parseColor("#FFE0F8EE"));
            // A recycled view bound earlier at another position may already carry a divider, so
            // the count check keeps it to one decoration.
            if (rvTally.getItemDecorationCount() == 0) {
                rvTally.addItemDecoration(itemDecoration);
            }
            recyclerMap.put(holder.getLayoutPosition(),rvTally);
        }
        // The adapter is attached before setList, so the list update is applied to an adapter that
        // is already on the view.
        rvTally.setAdapter(adapter);
        adapter.setList(item.taskStaffFlowlist);
        ((TallyRecord3nListAdapter) rvTally.getAdapter()).setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field and is the inner list's adapter. The
                // position is an index within that inner list.
                RLRES.SummaryBean item = (RLRES.SummaryBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_task:
                        Context context = getContext();
                        // Puts a null "data" extra. "type" becomes "0" when the entry type is "0"
                        // or "1", and "1" otherwise. For example, "2" or null gives "1".
                        UiSwitch.bundle(context, TallyRecordActivity.class, new BUN()
                                .putP("data", null)
                                .putString("type", TextUtils.equals("0", item.type)||TextUtils.equals("1", item.type) ? "0" : "1")
                                .ok());
                        break;
                }
            }
        });
    }

    public void initListener() {

    }

}
