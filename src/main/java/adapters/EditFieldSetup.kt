package adapters

import com.google.android.material.textfield.TextInputLayout

/**
 * Gives an input field's outlined box the same corner radius on all four corners.
 */
fun setupEditField(layout: TextInputLayout, cornerRadius: Float) {
    layout.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
}
