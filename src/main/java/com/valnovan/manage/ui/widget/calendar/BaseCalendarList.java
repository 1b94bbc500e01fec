package com.valnovan.manage.ui.widget.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.manage.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Grid of calendar cells shared by the calendar lists: one full-width title per month (per year
 * in the month list) followed by its cells, seven a row for days and four a row for months.
 * Cells run from the month of minDate to the month of maxDate; cells outside [minDate, maxDate]
 * are disabled. It opens scrolled to the last month.
 */
public abstract class BaseCalendarList extends RecyclerView {

    /**
     * Earliest date offered when no minimum is set, the same first day the quotation picker uses.
     */
    public static final String DEFAULT_MIN_DATE = "2020-01-01";
    /**
     * Height used when the layout leaves the height open (wrap_content), so the list never lays
     * out every cell at once.
     */
    private static final int MAX_HEIGHT_DP = 360;

    public CalendarAdapter adapter;
    private String minDate;
    private String maxDate;

    public BaseCalendarList(Context context) {
        super(context);
        init(context);
    }

    public BaseCalendarList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseCalendarList(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        minDate = DEFAULT_MIN_DATE;
        maxDate = today();
        adapter = new CalendarAdapter(isMonthList());
        adapter.setOnCellClickListener(new CalendarAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(DateBean bean) {
                onClick(bean);
            }
        });
        final int spanCount = isMonthList() ? 4 : 7;
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.data.get(position).getItemType() == DateBean.TYPE_MONTH ? spanCount : 1;
            }
        });
        setLayoutManager(manager);
        setAdapter(adapter);
        rebuild();
    }

    /**
     * True for the month list (cells are months, titles are years).
     */
    protected abstract boolean isMonthList();

    /**
     * A tap on a day (or month) cell. Disabled cells are ignored.
     */
    public abstract void onClick(DateBean bean);

    /**
     * Called after the cells were rebuilt; the old selection is gone.
     */
    protected abstract void onRebuilt();

    /**
     * First selectable day, "yyyy-MM-dd" (a longer string is cut to its date). Empty or unreadable
     * gives DEFAULT_MIN_DATE. Rebuilds the cells and clears the selection.
     */
    public void setMinDate(String date) {
        String parsed = parse(date);
        minDate = parsed == null ? DEFAULT_MIN_DATE : parsed;
        rebuild();
    }

    /**
     * Last selectable day, "yyyy-MM-dd". Empty or unreadable gives today. Rebuilds the cells and
     * clears the selection.
     */
    public void setMaxDate(String date) {
        String parsed = parse(date);
        maxDate = parsed == null ? today() : parsed;
        rebuild();
    }

    /**
     * The enabled or disabled cell whose getDate() equals date, or null.
     */
    public DateBean findBean(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (DateBean bean : adapter.data) {
            if (bean.getItemType() == DateBean.TYPE_DAY && date.equals(bean.getDate())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Scrolls so that the title of the bean's month is at the top; null scrolls to the last month.
     */
    public void scrollToBean(DateBean bean) {
        int index = bean == null ? adapter.data.size() - 1 : adapter.data.indexOf(bean);
        for (int i = index; i >= 0; i--) {
            if (adapter.data.get(i).getItemType() == DateBean.TYPE_MONTH) {
                ((GridLayoutManager) getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private void rebuild() {
        adapter.data.clear();
        if (isMonthList()) {
            adapter.setToday(today().substring(0, 7));
            fillMonths(adapter.data);
        } else {
            adapter.setToday(today());
            fillDays(adapter.data);
        }
        onRebuilt();
        adapter.notifyDataSetChanged();
        scrollToBean(null);
    }

    /**
     * For each month: a title, one blank cell per weekday before the 1st (weeks start on
     * Sunday), then the days.
     */
    private void fillDays(ArrayList<DateBean> data) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year(minDate), month(minDate) - 1, 1);
        int lastMonth = year(maxDate) * 12 + month(maxDate) - 1;
        while (calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH) <= lastMonth) {
            String monthStr = DateUtil.timeStamp2Date(calendar.getTime(), "yyyy-MM");
            data.add(new DateBean(DateBean.TYPE_MONTH, monthStr, null));
            int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                data.add(new DateBean(DateBean.TYPE_EMPTY, monthStr, null));
            }
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                DateBean bean = new DateBean(DateBean.TYPE_DAY, monthStr, String.valueOf(day));
                bean.setEnable(bean.getDate().compareTo(minDate) >= 0 && bean.getDate().compareTo(maxDate) <= 0);
                data.add(bean);
            }
            calendar.add(Calendar.MONTH, 1);
        }
    }

    /**
     * For each year: a title, then its twelve months. Months outside the months of minDate and
     * maxDate are disabled.
     */
    private void fillMonths(ArrayList<DateBean> data) {
        String firstMonth = minDate.substring(0, 7);
        String lastMonth = maxDate.substring(0, 7);
        for (int year = year(minDate); year <= year(maxDate); year++) {
            String yearStr = String.valueOf(year);
            data.add(new DateBean(DateBean.TYPE_MONTH, yearStr, null));
            for (int month = 1; month <= 12; month++) {
                DateBean bean = new DateBean(DateBean.TYPE_DAY, yearStr, String.valueOf(month));
                bean.setEnable(bean.getDate().compareTo(firstMonth) >= 0 && bean.getDate().compareTo(lastMonth) <= 0);
                data.add(bean);
            }
        }
    }

    /**
     * Caps an open height (wrap_content, or a parent that measures freely) at MAX_HEIGHT_DP.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int max = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
            if (mode == MeasureSpec.AT_MOST) {
                max = Math.min(max, MeasureSpec.getSize(heightSpec));
            }
            heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    static String today() {
        return DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd" from the first ten characters of date, or null when empty or not a date.
     */
    private static String parse(String date) {
        if (TextUtils.isEmpty(date) || date.length() < 10) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return format.format(format.parse(date.substring(0, 10)));
        } catch (ParseException e) {
            return null;
        }
    }

    private static int year(String date) {
        return Integer.parseInt(date.substring(0, 4));
    }

    private static int month(String date) {
        return Integer.parseInt(date.substring(5, 7));
    }
}
