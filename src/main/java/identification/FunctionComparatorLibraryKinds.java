package identification;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * The kinds of FunctionComparator that no code of the app constructs, moved out of it: merged
 * comparators of the identity-check SDK's face detector. Each is a comparator made of a two-argument
 * function, whose numeric result is the comparison value, as in FunctionComparator's kind 0.
 */
public final class FunctionComparatorLibraryKinds implements Comparator {

  public final int kind;
  public final Function2 function;

  public FunctionComparatorLibraryKinds(Function2 function2, int kind) {
    this.kind = kind;
    this.function = function2;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    Function2 function = this.function;
    switch (kind) {
      case 1:
        return ((Number) function.invoke(obj, obj2)).intValue();

      default:
        return ((Number) function.invoke(obj, obj2)).intValue();
    }
  }
}
