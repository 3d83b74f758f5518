// Stand-in for SmartFileBrowser's selection state (library not served): how many items are picked,
// held in the picker's view model.
package browser;

public class SelectionState {
    public int count;
}
