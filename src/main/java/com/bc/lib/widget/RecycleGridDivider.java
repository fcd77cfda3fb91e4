/*
 * Item decoration that spaces cells of a GridLayoutManager grid: getItemOffsets gives each cell
 * side insets of half the spacing, none on the outer edge of the first and last columns, and a
 * full-spacing top gap on every row after the first. The color and paint are prepared in the
 * constructor, while onDraw only defers to the superclass.
 */
package com.bc.lib.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private int space; // 定义Item 边距宽度
    private int color; // 另外绘制分割线的颜色
    private Paint mPaint; // 画笔

    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space, 0);
    }

    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }


    private void initPaint() {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    //设置画笔
        mPaint.setColor(color);  // 设置颜色
        mPaint.setStyle(Paint.Style.FILL);  // 实心
        mPaint.setStrokeWidth(space); //设置宽度相当于分割线高度
    }

    // 设置分割线
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws if the RecyclerView uses any other layout manager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        // Integer halving: space 10 gives 5 per side, so two neighbours add up to 10; the default
        // space 1 gives 0, leaving only the top gap.
        int space2 = space / 2; //空隙

        int position = parent.getChildAdapterPosition(view); // 获取每个Item 的 position位置
        // The first row gets no top gap. Columns get the same side insets as in later rows.
        if (position < spanCount) {
            // 第一行
            int column = position % spanCount;
            if (column == 0) {
                // 第一列
                outRect.set(0, 0, space2, 0);
            } else if (column == spanCount - 1) {
                // 右边列
                outRect.set(space2, 0, 0, 0);
            } else {
                //中间
                outRect.set(space2, 0, space2, 0);
            }
        } else {
            int column = position % spanCount;
            if (column == 0) {
                outRect.set(0, space, space2, 0);
            } else if (column == spanCount - 1) {
                outRect.set(space2, space, 0, 0);
            } else {
                // Example: span 3, space 10, position 4 is column 1 of the second row, so it gets
                // insets (5, 10, 5, 0).
                outRect.set(space2, space, space2, 0);
            }

        }

    }

    /**
     * onDraw() 在 onDrawOver() 之前执行，绘制在 Item 下方
     */
    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
