package app.sync

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.bytes.ByteArrayWrapper
import app.context.ServiceContext
import app.crypto.AesCmacMacKey
import app.crypto.AesCmacParams
import app.crypto.HmacMacKey
import app.crypto.HmacParams
import app.crypto.MacVariant
import app.data.RoomCalls
import app.data.query.DbQueryFunction
import app.database.dao.BakingEntryDao
import app.database.dao.CashTransactionDao
import app.database.dao.LeftoverItemDao
import app.database.dao.PriceSnapshotDao
import app.database.dao.ProductDao
import app.database.dao.ProductWriteAction
import app.database.dao.QueryAction
import app.database.dao.StaffDao
import app.database.dao.StaffWriteAction
import app.database.dao.SyncQueueDao
import app.database.dao.SyncQueueDaoImpl
import app.database.dao.UpdateAction
import app.di.Factory
import app.di.Provider
import app.dispatch.ServiceDispatcher
import app.entity.BakingEntryEntity
import app.entity.CashTransactionEntity
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.StaffEntity
import app.fab.FabSize
import app.fab.MeasuredSize
import app.flow.Closeables
import app.flow.FallbackSize
import sync.state.GateState
import app.flow.GateStatusFlow
import sync.state.SyncGateStatus
import app.id.IdGenerators
import app.id.Uuid
import app.id.UuidFactory
import app.inject.InstanceProvider
import app.inject.SchedulerConfigProvider
import app.inputcontent.ContentInfoImpl
import app.keys.SecretKeyMaterial
import androidx.lifecycle.DispatchLambda
import app.listeners.TelemetryFailureListener
import app.measurement.ConfigFlags
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementService
import app.measurement.NetworkResponseCallback
import app.measurement.PendingUpload
import app.measurement.QueuedUpload
import app.measurement.SgtmUploader
import app.measurement.UploadCallback
import app.measurement.UploadStatus
import app.measurement.UploadStatusUpdate
import app.model.AppShift
import app.network.HttpResponse
import app.queue.SyncQueueRecorder
import app.scheduling.SchedulerFactory
import app.service.ProvidedService
import app.storage.AppPreferences
import app.store.ServiceStore
import app.tasks.ServiceRunnable
import app.telemetry.TelemetryClient
import app.text.MatchGroups
import app.util.EntityMappers
import app.workers.ThreadChecks
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.BakingEntrySyncPayload
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.LeftoverItemSyncPayload
import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.PriceSnapshotSyncPayload
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.TelemetryLoggingOptions
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.time.Instant
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Matcher
import java.util.zip.Adler32
import javax.net.ssl.HttpsURLConnection

/**
 * One class serves several roles, chosen by kind and by constructor. holder, helper and source
 * mean different things per role, and each method casts them to the types its role's constructor
 * stored. Calling a method on an instance built for another role fails with ClassCastException.
 */
class SyncDelegate : FabSize, Factory, ContentInfoImpl, SchedulerFactory, UploadCallback, NetworkResponseCallback {
    val kind: Int
    var holder: Any? = null
    var helper: Any? = null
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

    constructor(context: Context, runtime: MeasurementRuntime) {
        kind = 22
        // -1 marks that no telemetry failure has been recorded yet, which fetchConfigIfStale
        // checks for.
        helper = AtomicLong(-1L)
        val options = TelemetryLoggingOptions.builder().setApi("measurement:api").build()
        holder = TelemetryClient(context, TelemetryClient.API, options, GoogleApi.Settings.DEFAULT_SETTINGS)
        source = runtime
    }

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

    constructor(syncQueueDao: SyncQueueDao, preferences: AppPreferences) {
        kind = 8
        source = syncQueueDao
        holder = preferences
        val pendingCount = Closeables.createFlow(
            (syncQueueDao as SyncQueueDaoImpl).db,
            arrayOf("sync_queue"),
            DbQueryFunction(22)
        )
        // distinctUntilChanged drops consecutive equal statuses, so collectors see only changes.
        helper = GateStatusFlow(pendingCount, 0, this).distinctUntilChanged()
    }

    constructor(url: String, queryParams: HashMap<String, String?>) {
        kind = 18
        source = url
        holder = queryParams
        // Starts with no request headers; recordKeyFile adds them.
        helper = HashMap<String, String>()
    }

