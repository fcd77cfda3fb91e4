// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served here): only the
// members this app calls. A single-column picker shown as a bottom list dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final boolean mOutSideCancelable;
    private List<T> mItems;
    private AlertDialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean outSideCancelable) {
        mContext = context;
        mListener = listener;
        mOutSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> items) {
        mItems = items;
    }

    public void show() {
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = itemText(mItems.get(i));
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This stub reports a single tap with the tapped row and the list view,
                        // while the library waits for its confirm button.
                        mListener.onOptionsSelect(which, 0, 0, mDialog.getListView());
                    }
                })
                .create();
        mDialog.setCanceledOnTouchOutside(mOutSideCancelable);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    // 有 getPickerViewText() 的条目用它显示，否则用 toString()
    private static String itemText(Object item) {
        try {
            // Any item with a public getPickerViewText() is used, not only the library's
            // IPickerViewData items.
            Method method = item.getClass().getMethod("getPickerViewText");
            method.setAccessible(true);
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
