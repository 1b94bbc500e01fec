/*
 * Carries one purchase order record with its farmer, boss, market, weight, fee, payment and status
 * details, and can pass between Android components as a Parcelable. Flag-like fields such as
 * isPay, isDefer and isModify are strings too, so their meaning rests on the text callers compare
 * against. Gross and tare readings are lists of ListGrossBean, each holding a time and an image
 * URL. writeToParcel, readFromParcel and the Parcel constructor walk the fields in one fixed
 * order, and CREATOR connects that constructor to Android's unparcelling.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderListBean implements Parcelable {

    public String amount;
    //交易市场
    public String marketAddress;
    //是否支付
    public String isPay;
    //收购户电话
    public String farmerPhone;
    //	老板电话
    public String bossPhone;
    //总重量
    public String weight;

    public String categoryName;

    public String barCode;
    //合计毛重
    public String grossWeight;
    //	交易市场
    public String marketName;
    public String payAmount;
    public String payType;
    //	收购单价
    public String price;
    public String taskNo;
    //合计皮重
    public String tareWeight;
    //	管理费
    public String serviceFee;
    //收购户姓名
    public String farmerName;
    //	收购总金额
    public String farmerAmount;
    //老板订单号
    public String orderNo;
    //创建时间
    public String createTime;

    public String payTime;

    public String bossName;

    public String tareWeightStr;

    public String grossWeightStr;
    //是否我来称重
    public String isSelf;

    public String agentName;


    //是否显示延迟
    public String isDefer;
    //是否可撤销
    public String isShowRevoke;
    //是否显示修改
    public String isModify;
    //损耗
    public String loss;

    public String agentPhone;
    //状态
    public String status;
    //取消时间
    public String cancelTime;
    //是否已取消
    public String isShowRecycle;
    //判断是否需要支付
    public String paid;
    //判断是否抹零
    public String isAnalog;

    /**
     * This is the only boolean in the class. It defaults to false and is parcelled as a single
     * byte.
     */
    public boolean isSelect;

    /**
     * Either list may be null. writeTypedList records a null list as a count of -1, and the
     * reading side then rebuilds it as null rather than as an empty list.
     */
    public ArrayList<ListGrossBean> listGross;
    public ArrayList<ListGrossBean> listTare;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout: 36 strings, then one byte, then two typed lists. A
     * new field must go in at the same position in readFromParcel and the Parcel constructor, or
     * every later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.marketAddress);
        dest.writeString(this.isPay);
        dest.writeString(this.farmerPhone);
        dest.writeString(this.bossPhone);
        dest.writeString(this.weight);
        dest.writeString(this.categoryName);
        dest.writeString(this.barCode);
        dest.writeString(this.grossWeight);
        dest.writeString(this.marketName);
        dest.writeString(this.payAmount);
        dest.writeString(this.payType);
        dest.writeString(this.price);
        dest.writeString(this.taskNo);
        dest.writeString(this.tareWeight);
        dest.writeString(this.serviceFee);
        dest.writeString(this.farmerName);
        dest.writeString(this.farmerAmount);
        dest.writeString(this.orderNo);
        dest.writeString(this.createTime);
        dest.writeString(this.payTime);
        dest.writeString(this.bossName);
        dest.writeString(this.tareWeightStr);
        dest.writeString(this.grossWeightStr);
        dest.writeString(this.isSelf);
        dest.writeString(this.agentName);
        dest.writeString(this.isDefer);
        dest.writeString(this.isShowRevoke);
        dest.writeString(this.isModify);
        dest.writeString(this.loss);
        dest.writeString(this.agentPhone);
        dest.writeString(this.status);
        dest.writeString(this.cancelTime);
        dest.writeString(this.isShowRecycle);
        dest.writeString(this.paid);
        dest.writeString(this.isAnalog);
        // Writes 1 for true and 0 for false. The readers treat any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        // Each element is written through ListGrossBean.writeToParcel, after a count that is -1
        // for a null list.
        dest.writeTypedList(this.listGross);
        dest.writeTypedList(this.listTare);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. It repeats the Parcel
     * constructor line for line, so both must change together.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.marketAddress = source.readString();
        this.isPay = source.readString();
        this.farmerPhone = source.readString();
        this.bossPhone = source.readString();
        this.weight = source.readString();
        this.categoryName = source.readString();
        this.barCode = source.readString();
        this.grossWeight = source.readString();
        this.marketName = source.readString();
        this.payAmount = source.readString();
        this.payType = source.readString();
        this.price = source.readString();
        this.taskNo = source.readString();
        this.tareWeight = source.readString();
        this.serviceFee = source.readString();
        this.farmerName = source.readString();
        this.farmerAmount = source.readString();
        this.orderNo = source.readString();
        this.createTime = source.readString();
        this.payTime = source.readString();
        this.bossName = source.readString();
        this.tareWeightStr = source.readString();
        this.grossWeightStr = source.readString();
        this.isSelf = source.readString();
        this.agentName = source.readString();
        this.isDefer = source.readString();
        this.isShowRevoke = source.readString();
        this.isModify = source.readString();
        this.loss = source.readString();
        this.agentPhone = source.readString();
        this.status = source.readString();
        this.cancelTime = source.readString();
        this.isShowRecycle = source.readString();
        this.paid = source.readString();
        this.isAnalog = source.readString();
        // Mirrors the byte written earlier: 1 gives true and 0 gives false.
        this.isSelect = source.readByte() != 0;
        // createTypedArrayList reads the count and builds a new ArrayList through
        // ListGrossBean.CREATOR, returning null when the count was -1. Any previous list object is
        // replaced, not appended to.
        this.listGross = source.createTypedArrayList(ListGrossBean.CREATOR);
        this.listTare = source.createTypedArrayList(ListGrossBean.CREATOR);
    }

    public OrderListBean() {
    }

    /**
     * Used by CREATOR, this reads exactly what writeToParcel wrote. A mismatch in count or type
     * would misalign every field after it.
     */
    protected OrderListBean(Parcel in) {
        this.amount = in.readString();
        this.marketAddress = in.readString();
        this.isPay = in.readString();
        this.farmerPhone = in.readString();
        this.bossPhone = in.readString();
        this.weight = in.readString();
        this.categoryName = in.readString();
        this.barCode = in.readString();
        this.grossWeight = in.readString();
        this.marketName = in.readString();
        this.payAmount = in.readString();
        this.payType = in.readString();
        this.price = in.readString();
        this.taskNo = in.readString();
        this.tareWeight = in.readString();
        this.serviceFee = in.readString();
        this.farmerName = in.readString();
        this.farmerAmount = in.readString();
        this.orderNo = in.readString();
        this.createTime = in.readString();
        this.payTime = in.readString();
        this.bossName = in.readString();
        this.tareWeightStr = in.readString();
        this.grossWeightStr = in.readString();
        this.isSelf = in.readString();
        this.agentName = in.readString();
        this.isDefer = in.readString();
        this.isShowRevoke = in.readString();
        this.isModify = in.readString();
        this.loss = in.readString();
        this.agentPhone = in.readString();
        this.status = in.readString();
        this.cancelTime = in.readString();
        this.isShowRecycle = in.readString();
        this.paid = in.readString();
        this.isAnalog = in.readString();
        this.isSelect = in.readByte() != 0;
        this.listGross = in.createTypedArrayList(ListGrossBean.CREATOR);
        this.listTare = in.createTypedArrayList(ListGrossBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, so it has to stay a public static final
     * field called CREATOR.
     */
    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };

    /**
     * Holds one gross or tare reading. It is parcelled as two strings, createTime then imageUrl,
     * nested inside the parent's parcel as an element of a typed list.
     */
    public static class ListGrossBean implements Parcelable {

        public String createTime;
        public String imageUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeString(this.imageUrl);
        }

        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.imageUrl = source.readString();
        }

        public ListGrossBean() {
        }

        /**
         * Reads the two strings back in the same order writeToParcel wrote them.
         */
        protected ListGrossBean(Parcel in) {
            this.createTime = in.readString();
            this.imageUrl = in.readString();
        }

        /**
         * Used by the parent's createTypedArrayList calls to rebuild each element of listGross and
         * listTare.
         */
        public static final Creator<ListGrossBean> CREATOR = new Creator<ListGrossBean>() {
            @Override
            public ListGrossBean createFromParcel(Parcel source) {
                return new ListGrossBean(source);
            }

            @Override
            public ListGrossBean[] newArray(int size) {
                return new ListGrossBean[size];
            }
        };
    }
}
