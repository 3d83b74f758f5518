// Stand-in for the app's GL effects renderer, which is not rebuilt: the requested preview mode (camera facing, as text) and size.
package app.preview;

public class PreviewSize {
    public String mode;
    public int width;
    public int height;
}
