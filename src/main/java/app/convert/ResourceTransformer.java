package app.convert;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/** Turns one resource into another. */
public interface ResourceTransformer {
  /**
   * May return the input itself, or release it and return a new resource.
   */
  Resource transform(Resource toTransform, Options options);
}
