/*
 * Replacement of the Android-PickerView library (not served): the settings a builder collects and
 * hands to its picker view.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Custom layout (0 = the picker builds its own) and the callback that wires it. */
    public int layoutRes;
    public CustomListener customListener;
    /** Where the picker is shown; null = the activity's content view. */
    public ViewGroup decorView;

    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    /** In sp. */
    public int textSizeContent = 18;
    public boolean outSideCancelable = true;

    // Options picker
    public int option1;
    public int option2;
    public int option3;

    // Time picker
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];
    public boolean isCenterLabel = true;
    public String titleText = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel = Color.parseColor("#057DFF");
    public int textColorConfirm = Color.parseColor("#057DFF");

    public PickerOptions(Context context) {
        this.context = context;
    }
}
