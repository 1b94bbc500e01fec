/*
 * Builds an editable list of grading rows, each with a name field, a type field and a kg/piece
 * unit choice. Edits go straight back into the bound StandByPhoneBean through text watchers that
 * are swapped on every bind. The name field also asks the presenter for matching saved names and
 * shows them in a shared drop-down popup, where a tap fills the field or deletes a stored name.
 * setPresenter must be called before any user types, because the query and delete paths call
 * presenter directly.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.utils.UiUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.StandByPhoneBean;
import com.valnovan.manage.ui.presenter.AddGoodsGradingPresenter;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class GoodsGradingAdapter extends BaseQuickAdapter<StandByPhoneBean, BaseViewHolder> {
    /**
     * Supplies gradeConfigList lookups and gradeConfigDel deletions for the suggestion popup.
     */
    private AddGoodsGradingPresenter presenter;
    private View popupGradingName;
    private CustomPopupWindow windowGradingName;
    private RecyclerView rvGradingName;
    /**
     * One suggestion adapter is shared by every row and every rebuilt popup, so its list and click
     * listener are global to the adapter.
     */
    private GradingNameAdapter nameAdapter = new GradingNameAdapter();
    /**
     * Records which row's name field raised the current suggestions, so a picked suggestion is
     * written into that field and not into the last bound row.
     */
    private EditText activeEdtName;

    public void setPresenter(AddGoodsGradingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Registering these child ids lets the host's OnItemChildClickListener receive taps on the kg,
     * piece and delete controls.
     */
    public GoodsGradingAdapter() {
        super(R.layout.item_add_goods_grading);
        addChildClickViewIds(R.id.tv_kg);
        addChildClickViewIds(R.id.tv_piece);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, StandByPhoneBean item) {
        // Labels are 1-based ("分级1" for position 0), and the delete control is hidden on position
        // 0.
        helper.setText(R.id.tv_index, "分级" + (helper.getLayoutPosition() + 1))
                .setGone(R.id.tv_delete, helper.getLayoutPosition() == 0);
        // Runs on every bind: the previous popup is dismissed and a fresh one is built around the
        // shared nameAdapter.
        showGradingName();
        // Copies whatever is typed in the name field into item.phone, the bean field used to hold
        // the grading name.
        TextWatcher textWatcher = new TextWatcher() {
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
        EditText edtName = helper.getView(R.id.edt_name);
        // The plain tag holds the watcher from this recycled view's previous bind. Removing it
        // before setText stops that watcher from writing this item's text into the earlier bean.
        if (edtName.getTag() instanceof TextWatcher) {
            edtName.removeTextChangedListener((TextWatcher) edtName.getTag());
        }
        // The text is set while no watcher from this bind is attached, and the new watcher is
        // added only afterwards.
        edtName.setText(item.phone);
        edtName.addTextChangedListener(textWatcher);
        edtName.setTag(textWatcher);
        // Same pattern for the type field, writing into item.type.
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    item.type = "";
                } else {
                    item.type = s.toString();
                }

            }
        };
        EditText edtType = helper.getView(R.id.edt_type);

        if (edtType.getTag() instanceof TextWatcher) {
            edtType.removeTextChangedListener((TextWatcher) edtType.getTag());
        }
        edtType.setText(item.type);
        edtType.addTextChangedListener(textWatcher2);
        edtType.setTag(textWatcher2);
        TextView tvKg = helper.getView(R.id.tv_kg);
        TextView tvPiece = helper.getView(R.id.tv_piece);
        // selectW 1 selects kg and 2 selects piece; any other value leaves both unselected.
        tvKg.setSelected(item.selectW == 1);
        tvPiece.setSelected(item.selectW == 2);
        // The query watcher is kept under the key R.id.edt_name, separate from the plain tag, so
        // both watchers on edt_name can be replaced independently.
        if (edtName.getTag(R.id.edt_name) instanceof TextWatcher) {
            edtName.removeTextChangedListener((TextWatcher) edtName.getTag(R.id.edt_name));
        }
        // Queries only for non-empty text while the field has focus. This keeps setText calls from
        // convert, or from picking a suggestion, from starting a lookup.
        TextWatcher queryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    if (edtName.hasFocus()) {
                        presenter.gradeConfigList(s.toString(), new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                // An empty result list shows nothing; a non-empty one sets the
                                // active field, fills the shared adapter and drops the popup below
                                // that field.
                                ArrayList<String> list = (ArrayList<String>) res.getData();
                                if (list.size() > 0) {
                                    activeEdtName = edtName;
                                    nameAdapter.setList(list);
                                    windowGradingName.showAsDropDown(edtName);
                                }
                                return false;
                            }
                        });
                    }
                }
            }
        };
        edtName.addTextChangedListener(queryWatcher);
        edtName.setTag(R.id.edt_name, queryWatcher);
        // The listener is replaced on each bind, and the last one set wins. It reaches the row
        // only through activeEdtName and the adapter item, never through this bind's captured
        // views.
        nameAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                switch (view.getId()) {
                    // Asks the presenter to delete the tapped name and closes the popup when the
                    // result arrives; the list itself is not changed here.
                    case R.id.iv_clear:
                        //请求删除接口
                        presenter.gradeConfigDel(item, new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                if (windowGradingName != null) {
                                    windowGradingName.dismiss();
                                }
                                return false;
                            }
                        });
                        break;
                    case R.id.ll_item:
                        // Focus is cleared first, so setText does not pass the queryWatcher's
                        // focus check and reopen the popup.
                        activeEdtName.clearFocus();
                        activeEdtName.setText(item);
                        if (windowGradingName != null) {
                            windowGradingName.dismiss();
                        }

                        break;
                }
            }
        });
    }


    /**
     * Dismisses any open popup, then builds a new one: it inflates popup_list_5, attaches the
     * shared nameAdapter with a 1dp #EEEEEE divider, and wraps the view in a CustomPopupWindow.
     */
    private void showGradingName() {
        if (windowGradingName != null) {
            windowGradingName.dismiss();
        }
        // get a popwindow instance and draw custom view to it
        popupGradingName = ((LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_5, new LinearLayout(getContext()));
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that wrapper, so the list is looked up inside it.
        rvGradingName = popupGradingName.findViewById(R.id.rv_list);
        rvGradingName.setAdapter(nameAdapter);
        rvGradingName.addItemDecoration(new CustomDividerItemDecoration(getContext(), 0,
                UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEEEE")));
        windowGradingName = new CustomPopupWindow(popupGradingName);
        windowGradingName.initPopupWindow(1);
    }
}
