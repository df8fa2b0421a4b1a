package app.receipt

/** One cash transaction of the printed shift report; the amount is already signed and formatted. */
class TransactionRowUi(
    @JvmField val description: String,
    @JvmField val amount: String,
    @JvmField val isPositive: Boolean,
)
