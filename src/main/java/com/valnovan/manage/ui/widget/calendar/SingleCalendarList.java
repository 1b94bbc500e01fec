package com.valnovan.manage.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Single-day calendar. A tap selects the day and reports it as "yyyy-MM-dd"; selectDate() marks
 * a day without reporting it.
 */
public class SingleCalendarList extends BaseCalendarList {

    private DateBean selectBean;
    private OnDateSelected onDateSelected;

    public SingleCalendarList(Context context) {
        super(context);
    }

    public SingleCalendarList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleCalendarList(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    protected boolean isMonthList() {
        return false;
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
        mark(bean);
        onDateSelected.selected(bean.getDate());
    }

    /**
     * Marks date ("yyyy-MM-dd") and scrolls to its month. A date that is not selectable clears
     * the mark and scrolls to the last month.
     */
    public void selectDate(String date) {
        DateBean bean = findBean(date);
        if (bean == null || !bean.isEnable()) {
            bean = null;
        }
        mark(bean);
        scrollToBean(bean);
    }

    /**
     * "yyyy-MM-dd", or "" when nothing is marked.
     */
    public String getSelectDate() {
        return selectBean == null ? "" : selectBean.getDate();
    }

    private void mark(DateBean bean) {
        if (selectBean != null) {
            selectBean.setItemState(DateBean.STATE_NONE);
        }
        selectBean = bean;
        if (bean != null) {
            bean.setItemState(DateBean.STATE_SELECTED);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnDateSelected {
        void selected(String date);
    }
}
