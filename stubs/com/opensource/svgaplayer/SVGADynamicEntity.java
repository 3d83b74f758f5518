// Stand-in for SVGAPlayer's per-animation replacements (not served): the app sets none.
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
}
