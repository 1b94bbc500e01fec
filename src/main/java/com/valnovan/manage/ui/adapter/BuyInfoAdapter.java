/*
 * Binds rows of buy requests in which the user edits a category and a price, and writes each edit
 * back into that row's item. Typing a non-empty category into the focused field asks the presenter
 * for matching categories, and the results appear in a popup anchored under that field. Picking a
 * suggestion copies its name into the field and closes the popup. Every popup shares one
 * suggestion adapter. setMarketRecordPresenter must be called before the user types a category,
 * because the watcher calls the presenter with no null check.
 */
package com.valnovan.manage.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.MarketRecordBean;
import com.valnovan.manage.ui.presenter.MarketRecordPresenter;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

/**
 * 求购信息
 */
public class BuyInfoAdapter extends BaseQuickAdapter<MarketRecordBean.BuyListBean, BaseViewHolder> {

    /**
     * Rebuilt by showCategory on every query result and kept here so the previous popup can be
     * dismissed first.
     */
    private CustomPopupWindow windowCategory;
    private View popupCategory;
    private RecyclerView rvCategory;
    /**
     * One suggestion adapter serves every popup and every row, and showCategory sets its item
     * click listener again each time.
     */
    private CategoryPopupAdapter3 categoryAdapter = new CategoryPopupAdapter3();

    private MarketRecordPresenter marketRecordPresenter;

    /**
     * These hold the views from whichever row convert bound last, and they are read only inside
     * convert.
     */
    private EditText edtCategory;
    private EditText edtPrice;

    public BuyInfoAdapter() {
        super(R.layout.item_buy_info);
        // tv_delete is registered as a child click view, so the hosting screen's child click
        // listener receives delete taps.
        addChildClickViewIds(R.id.tv_delete);
    }

    public void setMarketRecordPresenter(MarketRecordPresenter marketRecordPresenter) {
        this.marketRecordPresenter = marketRecordPresenter;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MarketRecordBean.BuyListBean item) {

        LinearLayout llItem = holder.getView(R.id.ll_item);
        llItem.setFocusable(true);
        llItem.setFocusableInTouchMode(true);

        // Shows a 1-based index, so layout position 0 displays "1".
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "");

        // A recycled holder brings back the same EditText, so it may still carry the watcher from
        // an earlier item.
        edtCategory = holder.getView(R.id.edt_category);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {

                    // Clearing the field empties the stored category and closes any open
                    // suggestion popup.
                    item.categoryName = "";

                    if (windowCategory != null) {

                        windowCategory.dismiss();
                    }
                } else {

                    item.categoryName = s.toString();

                    // Text set while the field lacks focus updates the item but sends no query.
                    // This covers the setText during binding and the setText after a suggestion is
                    // picked.
                    if (!holder.getView(R.id.edt_category).hasFocus()) return;

                    // Query suggestions only for the row whose category field has focus
                    for (int i = 0; i < getData().size(); i++) {

                        // getViewByPosition returns null for rows that are not currently laid out,
                        // and those rows are skipped.
                        EditText editText = (EditText) getViewByPosition(i, R.id.edt_category);

                        if (null == editText) continue;

                        if (editText.hasFocus()) {

                            // When results arrive, the popup is rebuilt and the data is cast to a
                            // list. The popup is shown under the focused field only when the list
                            // has at least one entry, so an empty result leaves no popup visible.
                            marketRecordPresenter.categoryList(s.toString(), new OnAcceptResListener() {
                                @Override
                                public boolean onResAccept(Res res) {
                                    showCategory();

                                    ArrayList<CategoryListBean> list = (ArrayList<CategoryListBean>) res.getData();
                                    if (list.size() != 0) {
                                        categoryAdapter.setList(list);
                                        windowCategory.showAsDropDown(editText);
                                    }


                                    return false;
                                }
                            });
                        }
                    }


                }
            }
        };

        // The tag holds the watcher from this view's previous binding. Removing it keeps exactly
        // one watcher per field, so edits never write into an item the view no longer shows.
        if (edtCategory.getTag() instanceof TextWatcher) {
            edtCategory.removeTextChangedListener((TextWatcher) edtCategory.getTag());
        }

        edtCategory.addTextChangedListener(watcher);

        edtCategory.setTag(watcher);

        // setText runs after the new watcher is attached, so the watcher fires once and writes the
        // item's own value back.
        edtCategory.setText(item.categoryName);

        edtPrice = holder.getView(R.id.edt_price);

        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {

                    // Text in the price field is stored in item.buyNum as-is, with an empty field
                    // stored as an empty string.
                    item.buyNum = "";

                } else {

                    item.buyNum = s.toString();

                }
            }
        };


        if (edtPrice.getTag() instanceof TextWatcher) {
            edtPrice.removeTextChangedListener((TextWatcher) edtPrice.getTag());
        }

        edtPrice.addTextChangedListener(watcher2);

        edtPrice.setTag(watcher2);

        edtPrice.setText(item.buyNum);

        // Focus is dropped after binding so that later text changes reach the query path only
        // after the user focuses the field again.
        edtCategory.clearFocus();
        edtPrice.clearFocus();


    }

    /**
     * Dismisses any old popup and builds a fresh one around the shared suggestion adapter. Because
     * the RecyclerView is new each time, the divider is added once per popup.
     */
    private void showCategory() {

        if (windowCategory != null) {
            windowCategory.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that wrapper, so rv_list is looked up inside it.
        popupCategory = inflater.inflate(R.layout.popup_list_6, new LinearLayout(getContext()));

        rvCategory = popupCategory.findViewById(R.id.rv_list);
        rvCategory.setAdapter(categoryAdapter);
        rvCategory.addItemDecoration(
                new CustomDividerItemDecoration(getContext(), 0,
                        UiUtils.dp2Px(getContext(), 15),
                        UiUtils.dp2Px(getContext(), 0),
                        UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.initPopupWindow(2);

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Focus is cleared before setText, so the watcher records the chosen name without
                // starting another query. The keyboard is then hidden.
                for (int i = 0; i < getData().size(); i++) {

                    EditText editText = (EditText) getViewByPosition(i, R.id.edt_category);

                    if (null == editText) continue;

                    if (editText.hasFocus()) {

                        editText.clearFocus();

                        editText.setText(((CategoryListBean)adapter.getItem(position)).categoryName);

                        windowCategory.dismiss();

                        SoftInputUtils.hideSoftMethod(editText);

                    }
                }

            }
        });

    }
}
