/*
 * Serves a paged, filterable hall list plus the lookup data its filters use: village and category
 * statistics, dictionary entries and child categories. getData reads twelve filters from the
 * view's getParams_2 map and sends them with the inherited page and pageSize. Each other method
 * takes its filters as arguments and passes a typed list to one view method. The two statistics
 * calls turn an area of "全部" into an empty string, while getData sends the map's area unchanged.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CategoryStatisticsBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.bean.VillageStatisticsBean;
import com.valnovan.manage.ui.view.FarmerHallView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class FarmerHallPresenter extends RLRVPresenter<FarmerHallView> {

    @Override
    public void getData() {
        // Map keys differ from the service parameters: "keyWords" becomes searchText, and
        // "userLongitude" and "userLatitude" become lon and lat. A missing key gives null.
        Map<String,String> map=(Map<String,String>) view.getParams_2();

        String dictValue=map.get("dictValue");
        String lon=map.get("userLongitude");
        String lat=map.get("userLatitude");
        String searchText=map.get("keyWords");
        String categoryId=map.get("categoryId");
        String distance=map.get("distance");
        String beginDay=map.get("beginDay");
        String endDay=map.get("endDay");
        String village=map.get("village");
        String area=map.get("area");
        String isCollect=map.get("isCollect");
        String city=map.get("city");


        // Argument order differs from the reading order: area goes before village, after page and
        // pageSize, so keep this order when editing the call.
        requestNormalListData(NetEngine.getService().farmerHallList(dictValue,lon,lat,searchText,categoryId,distance,beginDay
                ,endDay,""+page,""+pageSize,area,village,isCollect,city));
    }

    /**
     * This takes the same six filters, in the same order, as categoryStatistics. Pass the values
     * used for the list to keep the figures consistent. The region picker's "全部" district goes out
     * as an empty area, as it does for the list.
     */
    public void villageStatistics(String area,String categoryId,String beginDay,String endDay,String keyWords,String city){
        // TextUtils.equals handles null, so a null area is sent as null. Only the exact string
        // "全部" becomes "", and any other district name is sent unchanged.
        requestNormalData(NetEngine.getService().villageStatistics(TextUtils.equals("全部",area)?"":area,categoryId,beginDay,endDay,keyWords,city), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<ArrayList<VillageStatisticsBean>> res1=(RES<ArrayList<VillageStatisticsBean>>)res;
                view.villageStatistics(res1.getData());
                return false;
            }
        });
    }
    /**
     * The second argument here is a village, not a category id as in villageStatistics. The other
     * five arguments match in position, and "全部" is mapped the same way.
     */
    public void categoryStatistics(String area,String village,String beginDay,String endDay,String keyWords,String city){
        requestNormalData(NetEngine.getService().categoryStatistics(TextUtils.equals("全部",area)?"":area,village,beginDay,endDay,keyWords,city), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<ArrayList<CategoryStatisticsBean>> res1=(RES<ArrayList<CategoryStatisticsBean>>)res;
                view.categoryStatistics(res1.getData());
                return false;
            }
        });
    }

    /**
     * The dictType is passed straight to the service, and the returned SysDictBean list goes to
     * view.sysDict unchanged.
     */
    public void sysDict(String dictType){
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<ArrayList<SysDictBean>> res1=(RES<ArrayList<SysDictBean>>)res;
                view.sysDict(res1.getData());
                return false;
            }
        });
    }

    /**
     * Loads the categories under this parent id.
     */
    public void hallCategoryList(String parentId){
        // The parent id is sent as given, and the CategoryListBean list goes to
        // view.hallCategoryList.
        requestNormalData(NetEngine.getService().hallCategoryList(parentId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<ArrayList<CategoryListBean>> res1=(RES<ArrayList<CategoryListBean>>)res;
                view.hallCategoryList(res1.getData());
                return false;
            }
        });
    }
}
