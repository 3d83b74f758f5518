// Stand-in for MPAndroidChart (not served): the chart's legend settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
