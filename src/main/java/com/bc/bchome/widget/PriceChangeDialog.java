/*
 * Shows a cancelable 280dp dialog with an order's nickname, mobile and subject, uses the current
 * money as the input hint, and returns the order id with the newly typed price through a listener.
 * ButterKnife injects the views into package-visible fields, which the companion binding class
 * fills by id from the window's decor view.
 */
package com.bc.bchome.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.bchome.R;
import com.bc.bchome.utils.StringUtils;
import com.bc.lib.bean.work.OrderPriceChangeBean;
import com.bc.lib.widget.ToastCommon;
import com.blankj.utilcode.util.ConvertUtils;
import com.xw.repo.XEditText;

public class PriceChangeDialog extends Dialog {


    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.edInput)
    XEditText edInput;
    @BindView(R.id.cd)
    CardView cd;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confired)
    TextView tvConfired;
    private OrderPriceChangeBean.ListBean data;
    private Listener listener;

    public PriceChangeDialog(Context context, OrderPriceChangeBean.ListBean bean, Listener listener) {
        super(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_change_price, null);
        setContentView(view);
        this.data = bean;
        this.listener = listener;
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ConvertUtils.dp2px(280);
            window.setAttributes(attributes);
        }
        // This must come after setContentView, because the binding looks the views up in the
        // window's decor view, and every text assignment below depends on the fields it fills.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tvName.setText(StringUtils.removeNull(bean.getNickname()));
        tvPhone.setText(StringUtils.removeNull(bean.getMobile()));
        tvCourseName.setText(StringUtils.removeNull(bean.getSubject()));
        // The current amount is only a hint, so the field starts empty and the user must type a
        // new value.
        edInput.setHint(StringUtils.removeNull(bean.getMoney()));


        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancleListener();
            }
        });


        tvConfired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry shows a toast and stops. Any non-empty text is passed on
                // unparsed, as a String with the bean's id. Neither button dismisses the dialog.
                if (TextUtils.isEmpty(edInput.getTextEx())) {
                    ToastCommon.getInstance().showToast("请输入订单价格");
                    return;
                }
                listener.confireListener(bean.getId(), edInput.getTextEx());
            }
        });


    }

    public interface Listener {
        void cancleListener();

        void confireListener(int id, String money);
    }
}
