// Stand-in for the streaming SDK's camera (no public Maven): a width and height.
package com.ss.avframework.ttvecamera;

public class TEFrameSizei {
    public int width;
    public int height;

    public TEFrameSizei() { }

    public TEFrameSizei(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TEFrameSizei && ((TEFrameSizei) o).width == width && ((TEFrameSizei) o).height == height;
    }

    @Override
    public int hashCode() { return width * 31 + height; }

    @Override
    public String toString() { return width + "x" + height; }
}
