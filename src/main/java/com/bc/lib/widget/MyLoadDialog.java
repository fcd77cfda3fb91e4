/*
 * Modal loading dialog: the constructor builds a non-cancelable view from a layout, and setMessage
 * both writes the text and shows the dialog.
 */
package com.bc.lib.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bc.lib.R;

public class MyLoadDialog extends Dialog {
    Context context;

    public MyLoadDialog(Context context) {
        super(context, R.style.loading);
        this.context = context;
        @SuppressLint("InflateParams") View views = View.inflate(context, R.layout.dialog_common_loading, null);
        setContentView(views);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Neither back presses nor outside touches close it, so the caller must dismiss it.
        setCancelable(false);
        tv_message_common_loading = views.findViewById(R.id.tv_message_common_loading);
    }

    private TextView tv_message_common_loading;

    /**
     * Calling this alone displays the dialog; no separate show call is needed.
     */
    public void setMessage(String msg) {
        tv_message_common_loading.setText(msg);
        show();
    }
}
