/*
 * Turns the DateBean list into RecyclerView rows, using each bean's item type as its view type,
 * the title layout for titles and the day layout for blank and day cells. Binding reads each
 * bean's itemState and enable flag, so a list changes selection by setting states on the beans and
 * then notifying. Taps on day cells go to the listener with the bound bean.
 */
package com.valnovan.manage.ui.widget.calendar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.manage.R;

import java.util.ArrayList;

/**
 * Adapter of the calendar lists. data is public and callers keep a reference to it, so the lists
 * refill this same ArrayList rather than replacing it.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.Holder> {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#999999");
    private static final int COLOR_GREEN = Color.parseColor("#22D59D");
    private static final int COLOR_RANGE = Color.parseColor("#E3F9F1");

    public ArrayList<DateBean> data = new ArrayList<>();
    /**
     * True in the month list: titles are years and cells read "7月".
     */
    private final boolean monthCells;
    /**
     * The cell drawn in green when not selected: today ("yyyy-MM-dd") or this month ("yyyy-MM").
     */
    private String today;
    /**
     * Called without a null check, so it has to be set before any day cell can be tapped.
     */
    private OnCellClickListener listener;

    public CalendarAdapter(boolean monthCells) {
        this.monthCells = monthCells;
    }

    /**
     * Compared with getDate() by plain string equality, so it must match the cell format:
     * "yyyy-MM-dd" for days, "yyyy-MM" for months.
     */
    public void setToday(String today) {
        this.today = today;
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because view type equals item type, titles, blanks and days never share a recycled
        // holder, even though blanks and days use the same layout.
        return data.get(position).getItemType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == DateBean.TYPE_MONTH ? R.layout.item_calendar_month : R.layout.item_calendar_day;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final DateBean bean = data.get(position);
        switch (bean.getItemType()) {
            case DateBean.TYPE_MONTH:
                holder.tvMonth.setText(titleOf(bean.getMonthStr()));
                break;
            case DateBean.TYPE_DAY:
                holder.tvDay.setText(monthCells ? bean.getDay() + "月" : bean.getDay());
                bindState(holder, bean);
                // A fresh listener on each bind captures this position's bean, so a recycled
                // holder never reports the bean it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCellClick(bean);
                    }
                });
                break;
            default:
                // A blank cell's holder may earlier have shown a selected day, so its text, both
                // backgrounds and its click handling are reset.
                holder.tvDay.setText("");
                holder.tvDay.setBackground(null);
                holder.itemView.setBackground(null);
                holder.itemView.setOnClickListener(null);
                // setOnClickListener makes a view clickable even when given null, so clickable is
                // cleared after it.
                holder.itemView.setClickable(false);
                break;
        }
    }

    /**
     * Ends and single picks are a green box with white text, days inside a range sit on a light
     * green band, disabled cells are grey and today is green text.
     */
    private void bindState(Holder holder, DateBean bean) {
        // Each branch sets the item background, the text background and the text colour, so no
        // look is carried over from a recycled holder.
        switch (bean.getItemState()) {
            case DateBean.STATE_SELECTED:
            case DateBean.STATE_START:
            case DateBean.STATE_END:
                holder.itemView.setBackground(null);
                holder.tvDay.setBackgroundResource(R.drawable.calendar_bg_selected);
                holder.tvDay.setTextColor(Color.WHITE);
                break;
            case DateBean.STATE_MIDDLE:
                holder.itemView.setBackgroundColor(COLOR_RANGE);
                holder.tvDay.setBackground(null);
                holder.tvDay.setTextColor(COLOR_TEXT);
                break;
            default:
                holder.itemView.setBackground(null);
                holder.tvDay.setBackground(null);
                // Checked before today, so a disabled today is still grey. Today "2024-07-05"
                // matches the cell with monthStr "2024-07" and day "5".
                if (!bean.isEnable()) {
                    holder.tvDay.setTextColor(COLOR_DISABLED);
                } else if (bean.getDate().equals(today)) {
                    holder.tvDay.setTextColor(COLOR_GREEN);
                } else {
                    holder.tvDay.setTextColor(COLOR_TEXT);
                }
                break;
        }
    }

    /**
     * "2024-07" gives "2024年7月"; in the month list "2024" gives "2024年".
     */
    private String titleOf(String monthStr) {
        if (monthCells) {
            return monthStr + "年";
        }
        // parseInt drops the leading zero of the month ("07" becomes 7).
        return monthStr.substring(0, 4) + "年" + Integer.parseInt(monthStr.substring(5, 7)) + "月";
    }

    public interface OnCellClickListener {
        void onCellClick(DateBean bean);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        TextView tvDay;

        /**
         * Both ids are looked up whichever layout was inflated. Binding uses only tvMonth for
         * titles and only tvDay for the other cells.
         */
        Holder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvDay = itemView.findViewById(R.id.tv_day);
        }
    }
}
