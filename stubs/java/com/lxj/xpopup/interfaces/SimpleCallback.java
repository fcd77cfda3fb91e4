// Stand-in for the XPopup library (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    /** 点击弹窗外部关闭弹窗时回调 */
    public void onClickOutside(BasePopupView popupView) {
    }
}
