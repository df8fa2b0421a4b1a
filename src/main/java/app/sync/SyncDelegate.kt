/*
 * Wraps local Room writes and reads for staff, products, baking entries, cash transactions,
 * leftovers and price snapshots, and also holds a pending-sync gate, a URL query builder, a regex
 * match range, a navigation membership check, a key-size check and a deep-link text form. One
 * class serves all these roles: each constructor sets an integer kind and fills the untyped
 * source, holder and helper fields, and every method casts those fields to the types it needs. A
 * method called on an instance built by a constructor that stored other types fails with
 * ClassCastException. Each write method first changes the database through
 * RoomCalls.performSuspending, then serializes a payload with the shared Gson in helper and
 * records it through the SyncQueueRecorder in holder. The queue entry is only recorded after the
 * local write returns, so a failed write queues nothing.
 */
package app.sync

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.data.RoomCalls
import app.data.query.DbQueryFunction
import app.database.dao.BakingEntryDao
import app.database.dao.CashTransactionDao
import app.database.dao.LeftoverItemDao
import app.database.dao.PriceSnapshotDao
import app.database.dao.ProductDao
import app.database.dao.EntityWriteAction as ProductWriteAction
import app.database.dao.QueryAction
import app.database.dao.StaffDao
import app.database.dao.StaffWriteAction
import dao.SyncQueueDao
import app.database.dao.UserDao as SyncQueueDaoImpl
import app.database.dao.UpdateAction
import app.entity.BakingEntryEntity
import app.entity.CashTransactionEntity
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.StaffEntity
import app.flow.Closeables
import sync.state.GateState
import app.flow.GateStatusFlow
import sync.state.SyncGateStatus
import app.id.IdGenerators
import app.id.Uuid
import app.id.UuidFactory
import androidx.lifecycle.k1_2 as DispatchLambda
import app.sync.BakingKind as AppShift
import app.queue.SyncQueueRecorder
import app.queue.enqueue
import app.storage.AppPreferences
import app.util.EntityMappers
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.BakingEntrySyncPayload
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.LeftoverItemSyncPayload
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.PriceSnapshotSyncPayload
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLEncoder
import java.security.InvalidAlgorithmParameterException
import java.time.Instant
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Matcher

/**
 * One class plays many roles; kind records which constructor built it, and only toString reads it
 * here.
 */
class SyncDelegate {
    val kind: Int
    /**
     * Usually the SyncQueueRecorder for the DAO constructors, the AppPreferences for kind 8, or
     * the query map for kind 18.
     */
    var holder: Any? = null
    /**
     * Usually the shared Gson; for kind 8 the gate status flow, and for kind 18 the map that
     * recordKeyFile fills.
     */
    var helper: Any? = null
    /**
     * The main collaborator, usually a DAO; other methods read it as a Matcher, a HashSet of
     * destination ids or a key size.
     */
    var source: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(parent: ViewGroup?, source: Any?, view: View?, helper: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.holder = view
        this.helper = helper
    }

    constructor(helper: Any?, source: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.helper = helper
        this.source = source
        this.holder = holder
    }

    constructor(source: Any?, holder: Any?, helper: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.source = source
        this.holder = holder
        this.helper = helper
    }

    /**
     * Constructors that take a DAO and a recorder share one layout: DAO in source, recorder in
     * holder, shared Gson in helper; only the kind number differs.
     */
    constructor(leftoverItemDao: LeftoverItemDao, recorder: SyncQueueRecorder) {
        kind = 2
        source = leftoverItemDao
        holder = recorder
        helper = GsonHolder.gson
    }

    constructor(priceSnapshotDao: PriceSnapshotDao, recorder: SyncQueueRecorder) {
        kind = 3
        source = priceSnapshotDao
        holder = recorder
        helper = GsonHolder.gson
    }

    constructor(staffDao: StaffDao, recorder: SyncQueueRecorder) {
        kind = 5
        source = staffDao
        holder = recorder
        helper = GsonHolder.gson
    }

    constructor(bakingEntryDao: BakingEntryDao, recorder: SyncQueueRecorder) {
        kind = 0
        source = bakingEntryDao
        holder = recorder
        helper = GsonHolder.gson
    }

