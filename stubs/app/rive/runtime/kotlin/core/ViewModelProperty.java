// Stand-in for Rive's view-model number property (app.rive:rive-android, not resolvable here): keeps its value.
package app.rive.runtime.kotlin.core;

public class ViewModelProperty {
    private float value;

    public float getValue() { return value; }

    public void setValue(float value) { this.value = value; }
}
