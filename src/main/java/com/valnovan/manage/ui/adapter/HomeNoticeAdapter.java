/*
 * Keeps its own list of notices and turns each one into a single-line row that shows only the
 * notice's title.
 */
package com.valnovan.manage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SysNewsBean;

import java.util.ArrayList;

/**
 * Notice ticker of the home page: one line per notice title, shown one at a time by an
 * AdapterViewFlipper.
 */
public class HomeNoticeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SysNewsBean> list = new ArrayList<>();

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all notices.
     */
    public void setIndexMsg(ArrayList<SysNewsBean> list) {
        // The elements are copied into this adapter's own list, so the caller may change its list
        // later. notifyDataSetChanged then makes the host rebuild its rows.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SysNewsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. The title is set on every call,
        // so a reused row never keeps an old title.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_notice, parent, false);
        }
        TextView tvNotice = convertView.findViewById(R.id.tv_notice);
        SysNewsBean bean = list.get(position);
        tvNotice.setText(bean.newsTitle);
        return convertView;
    }
}