    constructor(cashTransactionDao: CashTransactionDao, recorder: SyncQueueRecorder) {
        kind = 1
        source = cashTransactionDao
        holder = recorder
        helper = GsonHolder.gson
    }

    constructor(productDao: ProductDao, recorder: SyncQueueRecorder) {
        kind = 4
        source = productDao
        holder = recorder
        helper = GsonHolder.gson
    }

    /**
     * The gate setup needs a DAO that is also a SyncQueueDaoImpl, because the cast below reads its
     * db to build the flow.
     */
    constructor(syncQueueDao: SyncQueueDao, preferences: AppPreferences) {
        kind = 8
        source = syncQueueDao
        holder = preferences
        // Pending count comes from a flow built over the sync_queue table.
        val pendingCount = Closeables.createFlow<Int>(
            (syncQueueDao as SyncQueueDaoImpl).db,
            arrayOf("sync_queue"),
            DbQueryFunction(22)
        )
        // distinctUntilChanged keeps collectors from seeing the same status twice in a row.
        helper = GateStatusFlow(pendingCount, 0, this).distinctUntilChanged()
    }

    /**
     * helper starts as an empty map that recordKeyFile fills later.
     */
    constructor(url: String, queryParams: HashMap<String, String?>) {
        kind = 18
        source = url
        holder = queryParams
        helper = HashMap<String, String>()
    }

