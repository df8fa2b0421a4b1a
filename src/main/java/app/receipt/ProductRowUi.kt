package app.receipt

/** One product line of the printed shift report: the bakes, totals and formatted amounts. */
class ProductRowUi(
    @JvmField val name: String,
    bakingCounts: List<Int>,
    bakedTotal: Int,
    @JvmField val leftover: Int,
    @JvmField val sold: Int,
    priceAtOpen: String,
    revenue: String,
) {
    @JvmField val bakingEntries: List<Int> = bakingCounts
    @JvmField val total: Int = bakedTotal
    @JvmField val price: String = priceAtOpen
    @JvmField val amount: String = revenue
}
