// Stand-in for the identity-check SDK's image view (not served): a plain image view.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SNSImageView extends AppCompatImageView {
    public SNSImageView(Context context) {
        super(context);
    }

    public SNSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
