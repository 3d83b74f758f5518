package app.adapter

/** One row of the seat picker: its option and the seat number it stands for (-1 for "C"). */
class OptionItem(val option: EmptyOption, val value: Int)

/** An option that shows only its label. */
class EmptyOption(val label: String)
