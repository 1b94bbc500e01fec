package com.valnovan.manage.ui.widget.calendar;

/**
 * One cell of a calendar list: a month title, a blank cell before the 1st of a month, or a day.
 * <p>
 * In the day lists (CalendarList, SingleCalendarList) monthStr is "yyyy-MM" and day is the day of
 * the month without a leading zero ("7"). In SingleMonthList a title is a year, monthStr is the
 * year ("2024") and day is the month number without a leading zero ("7").
 */
public class DateBean {

    public static final int TYPE_MONTH = 0;
    public static final int TYPE_DAY = 1;
    public static final int TYPE_EMPTY = 2;

    public static final int STATE_NONE = 0;
    /**
     * Chosen on its own: the single pick, or a range that starts and ends on this cell.
     */
    public static final int STATE_SELECTED = 1;
    public static final int STATE_START = 2;
    public static final int STATE_MIDDLE = 3;
    public static final int STATE_END = 4;

    private int itemType;
    private String monthStr;
    /**
     * Null for titles and blank cells.
     */
    private String day;
    private boolean enable = true;
    private int itemState = STATE_NONE;

    public DateBean(int itemType, String monthStr, String day) {
        this.itemType = itemType;
        this.monthStr = monthStr;
        this.day = day;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public String getDay() {
        return day;
    }

    /**
     * monthStr joined with the zero-padded day: "2024-07-05" in the day lists, "2024-07" in the
     * month list. A title or blank cell returns monthStr.
     */
    public String getDate() {
        if (day == null) {
            return monthStr;
        }
        return monthStr + "-" + (day.length() == 1 ? "0" + day : day);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }
}
