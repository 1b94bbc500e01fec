package com.valnovan.manage.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Month picker: one title per year from the year of the minimum date (2020 by default) to this
 * year, twelve months under each, months after this month disabled. In its cells getMonthStr()
 * is the year ("2024") and getDay() the month without a leading zero ("7"). A tap selects one
 * month and reports its bean.
 */
public class SingleMonthList extends BaseCalendarList {

    private DateBean selectBean;
    private OnDateSelected onDateSelected;

    public SingleMonthList(Context context) {
        super(context);
    }

    public SingleMonthList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleMonthList(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    protected boolean isMonthList() {
        return true;
    }

    @Override
    protected void onRebuilt() {
        selectBean = null;
    }

    @Override
    public void onClick(DateBean bean) {
        if (!bean.isEnable()) {
            return;
        }
        if (selectBean != null) {
            selectBean.setItemState(DateBean.STATE_NONE);
        }
        selectBean = bean;
        bean.setItemState(DateBean.STATE_SELECTED);
        adapter.notifyDataSetChanged();
        if (onDateSelected != null) {
            onDateSelected.selected(bean);
        }
    }

    public interface OnDateSelected {
        void selected(DateBean bean);
    }
}
