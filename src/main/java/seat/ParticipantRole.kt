package seat

/**
 * The seat layouts of a meeting room by name: Pn shows n seats side by side, L1 one large seat.
 * nums is the number of seats the layout holds.
 */
enum class ParticipantRole(val nums: Int) {
    P1(1), P2(2), P3(3), P4(4), P5(5), P6(6), P7(7), P8(8), P9(9), L1(1)
}
