// Stand-in for the streaming SDK's camera (no public Maven): a capture listener that also takes AR frames.
package com.ss.avframework.ttvecamera.provider;

public class CaptureListenerWithAR extends CaptureListener {
}
