/*
 * Holds a static, mutable list of two lowercase device model names, filled once when the class
 * loads.
 */
package app.camera;

import java.util.ArrayList;

public abstract class CameraQuirks {
    public static final ArrayList quirkModels;

    static {
        ArrayList arrayList = new ArrayList();
        quirkModels = arrayList;
        arrayList.add("mx4 pro");
        quirkModels.add("vivo y79a");
    }
}
