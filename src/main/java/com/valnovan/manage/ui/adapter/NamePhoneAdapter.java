/*
 * Lists customers as single text rows, showing either the alias or the phone depending on a mode
 * string set through setType.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomerListBean;

public class NamePhoneAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {

    private String type;//1代表显示aliasName，其他：显示phone

    /**
     * Stores the mode without redrawing, so it must be set before rows bind, or be followed by a
     * refresh.
     */
    public void setType(String type) {
        this.type = type;
    }

    public NamePhoneAdapter() {
        super(R.layout.item_text);

    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {

        // Only "1" selects aliasName; null or any other value shows phone.
        helper.setText(R.id.tv_title, TextUtils.equals("1",type)?item.aliasName:item.phone);
    }



}
