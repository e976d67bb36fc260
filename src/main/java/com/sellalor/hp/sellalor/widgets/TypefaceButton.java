package com.sellalor.hp.sellalor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.sellalor.hp.sellalor.R;

public class TypefaceButton extends AppCompatButton {
    private static final String TAG = "Button";
    private Typeface mTypeface;
    /**
     * Simple constructor to use when creating a Button from code.
     *
     * @param context The Context the Button is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public TypefaceButton(Context context) {
        super(context);
    }

    /**
     * Constructor that is called when inflating a Button from XML.
     *
     * @param context The Context the Button is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the Button.
     */
    public TypefaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs, 0);
    }


    /**
     * Perform inflation from XML and apply a class-specific base style.
     *
     * @param context  The Context the Button is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the Button.
     * @param defStyle The default style to apply to this Button. If 0, no style
     *                 will be applied (beyond what is included in the theme).
     */
    public TypefaceButton(Context context, AttributeSet attrs, int defStyle) {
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
