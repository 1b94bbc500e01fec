/*
 * Shows the 用户协议/隐私政策 consent line: an agreement icon followed by text in which each of the two
 * bracketed titles is a link that opens WebViewActivity with its address. Tapping the icon only
 * calls the listener and does not change the icon's selected state itself; isSelected reports that
 * state to callers checking consent.
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.activity.WebViewActivity;

/**
 * 用户协议和隐私政策的勾选栏。The view counts as selected while the agreement icon is selected.
 */
public class PolicyAgreementView extends LinearLayout {

    public ImageView ivAgreePolicy;
    private TextView tvPolicy;
    private OnAgreePolicyListener onAgreePolicyListener;

    public PolicyAgreementView(Context context) {
        super(context);
        init(context);
    }

    public PolicyAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.view_policy_agreement, this);
        ivAgreePolicy = view.findViewById(R.id.iv_agree_policy);
        tvPolicy = view.findViewById(R.id.tv_policy);
        // The listener is called without a check and the icon is not toggled here, so
        // setOnAgreePolicyListener must be called before the first tap.
        ivAgreePolicy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgreePolicyListener.onSelectPolicy();
            }
        });
        String content = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // In the 20-character text, 《用户协议》 starts at index 7 and 《隐私政策》 at index 14, so the links
        // cover 7–13 and 14–20.
        addLink(builder, content.indexOf("《用户协议》"), Constants.agreement);
        addLink(builder, content.indexOf("《隐私政策》"), Constants.privacy);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and the links would not open.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPolicy.setText(builder);
    }

    /**
     * start + 6 spans one bracketed title, since both 《用户协议》 and 《隐私政策》 are six characters
     * including the brackets; a title of another length needs a different end.
     */
    private void addLink(SpannableStringBuilder builder, int start, final String url) {
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour replaces the normal text colour, and the default link underline
                // is turned off.
                ds.setColor(Color.parseColor("#22D59D"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The link's address goes to WebViewActivity under the "from" key.
                UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN().putString("from", url).ok());
            }
        }, start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean isSelected() {
        // ivAgreePolicy is null only before init has run inside the constructor, so the view's own
        // selected state answers until then.
        return ivAgreePolicy != null ? ivAgreePolicy.isSelected() : super.isSelected();
    }

    public void setOnAgreePolicyListener(OnAgreePolicyListener onAgreePolicyListener) {
        this.onAgreePolicyListener = onAgreePolicyListener;
    }

    public interface OnAgreePolicyListener {
        void onSelectPolicy();
    }
}
