/*
 * A ListView that measures itself tall enough to hold all of its rows, so the list does not scroll
 * within its own bounds.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest.OnwardMultiple;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {
    public NonScrollListView (Context context) {
        super(context);
    }

    public NonScrollListView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Measure with the largest possible height so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the full measured height into the layout params makes the parent give this view
        // room for every row.
        params.height =   getMeasuredHeight();

    }
}
