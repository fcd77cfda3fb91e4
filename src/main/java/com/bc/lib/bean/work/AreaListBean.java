/*
 * Holds one get_area answer as three optional lists, one per level, each entry an id with a name.
 * All three entry classes have the same fields and a getPickerViewText that returns the name as
 * the text a picker shows.
 */
package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of get_area. Gson leaves a list null when its key is absent, so callers read only the
 * level they asked for.
 */
public class AreaListBean {

    /**
     * Null unless the answer carries this key; the same holds for city and district.
     */
    private List<ProvinceBean> province;
    private List<CityBean> city;
    private List<District> district;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public List<District> getDistrict() {
        return district;
    }

    public static class ProvinceBean {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        // 选择器显示的文字
        public String getPickerViewText() {
            return areaName;
        }
    }

    public static class CityBean {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        // 选择器显示的文字
        public String getPickerViewText() {
            return areaName;
        }
    }

    public static class District {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        // 选择器显示的文字
        public String getPickerViewText() {
            return areaName;
        }
    }
}
