/*
 * Toolbar that draws its own layout: the inflated back icon, centered title and right-side views
 * replace Toolbar's built-in navigation, so the overridden navigation setters act on the back
 * icon. Callers set the title and right image through setters and reach the other views through
 * getters to set text or listeners.
 */
package com.bc.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bc.lib.R;

/**
 * 标题栏：左侧返回键，居中标题，右侧 tvRight2、文字按钮和图片按钮。
 * 返回键就是导航图标：setNavigationIcon / setNavigationOnClickListener 都作用在 getBackImageView() 上。
 */
public class IToolBar extends Toolbar {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvRight2;
    private ImageView ivRight;

    public IToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 去掉 Toolbar 默认的左侧缩进，返回键贴边
        setContentInsetsAbsolute(0, 0);
        // Inflated with attachToRoot true, so the layout's views become children of this toolbar
        // and the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.m_base_toolbar, this, true);
        ivBack = findViewById(R.id.toolbar_back);
        tvTitle = findViewById(R.id.toolbar_title);
        tvRight = findViewById(R.id.toolbar_right);
        tvRight2 = findViewById(R.id.toolbar_right2);
        ivRight = findViewById(R.id.ivRight);
        // 未设置导航监听时（如 Fragment 里的标题栏）按返回键处理
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can go back; with any other context, such as a wrapped
                // one, the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    /**
     * null 隐藏返回键，其他图标替换返回图片并显示
     */
    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        ivBack.setImageDrawable(icon);
        ivBack.setVisibility(icon == null ? GONE : VISIBLE);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        // Replaces the back-press listener set in the constructor; passing null leaves the icon
        // with no click action.
        ivBack.setOnClickListener(listener);
    }

    public void setTitleContent(String title) {
        tvTitle.setText(title);
    }

    public void setRightImage(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public ImageView getBackImageView() {
        return ivBack;
    }

    public ImageView getRightImageView() {
        return ivRight;
    }

    public TextView getRightView() {
        return tvRight;
    }

    public TextView getTvRight2() {
        return tvRight2;
    }
}
