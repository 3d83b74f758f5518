// Stand-in for the app's GL effects renderer, which is not rebuilt: the effect parameters of the config's layout; it only keeps the layout.
package app.layout;

public class LayoutComputer {
    public final int layout;

    public LayoutComputer(int layout) {
        this.layout = layout;
    }
}
