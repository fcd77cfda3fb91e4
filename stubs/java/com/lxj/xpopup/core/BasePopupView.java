// Stand-in for the XPopup library (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 弹窗本身就是内容视图，显示时放进 PopupWindow，挂在锚点下方；点击外部关闭并回调 onClickOutside。
 */
public class BasePopupView extends FrameLayout {

    private View mAtView;
    private SimpleCallback mCallback;
    private PopupWindow mWindow;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setPopupInfo(View atView, SimpleCallback callback) {
        mAtView = atView;
        mCallback = callback;
    }

    /** 第一次 show() 前调用一次 */
    protected void onCreate() {
    }

    public void show() {
        if (mWindow == null) {
            onCreate();
            mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mWindow.setOutsideTouchable(true);
            mWindow.setTouchInterceptor(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || (event.getAction() == MotionEvent.ACTION_DOWN
                            && (event.getX() < 0 || event.getY() < 0
                            || event.getX() >= v.getWidth() || event.getY() >= v.getHeight()));
                    if (!outside) {
                        return false;
                    }
                    dismiss();
                    // The callback here only hears outside taps; the library's callback also gets
                    // show and dismiss events.
                    mCallback.onClickOutside(BasePopupView.this);
                    return true;
                }
            });
        }
        // 水平居中在锚点下方
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mWindow.showAsDropDown(mAtView, (mAtView.getWidth() - getMeasuredWidth()) / 2, 0);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
