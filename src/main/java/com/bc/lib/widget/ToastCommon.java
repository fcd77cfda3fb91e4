/*
 * Process-wide toast helper around one shared Toast: init stores the context and creates the
 * Toast, and each showToast call builds a custom centered view, sets the text and shows it. init
 * must run before any showToast, which throws otherwise.
 */
package com.bc.lib.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bc.lib.R;
import com.bc.lib.init.AppContext;

public class ToastCommon {

    private TextView toastContent;//设置内容View
    private static Toast mToast;
    private Context mContext;


    private ToastCommon() {

    }


    /**
     * Holder class: the JVM creates the instance lazily and only once, on the first access through
     * getInstance or init.
     */
    private final static class Helper {
        public static final ToastCommon INSTACE = new ToastCommon();
    }

    public static ToastCommon getInstance() {
        return ToastCommon.Helper.INSTACE;

    }

    /**
     * 建议放到Application中来赋值
     *
     * @param context 参数
     */
    public static void init(Context context) {
        ToastCommon.Helper.INSTACE.mContext = context;
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

    }

    public void showToast(int restId) {
        if (mContext == null) {
            throw new RuntimeException("Please init the Context before showToast");
        }

        // The resource id is resolved to text through the stored context, then passed to the
        // CharSequence overload.
        showToast(mContext.getResources().getText(restId));
    }

    /**
     * @param sequence CharSequence 要显示的文字
     */
    public void showToast(CharSequence sequence) {
        if (mContext == null) {
            throw new RuntimeException("Please init the Context before showToast");
        }
        //Gravity  居中显示
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // LENGTH_SHORT = 0 短时间显示Toast消息
        // LENGTH_LONG = 1 长时间显示Toast消息
        mToast.setDuration(Toast.LENGTH_SHORT);

        // A fresh view is inflated on every call from the application context, not from mContext.
        View view = LayoutInflater.from(AppContext.getInstance().getApplication()).inflate(R.layout.common_toast, null);
        // 获得TextView
        toastContent = view.findViewById(R.id.toast_content);

        mToast.setView(view);

        toastContent.setText(sequence);
        mToast.show();
    }
}
