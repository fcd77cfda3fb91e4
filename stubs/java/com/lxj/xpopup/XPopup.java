// Stand-in for the XPopup library (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {

        private View mAtView;
        private SimpleCallback mCallback;

        public Builder(Context context) {
        }

        /** 弹窗关闭后总是保留，可再次 show() */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        public Builder atView(View atView) {
            mAtView = atView;
            return this;
        }

        // 以下几项是整屏弹窗的外观；贴在锚点下的小窗不用它们
        public Builder hasNavigationBar(boolean hasNavigationBar) {
            return this;
        }

        public Builder hasStatusBar(boolean hasStatusBar) {
            return this;
        }

        public Builder navigationBarColor(int color) {
            return this;
        }

        /**
         * Ignored in this stub, so no dimmed backdrop appears; the library dims the screen behind
         * the popup unless this is false.
         */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            mCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(mAtView, mCallback);
            return popupView;
        }
    }
}
