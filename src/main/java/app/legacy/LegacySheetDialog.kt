package app.legacy

/** Marks a sheet of the older style; BaseBindingFragment.isLegacySheet tells them apart by it. */
interface LegacySheetDialog
