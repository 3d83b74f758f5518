// Stand-in for SVGAPlayer's parsed animation (not served): holds the drawing settings only.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public boolean antiAlias = true;
}
