package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.SoftInputUtils;
import com.valnovan.manage.R;

/**
 * Search box: a search icon, a one-line input and a clear button that shows while there is text.
 * The listener gets the trimmed text when the keyboard's search key (or enter) is pressed, and ""
 * when the clear button empties the box, so callers can go back to the unfiltered list. Typing
 * alone does not call it; callers that want live results add their own watcher to getEdtPlate().
 * The hint comes from app:search_hint.
 */
public class SearchView extends LinearLayout {
    private EditText edtPlate;
    private ImageView ivClear;
    private OnSearchListener onSearchListener;

    public SearchView(Context context) {
        super(context);
        init(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A grey rounded box.
        setBackgroundResource(R.drawable.shape_search_view_bg);
        // The layout's root is <merge>, so the icon, input and clear button are direct children.
        inflate(context, R.layout.view_search, this);
        edtPlate = findViewById(R.id.edt_search_view_input);
        ivClear = findViewById(R.id.iv_search_view_clear);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ManageSearchView);
            edtPlate.setHint(a.getString(R.styleable.ManageSearchView_search_hint));
            a.recycle();
        }

        edtPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    // A hardware enter sends a down and an up; only the down searches.
                    if (enter && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    SoftInputUtils.hideSoftMethod(edtPlate);
                    search();
                    return true;
                }
                return false;
            }
        });
        edtPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edtPlate.setText("");
                search();
            }
        });
    }

    private void search() {
        if (onSearchListener != null) {
            onSearchListener.onSearchData(edtPlate.getText().toString().trim());
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * The input field itself, for hints, watchers and hiding the keyboard.
     */
    public EditText getEdtPlate() {
        return edtPlate;
    }

    public interface OnSearchListener {
        void onSearchData(String text);
    }
}
