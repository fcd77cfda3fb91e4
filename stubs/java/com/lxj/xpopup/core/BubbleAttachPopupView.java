// Stand-in for the XPopup library (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 气泡弹窗：自己画出带上箭头的气泡背景，内容来自 getImplLayoutId()。
 */
public abstract class BubbleAttachPopupView extends BasePopupView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mShadowSize;
    private int mArrowWidth;
    private int mArrowHeight;

    public BubbleAttachPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        mPaint.setColor(Color.WHITE);
    }

    protected abstract int getImplLayoutId();

    /** 填入内容，子类在 super.onCreate() 之后即可 findViewById */
    @Override
    protected void onCreate() {
        inflate(getContext(), getImplLayoutId(), this);
    }

    public void setBubbleBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setBubbleShadowSize(int size) {
        mShadowSize = size;
        mPaint.setShadowLayer(size, 0, 0, 0x40000000);
        updatePadding();
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        mArrowWidth = width;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        mArrowHeight = height;
        updatePadding();
        return this;
    }

    /** 气泡和箭头的圆角 */
    public BubbleAttachPopupView setArrowRadius(int radius) {
        mPaint.setPathEffect(new CornerPathEffect(radius));
        invalidate();
        return this;
    }

    // 内容放在气泡体内：上边留出箭头，四周留出阴影
    private void updatePadding() {
        setPadding(mShadowSize, mShadowSize + mArrowHeight, mShadowSize, mShadowSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = mShadowSize;
        float top = mShadowSize + mArrowHeight;
        float right = getWidth() - mShadowSize;
        float bottom = getHeight() - mShadowSize;
        float center = getWidth() / 2f;
        mPath.reset();
        mPath.moveTo(left, top);
        mPath.lineTo(center - mArrowWidth / 2f, top);
        // The arrow is always at the top center and points up in this stub; the library can flip
        // the bubble above the anchor and aim the arrow at it.
        mPath.lineTo(center, mShadowSize);
        mPath.lineTo(center + mArrowWidth / 2f, top);
        mPath.lineTo(right, top);
        mPath.lineTo(right, bottom);
        mPath.lineTo(left, bottom);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
