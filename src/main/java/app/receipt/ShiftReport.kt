package app.receipt

/**
 * What the printed shift report shows, every amount already formatted. Built from the shift summary
 * (positional) and from a history shift (named); CompatUtils.printShiftReport reads it by the
 * template's names.
 */
class ShiftReport(
    staffName: String,
    @JvmField val openedAt: String?,
    @JvmField val closedAt: String?,
    @JvmField val shiftNumber: String?,
    @JvmField val date: String?,
    @JvmField val openingDeposit: String?,
    productRows: List<ProductRowUi>?,
    transactions: List<TransactionRowUi>?,
    revenue: String?,
    @JvmField val netTransactions: String?,
    @JvmField val expectedCash: String?,
    actualCash: String?,
    @JvmField val discrepancy: String?,
    discrepancyIsPositive: Boolean,
    currencySymbol: String,
) {
    @JvmField val cashierName: String = staffName
    @JvmField val productRows: List<ProductRowUi>? = productRows
    @JvmField val cashTransactionRows: List<TransactionRowUi>? = transactions
    @JvmField val totalRevenue: String? = revenue
    @JvmField val totalCashier: String? = actualCash
    @JvmField val discrepancyOk: Boolean = discrepancyIsPositive
    /** Fills the total column's header (print_col_total_euro). */
    @JvmField val totalEuroArg: String = currencySymbol
}
