package hex

/** Upper-case hexadecimal digits, indexed by nibble value. */
object HexUtil {
    @JvmField
    val HEX_DIGITS: CharArray = "0123456789ABCDEF".toCharArray()
}
