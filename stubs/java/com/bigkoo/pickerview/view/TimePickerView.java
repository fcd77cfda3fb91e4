// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served here): only the
// members this app calls. The app declares a TimePickerView field and calls show() on it, but never
// builds one, so there is nothing to show.
package com.bigkoo.pickerview.view;

public class TimePickerView {

    public void show() {
    }
}
