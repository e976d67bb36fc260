/*
 * Text view that loads its typeface from the app's assets under fonts/. It uses the file named by
 * the first attribute of the TypeFaceTextView styleable, or Roboto-Regular.ttf when that attribute
 * is not set.
 */
package com.sellalor.hp.sellalor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellalor.hp.sellalor.R;

public class TypefaceTextView extends AppCompatTextView {

    private static final String TAG = "TextView";
    private Typeface mTypeface;

    /**
     * The code-only constructor skips setCustomFont, so views made this way keep the default
     * typeface.
     */
    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs, defStyleAttr);
    }

    /**
     * Attribute index 0 is the first attribute of the styleable. If loading throws, only a warning
     * with the view id is logged and mTypeface keeps its previous value. On the first call that
     * value is null, so the default typeface is used.
     */
    private void setCustomFont(Context context, AttributeSet attrs, int defStyle) {
        TypedArray textViewAttributesArray = getContext().obtainStyledAttributes(attrs, R.styleable.TypeFaceTextView, defStyle, 0);
        try {
            if (textViewAttributesArray.hasValue(0)) {
                String fontName = textViewAttributesArray.getString(0);
                mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", fontName));
            } else {
                mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", "Roboto-Regular.ttf"));
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not get typeface: " + e.getMessage() + " " + getId());
        }
        this.setTypeface(mTypeface);
        // The TypedArray is released only after the typeface is applied; the catch above handles
        // exceptions from the asset lookup first.
        textViewAttributesArray.recycle();
    }
}
