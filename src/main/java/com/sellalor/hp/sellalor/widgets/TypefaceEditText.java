package com.sellalor.hp.sellalor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import com.sellalor.hp.sellalor.R;
import com.google.android.material.textfield.TextInputEditText;

public class TypefaceEditText extends TextInputEditText {

    private static final String TAG = "EditText";
    private Typeface mTypeface;

    /**
     * Simple constructor to use when creating a TextView from code.
     *
     * @param context the context in which the view is running
     */
    public TypefaceEditText(Context context) {
        super(context);
    }

    /**
     * Constructor that is called when inflating a TextView from XML. This is called
     * when a TextView is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of 0, so
     * the only attribute values applied are those in the Context's Theme and the given
     * AttributeSet.
     *
     * @param context the context in which the view is running
     * @param attrs   the attributes defined for this TextView
     */
    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs, 0);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style.
     *
     * @param context   the Context the view is running in, through which it can
     *                  access the current theme, resources, etc.
     * @param attrs     the attributes of the XML tag that is inflating the view
     * @param defStyle  the default style to apply to this view. If this parameter is 0,
     *                  no style will be applied (beyond what is included in the theme).
     */
    public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs, defStyle);
    }

    public void setCustomFont(Context context, AttributeSet attrs, int defStyle) {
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
        textViewAttributesArray.recycle();
    }
}
