/*
 * Wires the tally dialog's views into TallyDialogView's fields and sends the taps of ten of them
 * to its single onClick, each through its own debouncing listener. Views without a click handler,
 * such as the title, keyboard, amount field, date text and style row, are only looked up. unbind
 * clears every field and detaches every listener, and may run only once.
 */
package com.valnovan.manage.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.manage.R;
import com.valnovan.manage.ui.widget.keyboard.MyKeyBoardView;

/**
 * ButterKnife.bind(this, view) finds this class by the target's class name plus "_ViewBinding"
 * and calls the two-argument constructor. The source is the view itself, because init inflates
 * dialog_tally into it. The close, clear, pay-type, date, remark and mode views send their
 * clicks to onClick.
 */
public class TallyDialogView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the bound fields of TallyDialogView must not be
   * private, because this class writes them directly.
   */
  private TallyDialogView target;

  /**
   * Each clickable view is kept here so unbind can remove the listener it was given, even after
   * the target's own field has been nulled.
   */
  private View ivCloseView;
  private View ivClearView;
  private View tvPayView;
  private View tvReturnMoneyView;
  private View tvAliPayView;
  private View tvWxPayView;
  private View tvCashPayView;
  private View llDefinePayView;
  private View llSelectDateView;
  private View tvRemarkView;

  public TallyDialogView_ViewBinding(TallyDialogView target) {
    // The view is its own source, as init binds it to the root that inflate returns.
    this(target, target);
  }

  public TallyDialogView_ViewBinding(final TallyDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source, and
    // castView throws it when the view is not an ImageView; the quoted text names the field and
    // method in that message. A failure here stops binding before any later view is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click handler here: only the field is filled, and no view is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", MyKeyBoardView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_money, "field 'tvReturnMoney' and method 'onClick'");
    target.tvReturnMoney = Utils.castView(view, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    tvReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLine is a plain View field, so the found view needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onClick'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    tvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_pay, "field 'tvWxPay' and method 'onClick'");
    target.tvWxPay = Utils.castView(view, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    tvWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_pay, "field 'tvCashPay' and method 'onClick'");
    target.tvCashPay = Utils.castView(view, R.id.tv_cash_pay, "field 'tvCashPay'", TextView.class);
    tvCashPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole custom pay-type row takes the click; its icon and label below are bound as fields
    // with no listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_define_pay, "field 'llDefinePay' and method 'onClick'");
    target.llDefinePay = Utils.castView(view, R.id.ll_define_pay, "field 'llDefinePay'", LinearLayout.class);
    llDefinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDefinePay = Utils.findRequiredViewAsType(source, R.id.iv_define_pay, "field 'ivDefinePay'", ImageView.class);
    target.tvDefinePay = Utils.findRequiredViewAsType(source, R.id.tv_define_pay, "field 'tvDefinePay'", TextView.class);
    // The date row, not the tvDate text inside it, is the tap target.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    tvRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llStyle is the last lookup, so a layout that lacks it fails only after every other field has
    // been set.
    target.llStyle = Utils.findRequiredViewAsType(source, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TallyDialogView target = this.target;
    // A second call fails here rather than on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog's views be freed while the TallyDialogView object lives
    // on; any code touching these fields after unbind gets null.
    target.ivClose = null;
    target.ivClear = null;
    target.tvTitle = null;
    target.keyboardView = null;
    target.tvPay = null;
    target.tvReturnMoney = null;
    target.viewLine = null;
    target.edtMoney = null;
    target.tvAliPay = null;
    target.tvWxPay = null;
    target.tvCashPay = null;
    target.llDefinePay = null;
    target.ivDefinePay = null;
    target.tvDefinePay = null;
    target.llSelectDate = null;
    target.tvDate = null;
    target.tvRemark = null;
    target.llStyle = null;

    // The listeners hold the target, so removing them stops stray taps from calling onClick after
    // the fields are gone.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvReturnMoneyView.setOnClickListener(null);
    tvReturnMoneyView = null;
    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
    tvWxPayView.setOnClickListener(null);
    tvWxPayView = null;
    tvCashPayView.setOnClickListener(null);
    tvCashPayView = null;
    llDefinePayView.setOnClickListener(null);
    llDefinePayView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
  }
}
