/*
 * Builds a month picker shown in a popup: a year label with previous/next arrows, a list of twelve
 * month cells, and reset, cancel and confirm buttons. init() must run first; it inflates and binds
 * the views, wraps them in the popup, reads today's year, month and day, and fills one bean per
 * month. Tapping a month recomputes every bean's isSelect flag and rebuilds selectDate as
 * yyyy-MM-dd. The buttons pass selectDate, or a reset or cancel signal, to the listener and then
 * dismiss the popup.
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.adapter.SingleMonthAdapter;
import com.valnovan.manage.ui.bean.SingleMonthBean;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogSingleMonth extends LinearLayout {

    @BindView(R.id.iv_previous_year)
    ImageView ivPreviousYear;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next_year)
    ImageView ivNextYear;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.view_cover)
    View viewCover;
    private Context context;
    private SingleMonthAdapter monthAdapter = new SingleMonthAdapter();
    /**
     * Today's month, 1 to 12. The arrows never change it, so cells after it keep flag 2 in every
     * year shown.
     */
    private int currentMonth;
    private int currentYear;
    /**
     * Today's day of month. It is carried into the tapped month and clamped to that month's
     * length.
     */
    private int currentDay;
    /**
     * Value passed to onDateSure. init and reset set it to today; otherwise only a month tap
     * rebuilds it, using the year shown at that moment.
     */
    private String selectDate;
    /**
     * Twelve beans, where index i-1 holds month i. The same objects are changed in place and
     * pushed back through setData.
     */
    private ArrayList<SingleMonthBean> singleMonthBeans = new ArrayList<>();
    /**
     * Must be set before reset, cancel or confirm is clicked, because those cases call it
     * directly.
     */
    private DialogOperateListener listener;
    private CustomPopupWindow windowDate;

    public DialogSingleMonth setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    public void hideCover() {
        viewCover.setVisibility(View.GONE);
    }

    /**
     * Called from init(). Only child clicks on tv_single_month change the selection.
     */
    public void initListener() {
        monthAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_single_month:
                        // Months after currentMonth get 2, the tapped position gets 1 and the rest
                        // get 0. The tapped cell receives 1 only when it is not after
                        // currentMonth.
                        for (int i = 1; i <= 12; i++) {
                            SingleMonthBean singleMonthBean = singleMonthBeans.get(i - 1);
                            if (i > currentMonth) {
                                singleMonthBean.isSelect = 2;
                            } else {
                                if (i == position + 1) {
                                    singleMonthBean.isSelect = 1;
                                } else {
                                    singleMonthBean.isSelect = 0;
                                }
                            }
                            monthAdapter.setData(i - 1, singleMonthBean);
                        }
                        // position is 0-based, so 0 gives "01", 8 gives "09" and 9 gives "10".
                        String month = position < 9 ? "0" + (position + 1) : "" + (position + 1);
                        Calendar monthCalendar = Calendar.getInstance();
                        // clear() drops the time fields. Setting day 1 stops the month rolling
                        // over when today's day exceeds the target month's length.
                        monthCalendar.clear();
                        monthCalendar.set(currentYear, position, 1);
                        // Example: currentDay 31 and February tapped (position 1) in a non-leap
                        // year gives a maximum of 28, so selectDate becomes currentYear-02-28.
                        int dayOfMonth = Math.min(currentDay, monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        selectDate = currentYear + "-" + month + "-" + day;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public DialogSingleMonth(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Call once, before show() or hideCover(). The views are bound only here.
     */
    public DialogSingleMonth init() {
        // With this as the root, inflate attaches the layout and returns this view, so bind fills
        // this object's fields.
        View view = inflate(context, R.layout.dialog_single_month, this);
        ButterKnife.bind(view);
        windowDate = new CustomPopupWindow(view);
        windowDate.initPopupWindow(1);
        windowDate.getmPopupWindow().setFocusable(true);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to get 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);
        tvDate.setText(currentYear + "年");
        // Example: with currentMonth 5, months 1 to 4 get 0, month 5 gets 1 and months 6 to 12 get
        // 2.
        for (int i = 1; i <= 12; i++) {
            if (i > currentMonth) {
                singleMonthBeans.add(new SingleMonthBean(i + "月", 2));
            } else if (i == currentMonth) {
                singleMonthBeans.add(new SingleMonthBean(i + "月", 1));
            } else {
                singleMonthBeans.add(new SingleMonthBean(i + "月", 0));
            }
        }
        // timeStamp2Date is given seconds, hence the division by 1000.
        selectDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        rvMonth.setAdapter(monthAdapter);
        monthAdapter.setList(singleMonthBeans);
        initListener();
        return this;
    }

    public void show(View view) {
        windowDate.showAsDropDown(view);
    }

    @OnClick({R.id.iv_previous_year, R.id.iv_next_year, R.id.tv_reset, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_previous_year:
                // The arrows change only the year and its label; the month flags and selectDate
                // wait for the next month tap.
                currentYear--;
                tvDate.setText(currentYear + "年");
                break;
            case R.id.iv_next_year:
                currentYear++;
                tvDate.setText(currentYear + "年");
                break;
            case R.id.tv_reset:
                // Applies the same flags as init(), with the current month selected again.
                for (int i = 1; i <= 12; i++) {
                    SingleMonthBean singleMonthBean = singleMonthBeans.get(i - 1);
                    if (i > currentMonth) {
                        singleMonthBean.isSelect = 2;
                    } else {
                        if (i == currentMonth) {
                            singleMonthBean.isSelect = 1;
                        } else {
                            singleMonthBean.isSelect = 0;
                        }
                    }
                    monthAdapter.setData(i - 1, singleMonthBean);
                }
                selectDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                listener.onDateReset();
                windowDate.dismiss();
                break;
            case R.id.tv_cancel:
                listener.onDateCancel();
                windowDate.dismiss();
                break;
            case R.id.tv_sure:
                listener.onDateSure(selectDate);
                windowDate.dismiss();
                break;
            default:
                break;
        }
    }

    public interface DialogOperateListener {
        public void onDateReset();

        public void onDateSure(String date);

        public void onDateCancel();
    }
}
