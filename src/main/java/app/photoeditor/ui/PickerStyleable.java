package app.photoeditor.ui;

import com.drasavio.android.R;

/**
 * The styleable array that the slide colour pickers read by index in obtainStyledAttributes: the
 * R.styleable array of res/values/attrs.xml, whose attributes are numbered in index order (0 border
 * colour, 1 border width, 2 colour-array resource, 3 initial colour).
 */
public final class PickerStyleable {
    public static final int[] colorPicker = R.styleable.SlideColorPicker;
}
