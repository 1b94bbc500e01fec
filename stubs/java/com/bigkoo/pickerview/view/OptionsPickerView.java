/*
 * Replacement of the Android-PickerView library (not served): a picker of up to three linked
 * option wheels. With setLayoutRes the custom layout is inflated and its first three WheelViews
 * (options1..options3) are used, and CustomListener.customLayout gets the layout; otherwise a
 * bar with 取消/确定 and three wheels is built. Picking an item of a wheel refills the wheels below
 * it from the linked lists. returnData() gives the listener the wheels' current positions.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private WheelView wv1;
    private WheelView wv2;
    private WheelView wv3;

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initView();
    }

    private void initView() {
        View content;
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(content);
        } else {
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.addView(createTitleBar(this));
            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 3; i++) {
                wheels.addView(new WheelView(context), new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            panel.addView(wheels);
            contentContainer.addView(panel);
            content = panel;
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(content, found);
        wv1 = found.size() > 0 ? found.get(0) : new WheelView(context);
        wv2 = found.size() > 1 ? found.get(1) : new WheelView(context);
        wv3 = found.size() > 2 ? found.get(2) : new WheelView(context);
        for (WheelView wheel : new WheelView[]{wv1, wv2, wv3}) {
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            wheel.setTextColorOut(mPickerOptions.textColorOut);
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setTextSize(mPickerOptions.textSizeContent);
        }
        wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(index, 0);
                fillThird(index, 0, 0);
            }
        });
        wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(wv1.getCurrentItem(), index, 0);
            }
        });
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(content);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** Linked lists: options2Items.get(i) belongs to options1Items.get(i), and so on. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wv2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    /** Moves the wheels to these positions (out-of-range ones are clamped). */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wv1.setCurrentItem(option1);
        int first = wv1.getCurrentItem();
        fillSecond(first, option2);
        fillThird(first, wv2.getCurrentItem(), option3);
    }

    private void fillSecond(int option1, int option2) {
        if (options2Items == null) {
            return;
        }
        List<T> list = option1 >= 0 && option1 < options2Items.size() ? options2Items.get(option1) : null;
        wv2.setAdapter(new ArrayWheelAdapter<>(list));
        wv2.setCurrentItem(option2);
    }

    private void fillThird(int option1, int option2, int option3) {
        if (options3Items == null) {
            return;
        }
        List<T> list = null;
        if (option1 >= 0 && option1 < options3Items.size()) {
            List<List<T>> cities = options3Items.get(option1);
            if (cities != null && option2 >= 0 && option2 < cities.size()) {
                list = cities.get(option2);
            }
        }
        wv3.setAdapter(new ArrayWheelAdapter<>(list));
        wv3.setCurrentItem(option3);
    }

    /** Gives the listener the wheels' current positions (the view argument is null here). */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(),
                    wv2.getCurrentItem(), wv3.getCurrentItem(), clickView);
        }
    }

    /** Clicks of the built-in bar: 确定 returns the data, both close the picker. */
    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData(v);
        }
        dismiss();
    }
}
