/*
 * Dispatches on a fixed integer index to one of many small functions behind one Function1
 * signature. Those functions read widget text, step SQLite statements, sum cash transactions with
 * BigDecimal, run fixed SELECT, COUNT and UPDATE statements on a SQLiteConnection, map rows into
 * entities, and unwrap Android contexts. Callers pass the argument as Any? and must pair each
 * index with the type its branch casts to, or the cast throws; an index with no branch throws
 * IllegalArgumentException. Branches that prepare a statement close it in finally, while branches
 * handed a statement leave it open for the caller. The file-level suppression lets it call helpers
 * from androidx.room.util that Kotlin visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.query

import android.content.Context
import android.content.ContextWrapper
import android.widget.EditText
import app.entity.CashTransactionEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.ShiftEntity
import app.entity.StaffEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import java.math.BigDecimal

/**
 * Runs one of several query and mapping functions, chosen by [index].
 */
class DbQueryFunction(val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
          /**
           * List casts cannot check element types at runtime, so a list of the wrong entity fails
           * later, inside filter or map, rather than at the cast.
           */
          @Suppress("UNCHECKED_CAST")
          override fun invoke(p1: Any?): Any? = when (index) {
    // Converts the Editable to a String, giving a snapshot of the text at the time of the call.
    0 -> (p1 as EditText).getText().toString()
    // Advances the caller's statement by one row and returns true only if a row is now available;
    // the statement is not closed here.
    1 -> (p1 as SQLiteStatement).step()
    // Collects the first column of every remaining row as Int; the caller owns the statement,
    // including binding and closing.
    2 -> run {
        val st = p1 as SQLiteStatement
        buildList {
            // toInt keeps only the low 32 bits, so values beyond Int range wrap instead of
            // failing.
            while (st.step()) add(st.getLong(0).toInt())
        }
    }
    // Sums only live positive amounts. For amounts 5.00, -2.50, 3 and a deleted 10, this gives
    // 8.00, because BigDecimal.add keeps the larger scale. An empty list gives BigDecimal.ZERO.
    3 -> (p1 as List<CashTransactionEntity>)
        .filter { !it.isDeleted && it.amount.toBigDecimal() > BigDecimal.ZERO }
        .fold(BigDecimal.ZERO) { acc, t -> acc.add(t.amount.toBigDecimal()) }
    // Sums only live negative amounts, so the result is zero or below; with the same sample it
    // gives -2.50.
    4 -> (p1 as List<CashTransactionEntity>)
        .filter { !it.isDeleted && it.amount.toBigDecimal() < BigDecimal.ZERO }
        .fold(BigDecimal.ZERO) { acc, t -> acc.add(t.amount.toBigDecimal()) }
    // distinct keeps the first occurrence of each id in list order.
    5 -> (p1 as List<PriceSnapshotEntity>)
        .map { it.productId }
        .distinct()
    // Net total of all non-deleted rows; with the same sample it gives 5.50, which is 8.00 plus
    // -2.50.
    7 -> (p1 as List<CashTransactionEntity>)
        .filter { !it.isDeleted }
        .fold(BigDecimal.ZERO) { acc, t -> acc.add(t.amount.toBigDecimal()) }
    8 -> {
        p1 as StaffEntity
        Unit
    }
    // uppercase() is locale-invariant in Kotlin, so "  ab1 " becomes "AB1" on every device.
    9 -> (p1 as String).trim().uppercase()
    // Java's Formatter treats a negative Byte as unsigned for %x, so 10 gives "0a" and -1 gives
    // "ff", always two digits.
    12 -> "%02x".format(p1 as Byte)
    13 -> {
        // SELECT * is safe to map because each column is found by name below, not by position.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM products ORDER BY createdAt ASC")
        try {
            // All lookups run before the first step, so a missing column throws before any row is
            // read.
            val ids = getColumnIndexOrThrow(st, "id")
            val names = getColumnIndexOrThrow(st, "name")
            val prices = getColumnIndexOrThrow(st, "price")
            val archived = getColumnIndexOrThrow(st, "isArchived")
            val createdAt = getColumnIndexOrThrow(st, "createdAt")
            val updatedAt = getColumnIndexOrThrow(st, "updatedAt")
            val list = ArrayList<ProductEntity>()
            // An empty table yields an empty list, never null.
            while (st.step()) {
                list.add(
                    ProductEntity(
                        st.getText(ids),
                        st.getText(names),
                        st.getText(prices),
                        st.getLong(archived).toInt() != 0,
                        st.getLong(createdAt),
                        st.getLong(updatedAt)
                    )
                )
            }
            list
        } finally {
            // finally closes the statement on success and on exceptions from lookup or mapping
            // alike.
            st.close()
        }
    }
    14 -> {
        // Same mapping as index 13, but the WHERE clause means every returned product has its
        // archived flag false.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM products WHERE isArchived = 0 ORDER BY createdAt ASC")
        try {
            val ids = getColumnIndexOrThrow(st, "id")
            val names = getColumnIndexOrThrow(st, "name")
            val prices = getColumnIndexOrThrow(st, "price")
            val archived = getColumnIndexOrThrow(st, "isArchived")
            val createdAt = getColumnIndexOrThrow(st, "createdAt")
            val updatedAt = getColumnIndexOrThrow(st, "updatedAt")
            val list = ArrayList<ProductEntity>()
            while (st.step()) {
                list.add(
                    ProductEntity(
                        st.getText(ids),
                        st.getText(names),
                        st.getText(prices),
                        st.getLong(archived).toInt() != 0,
                        st.getLong(createdAt),
                        st.getLong(updatedAt)
                    )
                )
            }
            list
        } finally {
            st.close()
        }
    }
    15 -> {
        // Runs the same query and mapping as index 14.
        val st = (p1 as SQLiteConnection).prepare(
            "SELECT * FROM products WHERE isArchived = 0 ORDER BY createdAt ASC"
        )
        try {
            val ids = getColumnIndexOrThrow(st, "id")
            val names = getColumnIndexOrThrow(st, "name")
            val prices = getColumnIndexOrThrow(st, "price")
            val archived = getColumnIndexOrThrow(st, "isArchived")
            val createdAt = getColumnIndexOrThrow(st, "createdAt")
            val updatedAt = getColumnIndexOrThrow(st, "updatedAt")
            val list = ArrayList<ProductEntity>()
            while (st.step()) {
                list.add(
                    ProductEntity(
                        st.getText(ids),
                        st.getText(names),
                        st.getText(prices),
                        st.getLong(archived).toInt() != 0,
                        st.getLong(createdAt),
                        st.getLong(updatedAt)
                    )
                )
            }
            list
        } finally {
            st.close()
        }
    }
    16 -> {
        // Picks the closed shift with the latest openedAt, not the latest closedAt. With closed
        // shifts opened at 100 and 200, the one opened at 200 is returned even if the other closed
        // later.
        val st = (p1 as SQLiteConnection).prepare(
            "SELECT * FROM shifts WHERE status = 'CLOSED' ORDER BY openedAt DESC LIMIT 1"
        )
        try {
            val ids = getColumnIndexOrThrow(st, "id")
            val staffIds = getColumnIndexOrThrow(st, "staffId")
            val deposits = getColumnIndexOrThrow(st, "openingDeposit")
            val statuses = getColumnIndexOrThrow(st, "status")
            val openedAts = getColumnIndexOrThrow(st, "openedAt")
            val closedAts = getColumnIndexOrThrow(st, "closedAt")
            val revenues = getColumnIndexOrThrow(st, "revenue")
            val netTxs = getColumnIndexOrThrow(st, "netTransactions")
            val expectedCashes = getColumnIndexOrThrow(st, "expectedCash")
            val actualCashes = getColumnIndexOrThrow(st, "actualCash")
            val discrepancies = getColumnIndexOrThrow(st, "discrepancy")
            if (st.step()) {
                // Each nullable column is checked with isNull first, so a SQL NULL reaches the
                // entity as Kotlin null instead of a converted default such as 0.
                ShiftEntity(
                    st.getText(ids),
                    st.getText(staffIds),
                    st.getText(deposits),
                    st.getText(statuses),
                    st.getLong(openedAts),
                    if (st.isNull(closedAts)) null else st.getLong(closedAts),
                    if (st.isNull(revenues)) null else st.getText(revenues),
                    if (st.isNull(netTxs)) null else st.getText(netTxs),
                    if (st.isNull(expectedCashes)) null else st.getText(expectedCashes),
                    if (st.isNull(actualCashes)) null else st.getText(actualCashes),
                    if (st.isNull(discrepancies)) null else st.getText(discrepancies),
                )
            } else {
                // No closed shift gives null, not an exception.
                null
            }
        } finally {
            st.close()
        }
    }
    17 -> {
        // With no ORDER BY, if several rows are OPEN, the one returned is whichever SQLite yields
        // first; none gives null.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM shifts WHERE status = 'OPEN' LIMIT 1")
        try {
            val ids = getColumnIndexOrThrow(st, "id")
            val staffIds = getColumnIndexOrThrow(st, "staffId")
            val deposits = getColumnIndexOrThrow(st, "openingDeposit")
            val statuses = getColumnIndexOrThrow(st, "status")
            val openedAts = getColumnIndexOrThrow(st, "openedAt")
            val closedAts = getColumnIndexOrThrow(st, "closedAt")
            val revenues = getColumnIndexOrThrow(st, "revenue")
            val netTxs = getColumnIndexOrThrow(st, "netTransactions")
            val expectedCashes = getColumnIndexOrThrow(st, "expectedCash")
            val actualCashes = getColumnIndexOrThrow(st, "actualCash")
            val discrepancies = getColumnIndexOrThrow(st, "discrepancy")
            if (st.step()) {
                ShiftEntity(
                    st.getText(ids),
                    st.getText(staffIds),
                    st.getText(deposits),
                    st.getText(statuses),
                    st.getLong(openedAts),
                    if (st.isNull(closedAts)) null else st.getLong(closedAts),
                    if (st.isNull(revenues)) null else st.getText(revenues),
                    if (st.isNull(netTxs)) null else st.getText(netTxs),
                    if (st.isNull(expectedCashes)) null else st.getText(expectedCashes),
                    if (st.isNull(actualCashes)) null else st.getText(actualCashes),
                    if (st.isNull(discrepancies)) null else st.getText(discrepancies),
                )
            } else {
                null
            }
        } finally {
            st.close()
        }
    }
    18 -> {
        // Only non-archived staff, so every returned flag is false.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM staff WHERE isArchived = 0 ORDER BY name ASC")
        try {
            val ids = getColumnIndexOrThrow(st, "id")
            val names = getColumnIndexOrThrow(st, "name")
            val createdAt = getColumnIndexOrThrow(st, "createdAt")
            val archived = getColumnIndexOrThrow(st, "isArchived")
            val updatedAt = getColumnIndexOrThrow(st, "updatedAt")
            val list = ArrayList<StaffEntity>()
            while (st.step()) {
                // The constructor takes the archived flag before the timestamps, unlike the column
                // lookup order above; the arguments are positional.
                list.add(
                    StaffEntity(
                        st.getText(ids),
                        st.getText(names),
                        st.getLong(archived).toInt() != 0,
                        st.getLong(createdAt),
                        st.getLong(updatedAt),
                    )
                )
            }
            list
        } finally {
            st.close()
        }
    }
    19 -> {
        // Includes archived staff, whose flag maps to true for any nonzero stored value.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM staff ORDER BY name ASC")
        try {
            val ids = getColumnIndexOrThrow(st, "id")
            val names = getColumnIndexOrThrow(st, "name")
            val createdAt = getColumnIndexOrThrow(st, "createdAt")
            val archived = getColumnIndexOrThrow(st, "isArchived")
            val updatedAt = getColumnIndexOrThrow(st, "updatedAt")
            val list = ArrayList<StaffEntity>()
            while (st.step()) {
                list.add(
                    StaffEntity(
                        st.getText(ids),
                        st.getText(names),
                        st.getLong(archived).toInt() != 0,
                        st.getLong(createdAt),
                        st.getLong(updatedAt),
                    )
                )
            }
            list
        } finally {
            st.close()
        }
    }
    20 -> {
        val st = (p1 as SQLiteConnection)
            .prepare("SELECT COUNT(*) FROM sync_queue WHERE status IN ('pending', 'sending')")
        try {
            // COUNT(*) always yields exactly one row, so the 0 branch only covers an empty result.
            // toInt assumes the count fits in an Int.
            if (st.step()) st.getLong(0).toInt() else 0
        } finally {
            st.close()
        }
    }
    21 -> {
        // The raw string keeps its newlines and indentation, which SQLite treats as whitespace.
        // This counts every row not yet delivered, including deferred and failed ones.
        val st = (p1 as SQLiteConnection)
            .prepare(
                """
        SELECT COUNT(*) FROM sync_queue
        WHERE status IN ('pending', 'sending', 'deferred', 'failed')
    """,
            )
        try {
            if (st.step()) st.getLong(0).toInt() else 0
        } finally {
            st.close()
        }
    }
    22 -> {
        // Runs the same count as index 21.
        val st = (p1 as SQLiteConnection)
            .prepare(
                """
        SELECT COUNT(*) FROM sync_queue
        WHERE status IN ('pending', 'sending', 'deferred', 'failed')
    """,
            )
        try {
            if (st.step()) st.getLong(0).toInt() else 0
        } finally {
            st.close()
        }
    }
    23 -> {
        val st = (p1 as SQLiteConnection)
            .prepare("SELECT COUNT(*) FROM sync_queue WHERE status = 'quarantined'")
        try {
            if (st.step()) st.getLong(0).toInt() else 0
        } finally {
            st.close()
        }
    }
    24 -> {
        val connection = p1 as SQLiteConnection
        // Moves rows stuck in sending back to pending, so another send pass picks them up again.
        val st = connection.prepare("UPDATE sync_queue SET status = 'pending' WHERE status = 'sending'")
        try {
            st.step()
            // Reads the change count from the connection after step and before close. It returns
            // how many rows the UPDATE touched; for example, three sending rows give 3, and none
            // gives 0.
            getTotalChangedRows(connection)
        } finally {
            st.close()
        }
    }
    // Returns a Boolean: true only for a null argument.
    26 -> p1 == null
    27 -> {
        val context = p1 as Context
        // Unwraps exactly one ContextWrapper layer; a Context that is not a wrapper gives null
        // rather than itself.
        if (context is ContextWrapper) context.baseContext else null
    }
    28 -> {
        val context = p1 as Context
        if (context is ContextWrapper) context.baseContext else null
    }
    // Index 6 (the baking summary) waits in src/outside-build/app/data/query/DbQueryFunction.kt
    // until its classes compile; 10, 11, 25 and the old else branch are library lambdas kept there.
    else -> throw IllegalArgumentException("DbQueryFunction index $index")
}
}

/** Descriptor that resolves the wrapped descriptor only on first use. */
@OptIn(ExperimentalSerializationApi::class)
private class DeferredDescriptor(provider: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * The default lazy mode is synchronized, so the provider runs once on first access from any
     * thread. If it throws, the next access calls it again.
     */
    private val original: SerialDescriptor by lazy(provider)

    /**
     * Every forwarded member reads original, so the first read of any of them triggers the
     * provider. isNullable, isInline and annotations are not forwarded and keep the interface
     * defaults.
     */
    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    /**
     * Index and name checks are left to the wrapped descriptor, so out-of-range or unknown values
     * behave exactly as they do there.
     */
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
