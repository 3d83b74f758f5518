// Stand-in for PhotoView (not served): plain image view.
package com.github.chrisbanes.photoview;

public class PhotoView {
    public Object getScale() { return null; }
    public void setOnClickListener(Object p0) { }
}
