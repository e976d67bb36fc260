/*
 * Base activity that plays slide animations. onCreate sets onStartCount to 1 for a fresh start,
 * and the first onStart raises it to 2. So only later restarts, or any start after restoring saved
 * state, play the right-slide transition.
 */
package com.sellalor.hp.mygmr_group.ExtraClasses;

import android.app.Activity;
import android.os.Bundle;

import com.sellalor.hp.sellalor.R;

public class RootActivity extends Activity
{
    int onStartCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceSate)
    {
        super.onCreate(savedInstanceSate);
        onStartCount = 1;
        if (savedInstanceSate == null)
        {

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
        else
        {
            onStartCount = 2;
        }
    }


    @Override
    protected void onStart()
    {
        super.onStart();
        if (onStartCount > 1)
        {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

        }
        else if (onStartCount == 1)
        {
            onStartCount++;
        }

    }
}
