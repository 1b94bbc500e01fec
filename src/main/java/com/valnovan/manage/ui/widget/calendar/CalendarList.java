package com.valnovan.manage.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Range calendar. The first tap picks the start, the second the end (a tap before the start moves
 * the start instead, a tap on the start makes a one-day range), and a tap after a complete range
 * starts a new one. Every pick is reported as (start, end) with end "" until it is chosen.
 */
public class CalendarList extends BaseCalendarList {

    private DateBean startBean;
    private DateBean endBean;
    private OnDateSelected onDateSelected;

    public CalendarList(Context context) {
        super(context);
    }

    public CalendarList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarList(Context context, @Nullable AttributeSet attrs, int defStyle) {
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
        startBean = null;
        endBean = null;
    }

    @Override
    public void onClick(DateBean bean) {
        if (!bean.isEnable()) {
            return;
        }
        if (startBean == null || endBean != null) {
            clearStates();
            startBean = bean;
            bean.setItemState(DateBean.STATE_START);
        } else if (bean.getDate().compareTo(startBean.getDate()) < 0) {
            startBean.setItemState(DateBean.STATE_NONE);
            startBean = bean;
            bean.setItemState(DateBean.STATE_START);
        } else {
            endBean = bean;
            markRange();
        }
        adapter.notifyDataSetChanged();
        if (onDateSelected != null) {
            onDateSelected.selected(getStartDate(), getEndDate());
        }
    }

    /**
     * Drops the selection without reporting it.
     */
    public void clearAll() {
        clearStates();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows start..end ("yyyy-MM-dd"; end may be empty) as if both were tapped, and scrolls to the
     * start. Dates that are not selectable are left out; empty start clears the selection.
     */
    public void selectRange(String start, String end) {
        clearStates();
        DateBean first = findBean(start);
        if (first != null && first.isEnable()) {
            onClick(first);
            DateBean last = findBean(end);
            if (last != null && last.isEnable() && last.getDate().compareTo(first.getDate()) >= 0) {
                onClick(last);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
        scrollToBean(first);
    }

    /**
     * "yyyy-MM-dd", or "" when nothing is picked.
     */
    public String getStartDate() {
        return startBean == null ? "" : startBean.getDate();
    }

    /**
     * "yyyy-MM-dd", or "" until the end is picked.
     */
    public String getEndDate() {
        return endBean == null ? "" : endBean.getDate();
    }

    private void markRange() {
        if (startBean == endBean) {
            startBean.setItemState(DateBean.STATE_SELECTED);
            return;
        }
        int from = adapter.data.indexOf(startBean);
        int to = adapter.data.indexOf(endBean);
        for (int i = from + 1; i < to; i++) {
            DateBean bean = adapter.data.get(i);
            if (bean.getItemType() == DateBean.TYPE_DAY) {
                bean.setItemState(DateBean.STATE_MIDDLE);
            }
        }
        startBean.setItemState(DateBean.STATE_START);
        endBean.setItemState(DateBean.STATE_END);
    }

    private void clearStates() {
        for (DateBean bean : adapter.data) {
            bean.setItemState(DateBean.STATE_NONE);
        }
        startBean = null;
        endBean = null;
    }

    public interface OnDateSelected {
        void selected(String startDate, String endDate);
    }
}
