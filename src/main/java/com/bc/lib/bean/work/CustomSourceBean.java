/*
 * Holds one get_enlist_class_channel answer as two lists of id and title pairs, departments and
 * the sources of one department. In both lists getPickerViewText returns the title for display
 * while the id stays available.
 */
package com.bc.lib.bean.work;

import java.util.List;

/**
 * Answer of get_enlist_class_channel: the departments (first level) and the sources of one
 * department (second level).
 */
public class CustomSourceBean {

    private List<DepartmentBean> department;
    /**
     * Named exactly like the JSON key source_select; Gson fills fields by name, so renaming the
     * field would leave it null.
     */
    private List<SourceSelectBean> source_select;

    public List<DepartmentBean> getDepartment() {
        return department;
    }

    public List<SourceSelectBean> getSource_select() {
        return source_select;
    }

    public static class DepartmentBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        // 选择器显示的文字
        public String getPickerViewText() {
            return title;
        }
    }

    public static class SourceSelectBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        // 选择器显示的文字
        public String getPickerViewText() {
            return title;
        }
    }
}
