// Stand-in for MPAndroidChart (not served): what every chart part keeps: a is whether it shows, d its text size, e its text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean a = true;
    public float d = 10f;
    public int e = Color.BLACK;
}
