package identification;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparator whose behaviour is chosen by kind.
 */
public final class FunctionComparator implements Comparator {

  public final int kind;
  public final Function2 function;

  public FunctionComparator(Function2 function2, int kind) {
    this.kind = kind;
    this.function = function2;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    Function2 function = this.function;
    // Kind 0 (the only kind the app constructs) uses the function's numeric result directly as
    // the comparison value. The other kinds, merged comparators over classes that exist nowhere
    // in the tree, are in FunctionComparatorLibraryKinds.
    int i = IdentificationCameraFragment.INITIAL_STATE;
    return ((Number) function.invoke(obj, obj2)).intValue();
  }
}
