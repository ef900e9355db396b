/*
 * Sizes an image view so its height follows its measured width times an aspect ratio read once
 * from the app's image config, which also supplies the scale type.
 */
package com.obvador.app.platform.view.product.thumbnail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvador.app.platform.AppConfig;

/**
 * Displays an image of a defined aspect ratio.
 */
@Deprecated
public class AspectRatioImageView extends AppCompatImageView {

    private float aspectRatio;

    public AspectRatioImageView(final Context context,
                                AttributeSet attrs) {
        super(context, attrs);

        initAspectRatio();
    }

    private void initAspectRatio() {
        aspectRatio = AppConfig.getImageConfig().getAspectRatio();
        setScaleType(AppConfig.getImageConfig().getScaleType());
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Height is width times ratio, truncated: width 301 and ratio 1.5 give 451.5, stored as
        // 451.
        setMeasuredDimension(width, (int) (width * aspectRatio));
    }
}
