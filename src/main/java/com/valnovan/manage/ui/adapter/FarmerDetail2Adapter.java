/*
 * Binds one day of the photo history: the day, the month when flagged, and a nested photo grid
 * driven by a new PhotoAdapter on each bind. A tap on a photo's delete button records the deletion
 * in a StringBuilder and a list handed in from outside, then posts the removed child on RxBus
 * under "refresh_photo". A tap on the photo itself opens the image browser over every URL of that
 * day. The delete flag, builder and list must be set before rows bind, because convert and the
 * click handler read them.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FarmerDetail2Adapter extends BaseQuickAdapter<FarmerHallDetailBean.FarmerImgBosBean.ListBean, BaseViewHolder> {
    //图片适配器
    public PhotoAdapter photoAdapter;
    private boolean showDelete;//是否显示删除按钮
    /**
     * Holds the last child removed through a delete tap; it is also the payload posted on RxBus.
     */
    public FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean deleteChild;
    public ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean;
    /**
     * Shared accumulator of deleted image ids, each followed by a comma, so deleting ids 7 then 9
     * yields "7,9,". A child without an imgId is left out here but still added to
     * deleteChildListBean.
     */
    public StringBuilder builder;

    public void setBuilder(StringBuilder builder) {
        this.builder = builder;
    }


    public void setDeleteChildListBean(ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean) {
        this.deleteChildListBean = deleteChildListBean;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public FarmerDetail2Adapter() {
        super(R.layout.item_farmer_detail_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmerHallDetailBean.FarmerImgBosBean.ListBean item) {
        // Both labels parse dateString as yyyy-MM-dd. tv_month is hidden unless the item's
        // showMonth flag is set.
        helper.setText(R.id.tv_month, DateUtil.getMonth(item.dateString, "yyyy-MM-dd") + "月")
                .setText(R.id.tv_day, DateUtil.getDay(item.dateString, "yyyy-MM-dd") + "日")
                .setGone(R.id.tv_month, !item.showMonth);
        photoAdapter = new PhotoAdapter();
        photoAdapter.setShowDelete(showDelete);

        RecyclerView rv_photo = helper.getView(R.id.rv_photo);
        //10dp 间距
        if (rv_photo.getItemDecorationCount() == 0) {
            // Recycled holders keep their decorations, so adding one only when none exists stops
            // the 10dp gaps from stacking on each rebind.
            rv_photo.addItemDecoration(new GridItemDecoration.Builder(getContext())
                    .setHorizontalSpan(UiUtils.dp2Px(getContext(), 10.0F))
                    .setVerticalSpan(UiUtils.dp2Px(getContext(), 10.0F))
                    .setColorResource(R.color.white)
                    .build());
        }
        rv_photo.setAdapter(photoAdapter);
        photoAdapter.setList(item.list);
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes this photo adapter's own data, so the child and the browser's
                // start index refer only to this day's photos.
                FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean child = (FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        if (!TextUtils.isEmpty(child.imgId)) {
                            builder.append(child.imgId + ",");
                        }
                        deleteChild = child;
                        deleteChildListBean.add(child);
                        // The removed child is posted after being recorded in builder and
                        // deleteChildListBean; this handler does not remove it from the grid
                        // itself.
                        RxBus.get().post("refresh_photo", deleteChild);
                        break;
                    case R.id.rl_item:
                        // Collects every imageUrl of the day in order, so the browser can page
                        // through them starting at the tapped position.
                        ArrayList<String> images = new ArrayList<>();
                        List<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> childListBeans = adapter.getData();
                        for (int i = 0; i < childListBeans.size(); i++) {
                            images.add(childListBeans.get(i).imageUrl);
                        }
                        UiSwitch.imageBrowser(getContext(), images, position);
                        break;
                }
            }
        });
    }
}
