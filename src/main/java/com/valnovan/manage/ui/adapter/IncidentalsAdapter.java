/*
 * Shows one card per staff fee record, each with a title built from its date and staff name, a
 * total, and a nested three-column grid of only the non-zero fee items. Tapping a grid cell copies
 * all of that record's fees into adapter fields and opens a dialog for the tapped fee. Confirming
 * overwrites that one field and sends the whole fee set through the presenter's staffWriteFee. The
 * fee fields are shared by the last click, its dialog and the presenter call, so only one edit can
 * be in progress at a time. The presenter must be injected before any confirm.
 */
package com.valnovan.manage.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeByKpyBean;
import com.valnovan.manage.ui.bean.OtherFeeBean;
import com.valnovan.manage.ui.presenter.CTotalIncidentalsPresenter;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 杂费--集合（外）
 */
public class IncidentalsAdapter extends BaseQuickAdapter<ListSeriesTaskFeeByKpyBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Hold the grid and nested adapter of the row bound most recently. initListener reads
     * otherFeeAdapter, so it has to run right after convert assigns it.
     */
    private RecyclerView rvOtherFee;
    private IncidentalsInListAdapter otherFeeAdapter;
    /**
     * Working copy of one record's fees for the edit in progress. A click fills every field from
     * the item, and the dialog changes exactly one of them before the presenter call sends all of
     * them.
     */
    private String manageFee, loadUnloadFee, workFee, packFee, carriageFee,
            agentFee, otherFee, extend1, extend2, extend3, extend4, extend5, remark, staffId;
    /**
     * Receives the edited fees. It must be set through the setter before a dialog is confirmed, or
     * the confirm handler hits a null reference.
     */
    private CTotalIncidentalsPresenter cTotalIncidentalsPresenter;

    public void setcTotalIncidentalsPresenter(CTotalIncidentalsPresenter cTotalIncidentalsPresenter) {
        this.cTotalIncidentalsPresenter = cTotalIncidentalsPresenter;
    }

    public IncidentalsAdapter() {
        super(R.layout.item_total_incidentals);
    }

    /**
     * Builds the row's title and total, collects the non-zero fees into a fresh list, and binds
     * that list to a new nested adapter on the row's grid.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, ListSeriesTaskFeeByKpyBean.ListBean item) {
        // createTime is parsed with the full date-time pattern and reformatted to month and day.
        // The title then reads as that short date, the "other fees" label and the staff nickname.
        viewHolder.setText(R.id.tv_title, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime, "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + "其他费用-" + item.staffNickName)
                .setText(R.id.tv_total_fee, "合计：" + item.totalFee + "元");
        // Each fee string is parsed as a double, and only non-zero values get a cell. A null or
        // non-numeric fee makes parseDouble throw, so every fee field must hold a number. For
        // example, if agentFee is "0" and packFee is "12.5", only the packing cell appears.
        List<OtherFeeBean> data = new ArrayList<>();
        if (Double.parseDouble(item.agentFee) != 0)
            data.add(new OtherFeeBean("代收费(元)", item.agentFee));
        if (Double.parseDouble(item.handFee) != 0)
            data.add(new OtherFeeBean("装卸费(元)", item.handFee));
        if (Double.parseDouble(item.packFee) != 0)
            data.add(new OtherFeeBean("包装费(元)", item.packFee));
        if (Double.parseDouble(item.workFee) != 0)
            data.add(new OtherFeeBean("小工费(元)", item.workFee));
        if (Double.parseDouble(item.carriageFee) != 0)
            data.add(new OtherFeeBean("运费(元)", item.carriageFee));
        if (Double.parseDouble(item.manageFee) != 0)
            data.add(new OtherFeeBean("管理费(元)", item.manageFee));
        if (Double.parseDouble(item.otherFee) != 0)
            data.add(new OtherFeeBean("其他费用(元)", item.otherFee));
        if (Double.parseDouble(item.extend1) != 0)
            data.add(new OtherFeeBean("其他费用1(元)", item.extend1));
        if (Double.parseDouble(item.extend2) != 0)
            data.add(new OtherFeeBean("其他费用2(元)", item.extend2));
        if (Double.parseDouble(item.extend3) != 0)
            data.add(new OtherFeeBean("其他费用3(元)", item.extend3));
        if (Double.parseDouble(item.extend4) != 0)
            data.add(new OtherFeeBean("其他费用4(元)", item.extend4));
        if (Double.parseDouble(item.extend5) != 0)
            data.add(new OtherFeeBean("其他费用5(元)", item.extend5));

        // Row views are recycled, so a grid that was already decorated keeps its divider. The
        // count check stops a second divider being stacked on each rebind.
        rvOtherFee = viewHolder.getView(R.id.rv_other_fee);
        otherFeeAdapter = new IncidentalsInListAdapter();
        if (rvOtherFee.getItemDecorationCount() == 0) {
            GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(UiUtils.dp2Px(getContext(), 1))
                    .setVerticalSpan(UiUtils.dp2Px(getContext(), 1))
                    .setColorResource(R.color.color_divider)
                    .build();
            rvOtherFee.addItemDecoration(gridItemDecoration);
        }
        // With no non-zero fees the grid is hidden entirely and only the title and total remain.
        rvOtherFee.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
        // Three columns, so for example seven fee cells fill two full rows and one cell of a
        // third.
        rvOtherFee.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvOtherFee.setAdapter(otherFeeAdapter);
        otherFeeAdapter.setList(data);

        // Attaches the click handling to the adapter just created for this row, capturing this
        // row's item.
        initListener(item);
    }

    /**
     * Links a cell tap to an edit dialog. The handler recognises the fee by the cell's title text,
     * not by its position, because the cell list skips zero fees.
     */
    public void initListener(ListSeriesTaskFeeByKpyBean.ListBean item) {
        otherFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // All fees are copied from the item, not only the tapped one, so the untouched
                // fees are sent back unchanged. The remark is always reset to empty.
                staffId = item.staffId;
                // Returns null when the cell's view is not currently available. In that case no
                // dialog opens, but the fields have already been overwritten by the copy above.
                TextView tvTitle = (TextView) adapter.getViewByPosition(position, R.id.tv_title);
                workFee = item.workFee;
                packFee = item.packFee;
                carriageFee = item.carriageFee;
                agentFee = item.agentFee;
                manageFee = item.manageFee;
                loadUnloadFee = item.handFee;
                otherFee = item.otherFee;
                extend1 = item.extend1;
                extend2 = item.extend2;
                extend3 = item.extend3;
                extend4 = item.extend4;
                extend5 = item.extend5;
                remark = "";
                if (tvTitle == null) {
                    return;
                }
                String title = tvTitle.getText().toString();
                // Maps each label to the field index that showDialog expects, 0 to 11. These
                // strings must stay identical to the labels added in convert, or the tap does
                // nothing.
                switch (title) {
                    case "代收费(元)":
                        showDialog(0, "修改代收费");
                        break;
                    case "装卸费(元)":
                        showDialog(1, "修改装卸费");
                        break;
                    case "包装费(元)":
                        showDialog(2, "修改包装费");
                        break;
                    case "小工费(元)":
                        showDialog(3, "修改小工费");
                        break;
                    case "运费(元)":
                        showDialog(4, "修改运费");
                        break;
                    case "管理费(元)":
                        showDialog(5, "修改管理费");
                        break;
                    case "其他费用(元)":
                        showDialog(6, "修改其他费用");
                        break;
                    case "其他费用1(元)":
                        showDialog(7, "修改其他费用1");
                        break;
                    case "其他费用2(元)":
                        showDialog(8, "修改其他费用2");
                        break;
                    case "其他费用3(元)":
                        showDialog(9, "修改其他费用3");
                        break;
                    case "其他费用4(元)":
                        showDialog(10, "修改其他费用4");
                        break;
                    case "其他费用5(元)":
                        showDialog(11, "修改其他费用5");
                        break;
                }
            }
        });
    }

    /**
     * Opens a centred dialog titled for the chosen fee. On confirm, the entered text is stored
     * into the field picked by viewId and the full fee set is submitted. Cancel just closes the
     * dialog through the helper.
     */
    public void showDialog(int viewId, String title) {
        DialogHelper dialog = new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_update_fee)
                .setText(R.id.tv_title, title)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        EditText edtPrice = dialog.getView(R.id.edt_price);
        TextView tvSure = dialog.getView(R.id.tv_sure);
        // The entry is trimmed and stored as it is, including an empty string. No numeric check
        // happens before submission.
        tvSure.setOnClickListener(v -> {
            switch (viewId) {
                case 0:
                    agentFee = edtPrice.getText().toString().trim();
                    break;
                case 1:
                    loadUnloadFee = edtPrice.getText().toString().trim();
                    break;
                case 2:
                    packFee = edtPrice.getText().toString().trim();
                    break;
                case 3:
                    workFee = edtPrice.getText().toString().trim();
                    break;
                case 4:
                    carriageFee = edtPrice.getText().toString().trim();
                    break;
                case 5:
                    manageFee = edtPrice.getText().toString().trim();
                    break;
                case 6:
                    otherFee = edtPrice.getText().toString().trim();
                    break;
                case 7:
                    extend1 = edtPrice.getText().toString().trim();
                    break;
                case 8:
                    extend2 = edtPrice.getText().toString().trim();
                    break;
                case 9:
                    extend3 = edtPrice.getText().toString().trim();
                    break;
                case 10:
                    extend4 = edtPrice.getText().toString().trim();
                    break;
                case 11:
                    extend5 = edtPrice.getText().toString().trim();
                    break;
            }
            // Sends every fee field, the staffId of the clicked record and the remark, then closes
            // the dialog.
            cTotalIncidentalsPresenter.staffWriteFee(staffId, manageFee, loadUnloadFee,
                    workFee, packFee, carriageFee, agentFee, otherFee, extend1, extend2,
                    extend3, extend4, extend5, remark);
            dialog.dismiss();
        });
    }
}
