package com.bc.bchome.bean;

/**
 * One choice of a single-column picker: the title is shown, the id is what gets sent.
 */
public class PickChoiceBean {
    public String title;
    public String id;
    // 课程是否特殊，"3" 为特殊课程；只有课程列表会赋值
    public String is_special;

    public PickChoiceBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getPickerViewText() {
        return title;
    }
}
