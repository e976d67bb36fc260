/*
 * Stand-in for SearchableSpinner (com.toptoche.searchablespinner:searchablespinnerlibrary), which
 * Maven Central does not serve, written from the app's calls.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A Spinner that picks its items through the normal Spinner dropdown. It has no search dialog, so
 * the label given to setPositiveButton is only kept.
 */
public class SearchableSpinner extends Spinner {

    private String positiveButtonText;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPositiveButton(String strPositiveButtonText) {
        positiveButtonText = strPositiveButtonText;
    }
}
