package com.mibevia.android.CustomViews.Tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.mibevia.android.R;

/**
 * Holds hardcoded values and other configuration details used in the TagChip View.
 */
public class TagChipLayoutConfiguration {

    private int maxLines = Integer.MAX_VALUE;

    public TagChipLayoutConfiguration(Context c, AttributeSet attrs){

        // attrs is null when the one-argument TagChip constructor is used, and then the default is
        // kept.
        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.TagChip);
        try {
            // If the attribute is absent, there is no line limit.
            maxLines = a.getInt(R.styleable.TagChip_android_maxLines, Integer.MAX_VALUE);
        }finally {
            // The TypedArray is recycled even if reading fails.
            a.recycle();
        }
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this.maxLines;
    }

}
