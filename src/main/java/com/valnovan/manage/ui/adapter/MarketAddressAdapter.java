/*
 * Binds a market's address list to rows whose text field writes straight back into each item's
 * name, so the list itself holds the edited values. One shared edit flag decides, at each bind,
 * whether the field, location button, divider and delete button are usable. setEdit stores the
 * flag without redrawing, so callers must refresh the adapter afterwards for it to show.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.MarketDetailBean;

public class MarketAddressAdapter extends BaseQuickAdapter<MarketDetailBean.AddressListBean, BaseViewHolder> {


    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public MarketAddressAdapter() {
        super(R.layout.item_market_address);

        // Registers the location and delete views as child-click views, so taps on them reach the
        // adapter's child-click listener along with the row's position.
        addChildClickViewIds(R.id.tv_location);
        addChildClickViewIds(R.id.tv_delete);
    }


    @Override
    protected void convert(BaseViewHolder helper, MarketDetailBean.AddressListBean item) {
        // The label number comes from the layout position, so the first row reads "地址1"; labels
        // only change when rows are rebound after inserts or deletes.
        helper
                .setText(R.id.tv_index, "地址" + (helper.getLayoutPosition() + 1))

        ;


        // A fresh watcher is made on each bind and captures this item, so typing updates the item
        // the row currently shows.
        TextWatcher dataTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An emptied field stores an empty string, not null, in the item's name.
                if (TextUtils.isEmpty(s.toString())) {
                    item.name = "";
                } else {
                    item.name = s.toString();
                }
            }
        };


        EditText edt_place = helper.getView(R.id.edt_place);
        // The tag holds the watcher from this view's previous bind. Removing it first stops a
        // recycled row from writing into its old item and keeps watchers from piling up.
        if (edt_place.getTag() instanceof TextWatcher) {
            edt_place.removeTextChangedListener((TextWatcher) edt_place.getTag());
        }

        // The text is set while no watcher is attached, so loading the item's own name does not
        // trigger a write-back.
        edt_place.setText(item.name);
        edt_place.addTextChangedListener(dataTextWatcher);
        // Kept in the tag so the next bind of this view can find and remove it.
        edt_place.setTag(dataTextWatcher);

        TextView tvLocation = helper.getView(R.id.tv_location);
        View line = helper.getView(R.id.line);
        TextView tv_delete = helper.getView(R.id.tv_delete);

        // Edit mode shows the controls, turns on all enable, focus and click flags and darkens the
        // text. Read mode hides the controls, turns the flags off and greys the text.
        if (isEdit) {

            tvLocation.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            edt_place.setEnabled(true);

            edt_place.setFocusable(true);
            edt_place.setClickable(true);
            edt_place.setFocusableInTouchMode(true);

            edt_place.requestFocus();
            edt_place.setTextColor(Color.parseColor("#FF333333"));


        } else {
            tvLocation.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            edt_place.setEnabled(false);
            edt_place.setFocusable(false);
            edt_place.setFocusableInTouchMode(false);
            edt_place.setClickable(false);
            edt_place.setTextColor(Color.parseColor("#FFCCCCCC"));
        }


        // Runs after both branches, so focus requested in edit mode is cleared and no row keeps
        // focus once bound.
        edt_place.clearFocus();


    }


}
