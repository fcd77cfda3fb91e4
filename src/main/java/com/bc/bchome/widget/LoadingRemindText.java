/*
 * A non-cancelable loading dialog whose only content is a message line; setMessage sets that text
 * and shows the dialog in one call.
 */
package com.bc.bchome.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bc.bchome.R;

public class LoadingRemindText extends Dialog {

    private final TextView tvMessage;

    public LoadingRemindText(Context context) {
        super(context, R.style.loading);
        View view = View.inflate(context, R.layout.dialog_remind_textload, null);
        setContentView(view);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        setCancelable(false);

         tvMessage = view.findViewById(R.id.tv_message_common_loading);
    }

    /**
     * Calling it again while the dialog is shown changes the text; back press and outside touch
     * are disabled, so the caller must dismiss the dialog.
     */
    public void setMessage(String content){
        tvMessage.setText(content);
        show();
    }

}
