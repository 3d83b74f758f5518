/*
 * Holds shared PropertyKey constants for the image destination, link-replacement-text and size
 * attributes.
 */
package image.attributes;

import props.PropertyKey;

public abstract class ImageAttributes {
    public static final PropertyKey destinationKey = new PropertyKey("image-destination");
    public static final PropertyKey linkTextKey = new PropertyKey("image-replacement-text-is-link");
    public static final PropertyKey sizeKey = new PropertyKey("image-size");
}
