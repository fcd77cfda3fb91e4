/*
 * Builds a fixed-width 280dp dialog with a message and confirm and cancel texts, and wires the
 * caller's click listeners directly onto the two buttons. The Builder only stores values; build()
 * hands it to the private constructor, which reads each value once, so changes made to the Builder
 * after build() are not seen. The dialog cannot be closed by back press or an outside touch and
 * never dismisses itself, so the listeners must dismiss it.
 */
package com.bc.bchome.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bc.bchome.R;
import com.blankj.utilcode.util.ConvertUtils;

public class TextRemindDialog extends Dialog {
    private View.OnClickListener cancleListener;
    private View.OnClickListener confiredListener;
    private String mConfiredText;
    private String mCancleText;
    private String mTitleText;

    private TextRemindDialog(Context context, Builder builder) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_remind_text, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ConvertUtils.dp2px(280);
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView tvContent = view.findViewById(R.id.tv_context);
        TextView tvConfired = view.findViewById(R.id.tv_confired);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);

        // A null text becomes an empty string, so an unset button label shows blank instead of the
        // layout's own text.
        tvConfired.setText(null == builder.confiredText ? "" : builder.confiredText);
        tvCancle.setText(null == builder.cancleText ? "" : builder.cancleText);
        tvContent.setText(null == builder.titleText ? "" : builder.titleText);

        // The listeners are set directly, so a null listener leaves that button with no action.
        tvCancle.setOnClickListener(builder.cancleListener);
        tvConfired.setOnClickListener(builder.confiredListener);
    }

    /**
     * The public fields let callers set values directly instead of using the chained setters.
     */
    public static class Builder {
        public View.OnClickListener cancleListener;
        public View.OnClickListener confiredListener;
        public Context context;
        public String confiredText;
        public String cancleText;
        public String titleText;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores titleText, which the constructor writes to the tv_context view.
         */
        public Builder setContextTitle(String content) {
            this.titleText = content;
            return this;
        }

        public Builder setCancleText(String cancleText) {
            this.cancleText = cancleText;
            return this;
        }

        public Builder setConfiredText(String confiredText) {
            this.confiredText = confiredText;
            return this;
        }

        public Builder setCancleListener(View.OnClickListener cancleListener) {
            this.cancleListener = cancleListener;
            return this;
        }

        public Builder setConfiredListener(View.OnClickListener confiredListener) {
            this.confiredListener = confiredListener;
            return this;
        }

        public TextRemindDialog build() {
            return new TextRemindDialog(context, this);
        }
    }
}
