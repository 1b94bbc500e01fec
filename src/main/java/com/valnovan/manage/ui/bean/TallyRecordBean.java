/*
 * Pairs a new and an old log entry as one row for a multi-type list adapter. The adapter picks the
 * row layout from getItemType, which is derived from the new log's flowType.
 */
package com.valnovan.manage.ui.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnovan.manage.constants.RLRES;

public class TallyRecordBean implements MultiItemEntity {
    public RLRES.SummaryBean newLog;
    public RLRES.SummaryBean oldLog;

//    workFee: "0.00"
//    carriageFee: "0.00"
//    otherFee: "0.00"
//    extend2: "0.00"
//    extend5: "0.00"
//    extend4: "0.00"
//    handFee: "0.00"
//    manageFee: "0.00"
//    remark: "0"
//    extend3: "0.00"
//    extend1: "0.00"
//    packFee: "0.00"
//    agentFee: "0.00"
//    createTimeString: "2020-04-29 19:00:40"

    @Override
    public int getItemType() {
        // An empty or null flowType gives type 0, and "2" gives 2. newLog must be non-null and
        // flowType numeric, otherwise this throws.
        return TextUtils.isEmpty(newLog.flowType) ? 0 : Integer.parseInt(newLog.flowType);
    }
}
