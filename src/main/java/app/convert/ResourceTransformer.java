package app.convert;

import options.BaseLiveFragment;

import loading.PendingAction;

/** Turns one resource into another. */
public interface ResourceTransformer {
  /**
   * May return the input itself, or release it and return a new resource.
   */
  PendingAction transform(PendingAction toTransform, BaseLiveFragment options);
}