    constructor(matcher: Matcher, input: CharSequence) {
        kind = 7
        source = matcher
        holder = input
        helper = MatchGroups(this)
    }

    companion object {
        var INSTANCE: SyncDelegate? = null

        /**
         * The map must hold at least one entry, because the first next() throws
         * NoSuchElementException on an empty map. Only values are URL-encoded as UTF-8; keys go in
         * as given. A null value becomes "key=". Entries follow HashMap iteration order.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, queryParams: HashMap<String, String?>): String {
            val sb = StringBuilder()
            val iterator = queryParams.entries.iterator()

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
            // An existing query string is extended with "&" unless the URL already ends in one.
            // Example: "/p?a=1" with b="x y" gives "/p?a=1&b=x+y", and "/p" gives "/p?b=x+y".
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&$query" else query)
            }
            return "$url?$query"
        }
    }

    fun observeStaff(): Flow<List<StaffEntity>> =
        Closeables.createFlow((source as StaffDao).db, arrayOf("staff"), DbQueryFunction(18))

    fun observeProducts(): Flow<List<ProductEntity>> =
        Closeables.createFlow((source as ProductDao).db, arrayOf("products"), DbQueryFunction(13))

    fun observeBakingEntriesByShift(shiftId: String): Flow<List<BakingEntryEntity>> {
        val dao = source as BakingEntryDao
        return Closeables.createFlow(dao.db, arrayOf("baking_entries"), QueryAction(shiftId, 0))
    }

    suspend fun getLeftoverItemsByShift(shiftId: String): List<LeftoverItemEntity> {
        return RoomCalls.performSuspending((source as LeftoverItemDao).db, QueryAction(shiftId, 4), true, false)
    }

    /**
     * The range excludes end(): a match with start 2 and end 5 gives 2..4.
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

    fun recordKeyFile(locationId: String, file: String) {
        @Suppress("UNCHECKED_CAST")
        (helper as HashMap<String, String>)[locationId] = file
    }

    /**
     * An empty list does nothing. Otherwise the batch is queued as created under the first
     * snapshot's shift id, so all snapshots must share one shift.
     */
    suspend fun uploadPriceSnapshots(snapshots: ArrayList<PriceSnapshotEntity>) {
        if (snapshots.isEmpty()) {
            return
        }
        val dao = source as PriceSnapshotDao
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 9, snapshots), false, true)
        val recorder = holder as SyncQueueRecorder
        val shiftId = snapshots.first().shiftId
        val gson = helper as Gson
        val payload = gson.toJson(snapshots.map { snapshot ->
            PriceSnapshotSyncPayload(snapshot.shiftId, snapshot.productId, BigDecimal(snapshot.price))
        })
        recorder.enqueue("price_snapshots", shiftId, "created", payload)
    }

    /**
     * Walks from the destination itself up through its parent graphs. Returns true at the first id
     * found in the set held in source that passes the start-destination rule.
     */
    fun hasDestinationInGraph(destination: NavDestination): Boolean {
        for (current in destination.hierarchy) {
            @Suppress("UNCHECKED_CAST")
            if ((source as HashSet<Int>).contains(current.id)) {
                // A nested graph only counts when the destination is its start destination
                if (current is NavGraph) {
                    if (destination.id != current.findStartDestination().id) {
                        continue
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns the following match of the same pattern, or null when there is none. A new matcher
     * is used so this instance's range stays valid.
     */
    fun nextMatch(): SyncDelegate? {
        val input = holder as CharSequence
        val matcher = source as Matcher
        // Step past an empty match so the search does not repeat it
        val nextIndex = matcher.end() + (if (matcher.end() == matcher.start()) 1 else 0)
        // nextIndex may equal the input length, so an empty match at the very end can still be
        // found. For input "ab", after an empty match at 2..2 nextIndex is 3 and the search stops.
        if (nextIndex <= input.length) {
            val nextMatcher = matcher.pattern().matcher(input)
            if (!nextMatcher.find(nextIndex)) {
                return null
            }
            return SyncDelegate(nextMatcher, input)
        }
        return null
    }

    /**
     * The row must exist, and the queued payload carries only the id.
     */
    suspend fun deleteStaff(id: String) {
        val dao = source as StaffDao
        val staff = checkNotNull(dao.getById(id)) { "Staff $id not found" }
        RoomCalls.performSuspending<Any?>(dao.db, StaffWriteAction(dao, staff, 2), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = "{\"id\":\"" + id + "\"}"
        recorder.enqueue("staff", id, "deleted", payload)
    }

    /**
     * Keeps the id, archive flag and createdAt, replaces the name and sets updatedAt to now. A
     * missing id throws IllegalStateException before any write.
     */
    suspend fun renameStaff(id: String, newName: String) {
        val dao = source as StaffDao
        val existing = checkNotNull(dao.getById(id)) { "Staff $id not found" }
        val now = Instant.now().toEpochMilli()
        val updated = StaffEntity(existing.id, newName, existing.isArchived, existing.createdAt, now)
        RoomCalls.performSuspending<Any?>(dao.db, StaffWriteAction(dao, updated, 1), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(RoomCalls.toSyncPayload(updated))
        recorder.enqueue("staff", id, "updated", payload)
    }

    /**
     * Below 800 pending rows the status is CLEAR, 800 to 999 is WARNING, and 1000 or more enters
     * GATED. Entering the gate is persisted in preferences. Once the flag is set, this method
     * returns GATED for any count, reporting the count at entry. Example: counts 950, 1000, 40
     * give WARNING, then GATED with initial 1000, then GATED with initial 1000. This method never
     * clears the flag.
     */
    fun evaluateGate(count: Int): SyncGateStatus {
        val prefs = (holder as AppPreferences).prefs
        val gateActive = prefs.getBoolean("sync_gate_active", false)
        val gated = GateState.GATED
        if (gateActive) {
            return SyncGateStatus(gated, count, prefs.getInt("sync_gate_initial_count", 0))
        }
        if (count >= 1000) {
            val editor = prefs.edit()
            editor.putBoolean("sync_gate_active", true)
            editor.putInt("sync_gate_initial_count", count)
            // apply() writes to disk asynchronously, but the in-memory preferences hold the flag
            // at once, so the next call already takes the gated branch.
            editor.apply()
            val message = "SyncGate: gate entered at count $count"
            try {
                FirebaseCrashlytics.getInstance().log(message)
            } catch (e: Throwable) {
                // Logging is best effort
            }
            return SyncGateStatus(gated, count, count)
        }
        if (count >= 800) {
            return SyncGateStatus(GateState.WARNING, count, 0)
        }
        return SyncGateStatus(GateState.CLEAR, count, 0)
    }

    /**
     * An empty list does nothing. Otherwise the whole batch is filed under the first item's shift
     * id, both for the call before the insert and for the queue entry, so all items must share one
     * shift.
     */
    suspend fun uploadLeftoverItems(items: ArrayList<LeftoverItemEntity>) {
        if (items.isEmpty()) {
            return
        }
        val dao = source as LeftoverItemDao
        val shiftId = items.first().shiftId
        RoomCalls.performSuspending<Any?>(dao.db, QueryAction(shiftId, 5), false, true)
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 8, items), false, true)
        val recorder = holder as SyncQueueRecorder
        val gson = helper as Gson
        val payload = gson.toJson(items.map { item ->
            LeftoverItemSyncPayload(item.shiftId, item.productId, item.quantity)
        })
        recorder.enqueue("leftover_items", shiftId, "updated", payload)
    }

    fun scheduleUpload(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val config = helper as SchedulerConfig
        val context = source as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val scheduler = context.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.priority
        checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // The job id is an Adler32 checksum over the package name, the backend name, the priority
        // as a 4-byte big-endian int and any extras. The same transport context therefore always
        // maps to the same id, and a new schedule call replaces the pending job. Only the low 32
        // bits are kept, so the id may be negative.
        val jobId = checksum.value.toInt()
        // Without force, a pending job for this id with an equal or higher attempt number wins,
        // and nothing is rescheduled. A pending job with a lower attempt number is replaced. A
        // pending job whose extras lack attemptNumber reads as attempt 0.
        if (!force) {
            for (jobInfo in scheduler.allPendingJobs) {
                val scheduledAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        Logging.d("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        val cursor = (holder as SQLiteEventStore).db.rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapping.toInt(priority).toString())
        )
        // With no transport_contexts row for this backend and priority, the next call time is 0,
        // and that 0 is passed to the delay calculation.
        val nextCallTime: Long
        try {
            nextCallTime = if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        val flags = (config.configs[priority] as SchedulerConfig.ConfigValue).flags
        // Constraints come from the config entry for this priority, which must exist. Without
        // NETWORK_UNMETERED, any network is accepted.
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val jobExtras = PersistableBundle()
        jobExtras.putInt("attemptNumber", attemptNumber)
        jobExtras.putString("backendName", backendName)
        jobExtras.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            // Base64 flag 0 is the default encoding, which inserts line breaks in long output, so
            // a reader must decode with matching flags.
            jobExtras.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(jobExtras)
        val logArgs = arrayOf<Any?>(
            transportContext,
            jobId,
            config.getScheduleDelay(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        val tag = Logging.getTag("JobInfoScheduler")
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *logArgs
                )
            )
        }
        scheduler.schedule(builder.build())
    }

    /**
     * Only 16 or 32 bytes are accepted, and the message reports bits, so 24 yields "Invalid key
     * size 192". Nothing is stored on rejection.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeBytes: Int) {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", keySizeBytes * 8)
            )
        }
        source = keySizeBytes
    }

    /**
     * The row is read back after the write so the payload carries the stored values. If no product
     * has this id, the check after the write throws and nothing is queued.
     */
    suspend fun updateProductById(id: String) {
        val dao = source as ProductDao
        val now = Instant.now().toEpochMilli()
        RoomCalls.performSuspending<Any?>(dao.db, UpdateAction(2, id, now), false, true)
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
     * newName replaces the name along with the price, while the archive flag and createdAt are
     * kept.
     */
    suspend fun updateProductPrice(id: String, newName: String, newPrice: BigDecimal) {
        val dao = source as ProductDao
        val product: ProductEntity? = RoomCalls.performSuspending(dao.db, QueryAction(id, 8), true, false)
        checkNotNull(product) { "Product $id not found" }
        val priceText = newPrice.toPlainString()
        val now = Instant.now().toEpochMilli()
        val updated = ProductEntity(product.id, newName, priceText, product.isArchived, product.createdAt, now)
        RoomCalls.performSuspending<Any?>(dao.db, ProductWriteAction(dao, updated, 1), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(Closeables.toSyncPayload(updated))
        recorder.enqueue("product", id, "updated", payload)
    }

    /**
     * helper holds the elapsedRealtime of the last recorded failure, or -1 when there is none, and
     * the failure listener is given this attempt's time. Example: a failure stamped at 1,000,000
     * ms blocks logging until elapsedRealtime passes 2,800,000 ms. elapsedRealtime keeps counting
     * through sleep and ignores wall-clock changes.
     */
    @Synchronized
    fun fetchConfigIfStale(resultCode: Int, latencyMillis: Int, startTime: Long, endTime: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastFailureTime = helper as AtomicLong
        // Telemetry is skipped for 30 minutes after a failed attempt
        if (lastFailureTime.get() == -1L || elapsedRealtime - lastFailureTime.get() > 1800000L) {
            val task = (holder as TelemetryClient).log(
                TelemetryData(
                    0,
                    Arrays.asList(MethodInvocation(36301, resultCode, 0, startTime, endTime, null, null, 0, latencyMillis))
                )
            )
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, TelemetryFailureListener(this, elapsedRealtime))
            return
        }
    }

    /**
     * -1 falls back to the size from source, and 0 or -2 mean no fixed size, so the measured view
     * height is used. Any other value is returned as the height.
     */
    override fun getHeight(): Int {
        val originalHeight = (helper as ExtendedFloatingActionButton).originalHeight
        if (originalHeight == -1) {
            return (source as FallbackSize).getHeight()
        }
        if (originalHeight != 0 && originalHeight != -2) {
            return originalHeight
        }
        return (holder as MeasuredSize).view.measuredHeight
    }

    override fun onResponse(
        url: String?,
        responseCode: Int,
        error: Throwable?,
        responseBody: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        // kind selects the handler: 23 reports the result of one sgtm upload row, 24 forwards to
        // MeasurementService, and every other kind handles a queued batch upload.
        when (kind) {
            23 -> {
                val uploader = source as SgtmUploader
                uploader.checkOnWorkerThread()
                val upload = helper as PendingUpload
                val status: UploadStatus
                // Success here is 200, 204 or 304 with no exception. The batch handler below does
                // not accept 304.
                if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null) {
                    val logger = (uploader.runtime as MeasurementRuntime).logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.verbose.logOne("[sgtm] Upload succeeded for row_id", upload.rowId)
                    status = UploadStatus.SUCCESS
                } else {
                    val logger = (uploader.runtime as MeasurementRuntime).logger
                    MeasurementRuntime.checkInitialized(logger)
                    logger.error.logThree(
                        "[sgtm] Upload failed for row_id. response, exception",
                        upload.rowId,
                        responseCode,
                        error
                    )
                    // The flag is split on commas without trimming, so codes must be listed with
                    // no spaces. With a flag of "429,503", a 503 gives BACKOFF and a 500 gives
                    // FAILURE.
                    val backoffCodes = (ConfigFlags.backoffResponseCodes.get(null) as String).split(",")
                    status = if (backoffCodes.contains(responseCode.toString())) {
                        UploadStatus.BACKOFF
                    } else {
                        UploadStatus.FAILURE
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val result = holder as AtomicReference<Any?>
                val serviceClient = (uploader.runtime as MeasurementRuntime).serviceClient()
                val rowId = upload.rowId
                val update = UploadStatusUpdate(rowId, status.code, upload.timestamp)
                serviceClient.checkOnWorkerThread()
                serviceClient.checkInitialized()
                val appMetadata = serviceClient.getAppMetadata(true)
                // The status update is handed to the service before waiters are woken.
                serviceClient.runOnService(ServiceRunnable(serviceClient, appMetadata, update, 13))
                val logger = (uploader.runtime as MeasurementRuntime).logger
                MeasurementRuntime.checkInitialized(logger)
                logger.verbose.logTwo(rowId, status, "[sgtm] Updated status for row_id")
                // Wake threads waiting for the upload result
                synchronized(result) {
                    // The value is set while holding the monitor, so a waiter that checks it and
                    // then calls wait() on the same object cannot miss this notify.
                    result.set(status)
                    (result as java.lang.Object).notifyAll()
                }
                return
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                (helper as MeasurementService).onUploadComplete(
                    true,
                    responseCode,
                    error,
                    responseBody,
                    source as String,
                    holder as ArrayList<Any?>,
                    headers
                )
                return
            }
            else -> {
                val queueId = (holder as QueuedUpload).id
                val service = helper as MeasurementService
                val appId = source as String
                service.scheduler().checkOnWorkerThread()
                service.ensureReady()
                try {
                    val body = responseBody ?: ByteArray(0)
                    // Only 200 and 204 count as delivered. Only then is the queued row deleted;
                    // any other result keeps the row and raises its retry count.
                    if ((responseCode == 200 || responseCode == 204) && error == null) {
                        val database = service.database
                        MeasurementService.checkInitialized(database)
                        database.deleteQueuedUpload(queueId)
                        service.logger().verbose.logTwo(appId, responseCode, "Successfully uploaded batch from upload queue. appId, status")
                        val networkMonitor = service.networkMonitor
                        MeasurementService.checkInitialized(networkMonitor)
                        // While connected, if more batches remain for this app, the next one is
                        // sent at once instead of being scheduled. The early return still runs the
                        // finally block.
                        if (networkMonitor.isConnected()) {
                            val pendingDatabase = service.database
                            MeasurementService.checkInitialized(pendingDatabase)
                            if (pendingDatabase.hasQueuedUploads(appId)) {
                                service.uploadForApp(appId)
                                return
                            }
                        }
                        service.scheduleUpload()
                        return
                    }
                    val message = String(body, StandardCharsets.UTF_8)
                    // With no exception, the log shows at most the first 32 characters of the
                    // body, so a 100-character error page is cut to 32. A null body logs as empty.
                    val excerpt = message.substring(0, Math.min(32, message.length))
                    service.logger().warn.logThree(
                        "Network upload failed. Will retry later. appId, status, error",
                        appId,
                        responseCode,
                        error ?: excerpt
                    )
                    val database = service.database
                    MeasurementService.checkInitialized(database)
                    database.incrementRetryCount(queueId)
                    service.scheduleUpload()
                } finally {
                    // This runs on every exit, including exceptions from the database calls, so
                    // the uploading flag is always cleared.
                    service.isUploading = false
                    service.processPendingCallbacks()
                }
                return
            }
        }
    }

    /**
     * Same rules as getHeight, applied to the width.
     */
    override fun getWidth(): Int {
        val originalWidth = (helper as ExtendedFloatingActionButton).originalWidth
        if (originalWidth == -1) {
            return (source as FallbackSize).getWidth()
        }
        if (originalWidth != 0 && originalWidth != -2) {
            return originalWidth
        }
        return (holder as MeasuredSize).getWidth()
    }

    override fun getDescription(): ClipDescription? {
        return holder as ClipDescription?
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun getContentUri(): Uri? {
        return source as Uri?
    }

    override fun requestPermission() {}

    /**
     * kind 9 builds a ProvidedService. Every other kind builds a new scheduler instance on each
     * call.
     */
    override fun get(): Any {
        return when (kind) {
            9 -> {
                val serviceContext = (source as Provider).get() as ServiceContext
                val dispatcher = (holder as Provider).get() as ServiceDispatcher
                val store = (helper as Provider).get() as ServiceStore
                ProvidedService(serviceContext, dispatcher, store)
            }
            else -> {
                val context = (source as InstanceProvider).get() as Context
                val eventStore = (holder as InstanceProvider).get() as SQLiteEventStore
                val config = (helper as SchedulerConfigProvider).get() as SchedulerConfig
                // This argument order puts the Context in source, the event store in holder and
                // the config in helper, which are the types scheduleUpload casts them to.
                SyncDelegate(context, eventStore, config, 19, false)
            }
        }
    }

    override fun getPaddingEnd(): Int {
        return (helper as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (helper as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun getLinkUri(): Uri? {
        return helper as Uri?
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = helper as ExtendedFloatingActionButton
        val width = fab.originalWidth
        val height = fab.originalHeight
        // A stored 0 becomes -2, which is WRAP_CONTENT; any other value passes through unchanged.
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    suspend fun createBakingEntry(
        staffId: String,
        productId: String,
        outputQty: Int,
        shift: AppShift
    ): String {
        // The ID is generated while holding the generator's lock, with the current time passed in.
        // The unlock sits in finally, so a throwing generator does not leave the lock held.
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
        // New entries start not voided with no void time, and the shift is stored by its name.
        val entry = BakingEntryEntity(id, staffId, productId, outputQty, Instant.now().toEpochMilli(), shift.name, false, null)
        val dao = source as BakingEntryDao
        // The queue entry is recorded only after the insert returns, so a failed insert throws
        // before anything is queued.
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 6, entry), false, true)
        val recorder = holder as SyncQueueRecorder
        val gson = helper as Gson
        val payload = gson.toJson(
            BakingEntrySyncPayload(
                entry.id,
                entry.staffId,
                entry.productId,
                entry.quantity,
                entry.createdAt,
                entry.shift,
                entry.isVoided,
                entry.voidedAt
            )
        )
        recorder.enqueue("baking_entry", id, "created", payload)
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
        // toPlainString keeps the price out of exponent notation, so 1E+3 is stored as "1000".
        val priceText = price.toPlainString()
        // createdAt and updatedAt share one timestamp on creation.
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
        val transaction = CashTransactionEntity(id, shiftId, amountText, staffId, now, false, null)
        val dao = source as CashTransactionDao
        RoomCalls.performSuspending<Any?>(dao.db, DispatchLambda(dao, 7, transaction), false, true)
        val recorder = holder as SyncQueueRecorder
        val payload = (helper as Gson).toJson(EntityMappers.toSyncPayload(transaction))
        recorder.enqueue("cash_transaction", id, "created", payload)
        return id
    }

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
     * Checks run in order. Parameters and key material must both be set, and the key length must
     * equal the parameter key size. An ID requirement in helper must be present exactly when the
     * variant is not NO_PREFIX.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacKey(): AesCmacMacKey {
        val parameters = source as AesCmacParams?
        if (parameters != null) {
            val keyMaterial = holder as SecretKeyMaterial?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != (keyMaterial.bytes as ByteArrayWrapper).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = MacVariant.AES_CMAC_NO_PREFIX
                if (variant != noPrefix && helper as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && helper as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // The output prefix is empty for NO_PREFIX. For TINK it is 0x01 followed by the ID
                // as a 4-byte big-endian int, and for LEGACY and CRUNCHY it is 0x00 followed by
                // the ID. Example: TINK with ID 0x0A0B0C0D gives 01 0A 0B 0C 0D.
                val outputPrefix: ByteArrayWrapper
                if (variant == noPrefix) {
                    outputPrefix = ByteArrayWrapper.copyFrom(ByteArray(0))
                } else if (variant != MacVariant.AES_CMAC_LEGACY && variant != MacVariant.AES_CMAC_CRUNCHY) {
                    if (variant != MacVariant.AES_CMAC_TINK) {
                        // An unrecognised variant throws IllegalStateException, not
                        // GeneralSecurityException, so callers catching only the declared
                        // exception will not see it.
                        throw IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + (source as AesCmacParams).variant)
                    }
                    outputPrefix = ByteArrayWrapper.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(helper as Int).array()
                    )
                } else {
                    outputPrefix = ByteArrayWrapper.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(helper as Int).array()
                    )
                }
                return AesCmacMacKey(source as AesCmacParams, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * All three fields must be set: source is the key size in bytes, holder the tag size and
     * helper the variant.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacParameters(): AesCmacParams {
        val keySize = source as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size not set")
        }
        if (holder as Int? == null) {
            throw GeneralSecurityException("tag size not set")
        }
        if (helper as MacVariant? == null) {
            throw GeneralSecurityException("variant not set")
        }
        return AesCmacParams(keySize, holder as Int, helper as MacVariant)
    }

    /**
     * Same checks, order and prefixes as buildAesCmacKey, applied to the HMAC variants.
     */
    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): HmacMacKey {
        val parameters = source as HmacParams?
        if (parameters != null) {
            val keyMaterial = holder as SecretKeyMaterial?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != (keyMaterial.bytes as ByteArrayWrapper).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = MacVariant.HMAC_NO_PREFIX
                if (variant != noPrefix && helper as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && helper as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix: ByteArrayWrapper
                if (variant == noPrefix) {
                    outputPrefix = ByteArrayWrapper.copyFrom(ByteArray(0))
                } else if (variant != MacVariant.HMAC_LEGACY && variant != MacVariant.HMAC_CRUNCHY) {
                    if (variant != MacVariant.HMAC_TINK) {
                        throw IllegalStateException("Unknown HmacParameters.Variant: " + (source as HmacParams).variant)
                    }
                    outputPrefix = ByteArrayWrapper.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(helper as Int).array()
                    )
                } else {
                    outputPrefix = ByteArrayWrapper.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(helper as Int).array()
                    )
                }
                return HmacMacKey(source as HmacParams, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    suspend fun runSyncBatch(): SyncGateStatus {
        val dao = source as SyncQueueDao
        val count = (dao as SyncQueueDaoImpl).countPending()
        return evaluateGate(count)
    }

    /**
     * For kind 11 only non-null parts are printed, so all-null fields give "NavDeepLinkRequest{
     * }".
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
                entry.staffId,
                entry.productId,
                entry.quantity,
                entry.createdAt,
                entry.shift,
                entry.isVoided,
                entry.voidedAt
            )
        )
        recorder.enqueue("baking_entry", id, "updated", payload)
    }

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
     * The gate result is discarded, but the call still matters because evaluateGate may persist
     * the gate flag.
     */
    suspend fun syncPendingUpdates() {
        val dao = source as SyncQueueDao
        val count = (dao as SyncQueueDaoImpl).countPending()
        evaluateGate(count)
    }

    /**
     * This must run off the main thread, which is checked first. Both timeouts are 10 seconds. For
     * an HTTP error status, HttpsURLConnection's inputStream throws IOException, so only
     * successful responses come back as an HttpResponse. A null stream gives a null body.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        ThreadChecks.checkBlockingThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val requestUrl = appendQueryParams(source as String, holder as HashMap<String, String?>)
            val message = "GET Request URL: $requestUrl"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(requestUrl).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            // Every entry written by recordKeyFile on this instance is sent as a request header.
            @Suppress("UNCHECKED_CAST")
            for (entry in (helper as HashMap<String, String>).entries) {
                connection.addRequestProperty(entry.key, entry.value)
            }
            connection.connect()
            val responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return HttpResponse(responseCode, body)
        } finally {
            // The stream is closed before disconnecting, and both run whether reading succeeded or
            // threw.
            stream?.close()
            connection?.disconnect()
        }
    }

    fun observeProductsRaw(): Flow<List<ProductEntity>> =
        Closeables.createFlow((source as ProductDao).db, arrayOf("products"), DbQueryFunction(15))

    suspend fun getProducts(): List<ProductEntity> =
        RoomCalls.performSuspending((source as ProductDao).db, DbQueryFunction(14), true, false)
}
