package extensions

/** Whether the value is true; null counts as false. */
fun Boolean?.isTrue(): Boolean = this == true
