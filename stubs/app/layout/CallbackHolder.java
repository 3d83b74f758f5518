// Stand-in for the app's GL effects renderer, which is not rebuilt: the beauty parameters; it only keeps the value it was made with.
package app.layout;

public class CallbackHolder {
    public final int value;

    public CallbackHolder(int value) {
        this.value = value;
    }
}
