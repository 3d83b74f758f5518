// Stand-in for Rive's RiveAnimationView (app.rive:rive-android, not resolvable here and native):
// a plain view that keeps its file, state-machine inputs and event listeners, and draws and plays nothing.
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;

import app.rive.runtime.kotlin.controllers.RiveFileController;
import app.rive.runtime.kotlin.core.File;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class RiveAnimationView extends RiveTextureView {
    private File file;
    private final Map<String, Object> inputs = new LinkedHashMap<>();
    private final List<RiveFileController.RiveEventListener> eventListeners = new ArrayList<>();

    public RiveAnimationView(Context context) { super(context); }

    public RiveAnimationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public File getFile() { return file; }

    public void addEventListener(RiveFileController.RiveEventListener listener) { eventListeners.add(listener); }

    public void removeEventListener(RiveFileController.RiveEventListener listener) { eventListeners.remove(listener); }

    public void setBooleanState(String stateMachineName, String inputName, boolean value) {
        inputs.put(stateMachineName + "/" + inputName, value);
    }

    public void setNumberState(String stateMachineName, String inputName, float value) {
        inputs.put(stateMachineName + "/" + inputName, value);
    }

    public void setMultipleStates(ChangedInput... changedInputs) {
        for (ChangedInput input : changedInputs) {
            inputs.put(input.getStateMachineName() + "/" + input.getName(), input.getValue());
        }
    }

    /** Stops the playing animations: nothing plays in this stand-in, so there is nothing to stop. */
    public void stop() { }

    /** The value last set for a state-machine input, or null. */
    public Object getInput(String stateMachineName, String inputName) {
        return inputs.get(stateMachineName + "/" + inputName);
    }

    /** File-loaded callbacks: each keeps the loaded file on the view. */
    public static Object c(RiveAnimationView view, File file) { view.file = file; return Unit.INSTANCE; }

    public static Object d(RiveAnimationView view, File file) { view.file = file; return Unit.INSTANCE; }

    public static Object g(RiveAnimationView view, File file) { view.file = file; return Unit.INSTANCE; }

    public static Object h(RiveAnimationView view, File file) { view.file = file; return Unit.INSTANCE; }

    /** Load-error callback: there is nothing to load, so it does nothing. */
    public static void e(String name, Object error) { }
}
