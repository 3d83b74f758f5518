package app.photoeditor.ui;

/**
 * Hears the colour that HorizontaSlideColorPicker picks: on a touch, on a resize and when it is set.
 */
public interface HorizontalColorListener {

    void onColorPicked(int color);
}
