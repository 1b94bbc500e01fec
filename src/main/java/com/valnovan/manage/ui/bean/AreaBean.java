/*
 * Three-level tree of province, city and area entries for a picker view. Every level returns its
 * name from getPickerViewText, so the picker shows names while code remains on the object for the
 * caller. An AreaBean owns its CityListBean children, and each city owns its AreaListBean
 * children.
 */
package com.valnovan.manage.ui.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaBean implements IPickerViewData {

    public String code;
    public String name;
    public List<CityListBean> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean implements IPickerViewData {

        public String code;
        public String name;
        public List<AreaListBean> areaList;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class AreaListBean implements IPickerViewData {

            public String code;
            public String name;

            public AreaListBean(){
            }

            /**
             * Builds a leaf entry from a name alone; code stays null.
             */
            public AreaListBean(String name){
               this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
