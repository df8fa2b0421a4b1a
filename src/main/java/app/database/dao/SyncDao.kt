/*
 * Writes the backend restore lists into the local tables. Each restore call runs one writable
 * transaction on a database connection. Most lists go through EntityListWriteAction with a kind
 * number. Shifts go straight to their upsert adapter. The adapters are built once per DAO from
 * TableInsertAdapter and EntityUpdateAdapter kind numbers, then cast to the entity type they
 * serve.
 */
package app.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.entity.BakingEntryEntity
import app.entity.CashTransactionEntity
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.ShiftEntity
import app.entity.StaffEntity
import dao.PriceDao

/**
 * The restore writes. Rows that already exist are updated in place (upsert); price snapshots and
 * leftovers replace a stored row with the same key.
 */
@Suppress("UNCHECKED_CAST")
class SyncDao(@JvmField val db: RoomDatabase) : PriceDao {
    /**
     * Each pair is the insert kind, then the update kind, handed to upsert. The entity type named
     * here is only asserted by the unchecked cast.
     */
    @JvmField val firstUpsertAdapter = upsert<ProductEntity>(8, 3)
    @JvmField val secondUpsertAdapter = upsert<StaffEntity>(9, 4)
    @JvmField val queue = upsert<ShiftEntity>(10, 5)
    @JvmField val fourthUpsertAdapter = upsert<BakingEntryEntity>(11, 1)
    @JvmField val fifthUpsertAdapter = upsert<CashTransactionEntity>(5, 2)
    @JvmField val firstInsertAdapter = TableInsertAdapter(6) as EntityInsertAdapter<PriceSnapshotEntity>
    @JvmField val secondInsertAdapter = TableInsertAdapter(7) as EntityInsertAdapter<LeftoverItemEntity>

    suspend fun restoreProducts(products: List<ProductEntity>) = write(2, products)

    suspend fun restoreStaff(staff: List<StaffEntity>) = write(3, staff)

    suspend fun restoreShifts(shifts: List<ShiftEntity>) {
        // Passing false then true asks for a writable connection inside a transaction, so an
        // exception partway through the list rolls back every row of that list.
        performSuspending(db, false, true) { queue.upsert(it, shifts) }
    }

    suspend fun restorePriceSnapshots(snapshots: List<PriceSnapshotEntity>) = write(1, snapshots)

    suspend fun restoreBakingEntries(entries: List<BakingEntryEntity>) = write(-1, entries)

    suspend fun restoreCashTransactions(transactions: List<CashTransactionEntity>) = write(0, transactions)

    suspend fun restoreLeftoverItems(items: List<LeftoverItemEntity>) = write(4, items)

    private suspend fun write(kind: Int, rows: List<Any>) {
        // The rows are copied into a new ArrayList before the action receives them, together with
        // the kind.
        val action = EntityListWriteAction(this, ArrayList(rows), kind)
        performSuspending(db, false, true) { action.invoke(it) }
    }

    /**
     * Pairs an insert adapter with an update adapter of the given kinds into one
     * EntityUpsertAdapter for T.
     */
    private fun <T : Any> upsert(insertKind: Int, updateKind: Int) = EntityUpsertAdapter(
        TableInsertAdapter(insertKind) as EntityInsertAdapter<T>,
        EntityUpdateAdapter(updateKind) as EntityDeleteOrUpdateAdapter<T>
    )
}
