// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.header.MaterialHeader), not served: the header
// a layout puts first inside SmartRefreshLayout. It takes no height; the spinner of the SwipeRefreshLayout that
// SmartRefreshLayout wraps its content in shows the refresh.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHeader extends View {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }
}
