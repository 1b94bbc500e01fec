/*
 * Binds each standby phone entry to a row with a 1-based "号码" label, an EditText that writes every
 * edit back into the bean's phone field, and a delete view whose clicks reach the adapter's
 * child-click listener. One edit flag decides, on each bind, whether the field is editable and the
 * delete view is shown. setEdit only stores that flag, so rows change only when they are bound
 * again.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.StandByPhoneBean;

public class StandbyPhoneAdapter extends BaseQuickAdapter<StandByPhoneBean, BaseViewHolder> {

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Read in convert; while false, every bound row is read-only and its delete view is hidden.
     */
    private boolean isEdit = false;

    public StandbyPhoneAdapter() {
        super(R.layout.item_standby_phone);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, StandByPhoneBean item) {
        holder.setText(R.id.tv_index, "号码" + (holder.getLayoutPosition() + 1));

        // Captures this row's bean, so the watcher has to be replaced each time the view is
        // rebound to another item.
        TextWatcher textWatcher =  new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        item.phone = "";
                    } else {
                        item.phone = s.toString();
                    }
                }
            };
        EditText edtPhone = holder.getView(R.id.edt_phone);
        //设置不获取焦点，点击空白处edittext自动失去焦点，同时收起软件盘
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        ll_item.setFocusable(true);
        ll_item.setFocusableInTouchMode(true);
        // A recycled view still holds the watcher for its previous bean in its tag; removing it
        // first stops edits in this row from writing into that old item.
        if (edtPhone.getTag() instanceof TextWatcher) {
            edtPhone.removeTextChangedListener((TextWatcher) edtPhone.getTag());
        }
        edtPhone.addTextChangedListener(textWatcher);
        edtPhone.setTag(textWatcher);
        // Runs after the new watcher is attached, so it fires once and writes the shown text back
        // into the bean; a null phone therefore becomes "" in the bean.
        edtPhone.setText(item.phone);

        TextView tv_delete = holder.getView(R.id.tv_delete);
        if (isEdit) {
            tv_delete.setVisibility(View.VISIBLE);
            edtPhone.setEnabled(true);
            edtPhone.setFocusable(true);
            edtPhone.setClickable(true);
            edtPhone.setFocusableInTouchMode(true);
            edtPhone.requestFocus();
            edtPhone.setTextColor(Color.parseColor("#FF333333"));
        } else {
            tv_delete.setVisibility(View.GONE);
            edtPhone.setEnabled(false);
            edtPhone.setFocusable(false);
            edtPhone.setFocusableInTouchMode(false);
            edtPhone.setClickable(false);
            edtPhone.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
        // Runs in both modes, so right after binding no row keeps focus, even in edit mode.
        edtPhone.clearFocus();
    }
}