    companion object {
        var INSTANCE: SyncDelegate? = null

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, queryParams: HashMap<String, String?>): String {
            val sb = StringBuilder()
            val iterator = queryParams.entries.iterator()

            // The first pair is written before the loop so that & only goes between pairs.
            var entry = iterator.next()
            sb.append(entry.key)
            sb.append("=")
            sb.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")

            while (iterator.hasNext()) {
                entry = iterator.next()
                sb.append("&")
                sb.append(entry.key)
                sb.append("=")
                sb.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            }

            val query = sb.toString()
            if (query.isEmpty()) {
                return url
            }
            // When the URL already has a query, the new pairs are joined with &, and no second &
            // is added if the URL already ends in one: "/s?x=1" becomes "/s?x=1&q=a+b".
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&$query" else query)
            }
            return "$url?$query"
        }
    }

    /**
     * The observe methods hand Closeables.createFlow the DAO's db and the table name the query
     * reads, so each flow is tied to that table.
     */
    fun observeStaff(): Flow<List<StaffEntity>> =
        Closeables.createFlow((source as StaffDao).db, arrayOf("staff"), DbQueryFunction(18))

    fun observeProducts(): Flow<List<ProductEntity>> =
        Closeables.createFlow((source as ProductDao).db, arrayOf("products"), DbQueryFunction(13))

    fun observeBakingEntriesByShift(shiftId: String): Flow<List<BakingEntryEntity>> {
        val dao = source as BakingEntryDao
        // The shift id goes in through QueryAction, so the flow only covers that shift's rows.
        return Closeables.createFlow(dao.db, arrayOf("baking_entries"), QueryAction(shiftId, 0))
    }

    suspend fun getLeftoverItemsByShift(shiftId: String): List<LeftoverItemEntity> {
        // One-shot read: unlike the observe methods, it returns a list once and does not keep
        // watching the table.
        return RoomCalls.performSuspending((source as LeftoverItemDao).db, QueryAction(shiftId, 4), true, false)
    }

    /**
     * Matcher.end() is exclusive, so until gives the exact matched indices: a match at 3..6 yields
     * 3, 4 and 5. Matcher throws IllegalStateException if no match has been made yet.
     */
    fun currentMatchRange(): IntRange {
        val matcher = source as Matcher
        return matcher.start() until matcher.end()
    }

    suspend fun getPriceSnapshotsByShift(shiftId: String): List<PriceSnapshotEntity> {
        return RoomCalls.performSuspending((source as PriceSnapshotDao).db, QueryAction(shiftId, 6), true, false)
    }

    fun observeStaffById(id: String): Flow<StaffEntity> {
        val dao = source as StaffDao
        return Closeables.createFlow(dao.db, arrayOf("staff"), QueryAction(id, 11))
    }

    fun observeCashTransactionsByShift(shiftId: String): Flow<List<CashTransactionEntity>> {
        val dao = source as CashTransactionDao
        return Closeables.createFlow(dao.db, arrayOf("cash_transactions"), QueryAction(shiftId, 2))
    }

    /**
     * Stores the file under its location id in helper; a repeated location id replaces the earlier
     * file.
     */
    fun recordKeyFile(locationId: String, file: String) {
        @Suppress("UNCHECKED_CAST")
        (helper as HashMap<String, String>)[locationId] = file
    }

    suspend fun uploadPriceSnapshots(snapshots: ArrayList<PriceSnapshotEntity>) {
        // An empty batch returns early, which also keeps first() below from throwing.
        if (snapshots.isEmpty()) {
            return
        }
        val dao = source as PriceSnapshotDao
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 9, snapshots), false, true)
        val recorder = holder as SyncQueueRecorder
        // The whole batch is queued under the first snapshot's shiftId, so callers are expected to
        // pass snapshots from one shift.
        val shiftId = snapshots.first().shiftId
        val gson = helper as Gson
        // Each snapshot becomes a payload of shift, product and opening price as a BigDecimal, and
        // the list is sent as one JSON array in a single queue entry.
        val payload = gson.toJson(snapshots.map { snapshot ->
            PriceSnapshotSyncPayload(snapshot.shiftId, snapshot.productId, BigDecimal(snapshot.priceAtOpen))
        })
        recorder.enqueue("price_snapshots", shiftId, "created", payload)
    }

    /**
     * Walks from the destination outward through its parent graphs and reports whether any of them
     * has an id in the set held in source.
     */
    fun hasDestinationInGraph(destination: NavDestination): Boolean {
        for (current in destination.hierarchy) {
            @Suppress("UNCHECKED_CAST")
            if ((source as HashSet<Int>).contains(current.id)) {
                // A nested graph only counts when the destination is its start destination
                if (current is NavGraph) {
                    // Example: if the set holds graph G whose start is A, destination A matches,
                    // while sibling B skips G and goes on to G's parents.
                    if (destination.id != current.findStartDestination().id) {
                        continue
                    }
                }
                return true
            }
        }
        return false
    }

    suspend fun deleteStaff(id: String) {
        val dao = source as StaffDao
        // checkNotNull throws IllegalStateException when no staff row has this id, before anything
        // is deleted or queued.
        val staff = checkNotNull(dao.getById(id)) { "Staff $id not found" }
        RoomCalls.performSuspending<Any?>(dao.db, StaffWriteAction(dao, staff, 2), false, true)
        val recorder = holder as SyncQueueRecorder
        // The delete payload carries only the id, for example {"id":"42"}.
        val payload = "{\"id\":\"" + id + "\"}"
        recorder.enqueue("staff", id, "deleted", payload)
    }

    suspend fun renameStaff(id: String, newName: String) {
        val dao = source as StaffDao
        val existing = checkNotNull(dao.getById(id)) { "Staff $id not found" }
        val now = Instant.now().toEpochMilli()
        // Only the name changes; id, archive flag and createdAt are kept, and the last field is
        // set to the current time.
        val updated = StaffEntity(existing.id, newName, existing.isArchived, existing.createdAt, now)
        RoomCalls.performSuspending<Any?>(dao.db, StaffWriteAction(dao, updated, 1), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(RoomCalls.toSyncPayload(updated))
        recorder.enqueue("staff", id, "updated", payload)
    }

    /**
     * Sorts the pending count into CLEAR, WARNING and GATED, and keeps GATED once entered by
     * saving it in preferences. Example: 750 gives CLEAR, 900 gives WARNING, and 1200 the first
     * time sets the flag and returns GATED with initial count 1200.
     */
    fun evaluateGate(count: Int): SyncGateStatus {
        val prefs = (holder as AppPreferences).prefs
        val gateActive = prefs.getBoolean("sync_gate_active", false)
        val gated = GateState.GATED
        // Once the flag is set, every later call returns GATED with the saved initial count,
        // whatever the current count is; this method never clears the flag. A later count of 300
        // still gives GATED with initial 1200.
        if (gateActive) {
            return SyncGateStatus(gated, count, prefs.getInt("sync_gate_initial_count", 0))
        }
        if (count >= 1000) {
            val editor = prefs.edit()
            editor.putBoolean("sync_gate_active", true)
            editor.putInt("sync_gate_initial_count", count)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next call sees the flag right away.
            editor.apply()
            val message = "SyncGate: gate entered at count $count"
            // Any failure from Crashlytics is swallowed so the gate status is still returned.
            try {
                FirebaseCrashlytics.getInstance().log(message)
            } catch (e: Throwable) {
                // Logging is best effort
            }
            return SyncGateStatus(gated, count, count)
        }
        // Between 800 and 999 the count is only a warning, and the initial count reported is 0.
        if (count >= 800) {
            return SyncGateStatus(GateState.WARNING, count, 0)
        }
        return SyncGateStatus(GateState.CLEAR, count, 0)
    }

    suspend fun uploadLeftoverItems(items: ArrayList<LeftoverItemEntity>) {
        if (items.isEmpty()) {
            return
        }
        val dao = source as LeftoverItemDao
        // The batch takes its shift from the first item; the first write is keyed by that shift
        // and runs before the new items are inserted.
        val shiftId = items.first().shiftId
        RoomCalls.performSuspending<Any?>(dao.db, QueryAction(shiftId, 5), false, true)
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 8, items), false, true)
        val recorder = holder as SyncQueueRecorder
        val gson = helper as Gson
        val payload = gson.toJson(items.map { item ->
            LeftoverItemSyncPayload(item.shiftId, item.productId, item.quantity)
        })
        // Leftovers are queued as "updated" under the shift id, with all items in one JSON array.
        recorder.enqueue("leftover_items", shiftId, "updated", payload)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeBytes: Int) {
        // Only 16 or 32 bytes pass; the message reports bits, so 24 bytes reads "Invalid key size
        // 192".
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", keySizeBytes * 8)
            )
        }
        // The accepted size replaces whatever source held before.
        source = keySizeBytes
    }

    suspend fun updateProductById(id: String) {
        val dao = source as ProductDao
        val now = Instant.now().toEpochMilli()
        // The write runs before the lookup, so an unknown id fails at checkNotNull after the write
        // call and nothing is queued.
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(2, id, now), false, true)
        // The product is read back after the write so the payload shows the stored row.
        val product: ProductEntity? = RoomCalls.performSuspending(dao.db, QueryAction(id, 8), true, false)
        checkNotNull(product) { "Product $id not found" }
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(Closeables.toSyncPayload(product))
        recorder.enqueue("product", id, "updated", payload)
    }

    suspend fun updateStaffById(id: String) {
        val dao = source as StaffDao
        val now = Instant.now().toEpochMilli()
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(4, id, now), false, true)
        val staff = checkNotNull(dao.getById(id)) { "Staff $id not found" }
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(RoomCalls.toSyncPayload(staff))
        recorder.enqueue("staff", id, "updated", payload)
    }

    /**
     * newName becomes the product name and newPrice its price; id, archive flag and createdAt come
     * from the stored row.
     */
    suspend fun updateProductPrice(id: String, newName: String, newPrice: BigDecimal) {
        val dao = source as ProductDao
        val product: ProductEntity? = RoomCalls.performSuspending(dao.db, QueryAction(id, 8), true, false)
        checkNotNull(product) { "Product $id not found" }
        // toPlainString avoids exponent notation, so a price of 1E+2 is stored as "100".
        val priceText = newPrice.toPlainString()
        val now = Instant.now().toEpochMilli()
        val updated = ProductEntity(product.id, newName, priceText, product.isArchived, product.createdAt, now)
        RoomCalls.performSuspending<Any?>(dao.db, ProductWriteAction(dao, updated, 1), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(Closeables.toSyncPayload(updated))
        recorder.enqueue("product", id, "updated", payload)
    }

    suspend fun createBakingEntry(
        staffId: String,
        productId: String,
        outputQty: Int,
        shift: AppShift
    ): String {
        // Id generation is shared by every create method: the default generator gets the current
        // millis while holding its ReentrantLock, and finally releases the lock even if the
        // generator throws.
        val idGenerator = IdGenerators.DEFAULT
        val currentTimeMillis = System.currentTimeMillis()
        val lock = idGenerator.lock as ReentrantLock
        lock.lock()
        val uuid = try {
            (idGenerator.generator as UuidFactory).apply(currentTimeMillis) as Uuid
        } finally {
            lock.unlock()
        }
        val id = uuid.toString()
        // The entity timestamp comes from a second clock read, not from the millis given to the id
        // generator.
        val entry = BakingEntryEntity(id, staffId, productId, outputQty, Instant.now().toEpochMilli(), shift.name, false, null)
        val dao = source as BakingEntryDao
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 6, entry), false, true)
        val recorder = holder as SyncQueueRecorder
        val gson = helper as Gson
        val payload = gson.toJson(
            BakingEntrySyncPayload(
                entry.id,
                entry.shiftId,
                entry.productId,
                entry.quantity,
                entry.timestamp,
                entry.type,
                entry.isDeleted,
                entry.deletedAt
            )
        )
        recorder.enqueue("baking_entry", id, "created", payload)
        // Returns the new id so callers can refer to the row without reading it back.
        return id
    }

    suspend fun createProduct(name: String, price: BigDecimal): String {
        val now = Instant.now().toEpochMilli()
        val idGenerator = IdGenerators.DEFAULT
        val currentTimeMillis = System.currentTimeMillis()
        val lock = idGenerator.lock as ReentrantLock
        lock.lock()
        val uuid = try {
            (idGenerator.generator as UuidFactory).apply(currentTimeMillis) as Uuid
        } finally {
            lock.unlock()
        }
        val id = uuid.toString()
        val priceText = price.toPlainString()
        // A new product starts unarchived, with createdAt and the last timestamp both set to the
        // same now.
        val product = ProductEntity(id, name, priceText, false, now, now)
        val dao = source as ProductDao
        RoomCalls.performSuspending<Any?>(dao.db, ProductWriteAction(dao, product, 0), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(Closeables.toSyncPayload(product))
        recorder.enqueue("product", id, "created", payload)
        return id
    }

    suspend fun createStaff(name: String): String {
        val idGenerator = IdGenerators.DEFAULT
        val currentTimeMillis = System.currentTimeMillis()
        val lock = idGenerator.lock as ReentrantLock
        lock.lock()
        val uuid = try {
            (idGenerator.generator as UuidFactory).apply(currentTimeMillis) as Uuid
        } finally {
            lock.unlock()
        }
        val id = uuid.toString()
        val now = Instant.now().toEpochMilli()
        // A new staff member starts unarchived, with both timestamps set to now.
        val staff = StaffEntity(id, name, false, now, now)
        val dao = source as StaffDao
        RoomCalls.performSuspending<Any?>(dao.db, StaffWriteAction(dao, staff, 0), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(RoomCalls.toSyncPayload(staff))
        recorder.enqueue("staff", id, "created", payload)
        return id
    }

    suspend fun createCashTransaction(
        shiftId: String,
        staffId: String,
        amount: BigDecimal
    ): String {
        val idGenerator = IdGenerators.DEFAULT
        val currentTimeMillis = System.currentTimeMillis()
        val lock = idGenerator.lock as ReentrantLock
        lock.lock()
        val uuid = try {
            (idGenerator.generator as UuidFactory).apply(currentTimeMillis) as Uuid
        } finally {
            lock.unlock()
        }
        val id = uuid.toString()
        val amountText = amount.toPlainString()
        val now = Instant.now().toEpochMilli()
        // The amount is kept as a plain string; the transaction starts as not deleted, with no
        // deletion time.
        val transaction = CashTransactionEntity(id, shiftId, amountText, staffId, now, false, null)
        val dao = source as CashTransactionDao
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 7, transaction), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(EntityMappers.toSyncPayload(transaction))
        recorder.enqueue("cash_transaction", id, "created", payload)
        return id
    }

    /**
     * Same flow as updateProductById (write, read back, queue) but with another UpdateAction code.
     */
    suspend fun updateProduct(id: String) {
        val dao = source as ProductDao
        val now = Instant.now().toEpochMilli()
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(3, id, now), false, true)
        val product: ProductEntity? = RoomCalls.performSuspending(dao.db, QueryAction(id, 8), true, false)
        checkNotNull(product) { "Product $id not found" }
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(Closeables.toSyncPayload(product))
        recorder.enqueue("product", id, "updated", payload)
    }

    /**
     * Same flow as updateStaffById with another UpdateAction code; a missing id throws after the
     * write and queues nothing.
     */
    suspend fun updateStaff(id: String) {
        val dao = source as StaffDao
        val now = Instant.now().toEpochMilli()
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(5, id, now), false, true)
        val staff = checkNotNull(dao.getById(id)) { "Staff $id not found" }
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(RoomCalls.toSyncPayload(staff))
        recorder.enqueue("staff", id, "updated", payload)
    }

    /**
     * The gate status flow that the kind-8 constructor keeps in helper: the pending count mapped
     * through evaluateGate, each change once.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeState(): Flow<SyncGateStatus> = helper as Flow<SyncGateStatus>

    /**
     * Reads the pending count once and returns the gate status for it; crossing 1000 here latches
     * the gate just as the flow does.
     */
    suspend fun runSyncBatch(): SyncGateStatus {
        val dao = source as SyncQueueDao
        val count = (dao as SyncQueueDaoImpl).countPending()
        return evaluateGate(count)
    }

    /**
     * Only kind 11 gets a custom form: each non-null part is appended in the order uri, action,
     * mimetype. With only action VIEW set, the result is "NavDeepLinkRequest{ action=VIEW }".
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                val mimeType = helper as String?
                val action = holder as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = source as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Marks the entry through UpdateAction, then reads it back and queues the full entry,
     * including its deletion fields, as an update.
     */
    suspend fun updateBakingEntry(id: String) {
        val dao = source as BakingEntryDao
        val now = Instant.now().toEpochMilli()
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(0, id, now), false, true)
        val entry: BakingEntryEntity? = RoomCalls.performSuspending(dao.db, QueryAction(id, 1), true, false)
        checkNotNull(entry) { "BakingEntry $id not found" }
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(
            BakingEntrySyncPayload(
                entry.id,
                entry.shiftId,
                entry.productId,
                entry.quantity,
                entry.timestamp,
                entry.type,
                entry.isDeleted,
                entry.deletedAt
            )
        )
        recorder.enqueue("baking_entry", id, "updated", payload)
    }

    /**
     * Same write, read back and queue order as the other update methods, using the cash
     * transaction mapper for the payload.
     */
    suspend fun updateCashTransaction(id: String) {
        val dao = source as CashTransactionDao
        val now = Instant.now().toEpochMilli()
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(1, id, now), false, true)
        val transaction: CashTransactionEntity? = RoomCalls.performSuspending(dao.db, QueryAction(id, 3), true, false)
        checkNotNull(transaction) { "CashTransaction $id not found" }
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(EntityMappers.toSyncPayload(transaction))
        recorder.enqueue("cash_transaction", id, "updated", payload)
    }

    /**
     * Like runSyncBatch but discards the status; it still matters because evaluateGate may save
     * the gate flag.
     */
    suspend fun syncPendingUpdates() {
        val dao = source as SyncQueueDao
        val count = (dao as SyncQueueDaoImpl).countPending()
        evaluateGate(count)
    }

    /**
     * Second product flow over the same table with another query function, so both flows follow
     * the products table.
     */
    fun observeProductsRaw(): Flow<List<ProductEntity>> =
        Closeables.createFlow((source as ProductDao).db, arrayOf("products"), DbQueryFunction(15))

    /**
     * One-shot read of products, with the same read flags as the other one-shot queries.
     */
    suspend fun getProducts(): List<ProductEntity> =
        RoomCalls.performSuspending((source as ProductDao).db, DbQueryFunction(14), true, false)
}
