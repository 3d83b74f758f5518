package provided

/** A value that a payment.ResultProvider hands out; no caller reads a member of it. */
interface ProvidedValue
