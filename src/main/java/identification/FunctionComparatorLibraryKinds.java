package identification;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * The kinds of FunctionComparator that no code of the app constructs, moved out of it: merged
 * comparators of the identity-check SDK's face detector, whose classes exist nowhere in the tree,
 * so this file stays out of the build.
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
        return com.ixrevan.sns.internal.ml.facedetector.utils.b_2.a(function, obj, obj2);

      default:
        return com.ixrevan.sns.internal.ml.facedetector.utils.b_2.b(function, obj, obj2);
    }
  }
}
