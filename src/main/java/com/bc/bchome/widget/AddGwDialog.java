/*
 * Builds a fixed-width form dialog that is prefilled with a name, WeChat and QQ value and a
 * two-way radio choice, then returns the edited values through a confirm callback. The Builder
 * setters only store values; build() passes the Builder itself to the private constructor, which
 * inflates the layout and copies the stored values into the views. The dialog cannot be closed by
 * back press or an outside touch and never dismisses itself, so the caller's listeners must call
 * dismiss().
 */
package com.bc.bchome.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bc.bchome.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.xw.repo.XEditText;

public class AddGwDialog extends Dialog {
    private View.OnClickListener cancleListener;
    private View.OnClickListener confiredListener;
    private String mConfiredText;
    private String mCancleText;
    private String mTitleText;
    private final XEditText edName;
    private final XEditText edWx;
    private final XEditText edQq;
    private final RadioGroup radioGroup;
    private final RadioButton rb1;
    private final RadioButton rb2;

    private AddGwDialog(Context context, Builder builder) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_add_gw, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is fixed at 280dp converted to pixels; the display metrics read above do
            // not affect it.
            attributes.width = ConvertUtils.dp2px(280);
            window.setAttributes(attributes);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView tvConfired = view.findViewById(R.id.tv_confired);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);

         edName = view.findViewById(R.id.edName);
         edWx = view.findViewById(R.id.edWx);
         edQq = view.findViewById(R.id.edQQ);
        radioGroup = view.findViewById(R.id.rg);
         rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);

        // A null or empty builder value leaves the field at its layout default instead of setting
        // an empty string.
        if (!TextUtils.isEmpty(builder.nickName)){
            edName.setText(builder.nickName);
        }

        if (!TextUtils.isEmpty(builder.wx)){
            edWx.setText(builder.wx);
        }

        if (!TextUtils.isEmpty(builder.qq)){
            edQq.setText(builder.qq);
        }
        // Null or "0" selects the first option; any other string, such as "1" or "2", selects the
        // second.
        if (builder.choicePostion==null||builder.choicePostion.equals("0")){
            rb1.setChecked(true);
        }else {
            rb2.setChecked(true);

        }

        // The cancel listener is read once here, so setting it on the Builder after build() has no
        // effect, and a null leaves the cancel view with no action.
        tvCancle.setOnClickListener(builder.cancleListener);
        // Unlike the cancel listener, the confirm listener is looked up on the Builder at click
        // time, so a later setConfiredListener call on the same Builder does take effect.
        tvConfired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is reported as an int: 0 if rb1 is checked, otherwise 1. An incoming
                // "0" round-trips to 0, and any other string to 1.
                // With no confirm listener set, confirm does nothing.
                if (builder.confiredListener != null) {
                    builder.confiredListener.messageCallBack(edName.getTextEx(),edWx.getTextEx(),edQq.getTextEx(), radioGroup.getCheckedRadioButtonId() == R.id.rb1?0:1);
                }

            }
        });
    }

    /**
     * The public fields mirror the setters, and the built dialog keeps a reference to this Builder
     * through its confirm handler.
     */
    public static class Builder {
        public View.OnClickListener cancleListener;
        public ConfiredListener confiredListener;
        public Context context;
        public String nickName;
        public String wx;
        public String qq;
        public String choicePostion;

        public Builder(Context context) {
            this.context = context;
        }

    public Builder setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public Builder setWx(String wx) {
        this.wx = wx;
        return this;
    }

    public Builder setQq(String qq) {
        this.qq = qq;
        return this;
    }

    public Builder setChoicePostion(String choicePostion) {
        this.choicePostion = choicePostion;
        return this;
    }

    public Builder setCancleListener(View.OnClickListener cancleListener) {
            this.cancleListener = cancleListener;
            return this;
        }

        public Builder setConfiredListener(ConfiredListener confiredListener) {
            this.confiredListener = confiredListener;
            return this;
        }

        public AddGwDialog build() {
            return new AddGwDialog(context, this);
        }

        public interface ConfiredListener {
            void messageCallBack(String name, String wx, String qq, int choicePostion);
        }
    }
}
