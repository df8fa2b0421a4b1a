// Parked out of the build: t0_2's steps other than 6 (add staff), moved unchanged from
// src/main/java/androidx/lifecycle/t0_2.kt with the imports only they use. Cases 0, 1, 2, 5, 7, 8
// and 9 are library code (repeatOnLifecycle, Room transaction and invalidation flow, WorkManager
// foreground and constraint tracking, Firebase Sessions fetch) reaching library internals; cases 3,
// 4 and 10 read classes (EntryViewModel, BalanceViewModel/BalanceItem, DetailViewModel) that fit no
// caller. Case 3 has no caller; the build holds bodies of 4 (close step 3's close, for
// Step3ClickHandler) and 10 (the shift detail's load, for ShiftDetailViewModel) that fit their
// callers, and the built class throws for the other kinds.
package androidx.lifecycle

import android.content.Context
import androidx.work.impl.workers.ConstraintTrackingWorker
import balance.BalanceItem
import balance.BalanceViewModel
import com.google.common.util.concurrent.ListenableFuture
import detail.DetailLoader
import detail.DetailViewModel
import entries.EntryViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.math.BigDecimal
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiClient
import org.json.JSONObject

    /**
     * The mutex stays held for the whole of the inner coroutineScope, including any children it
     * starts. A second caller using the same mutex waits until this block and all its children
     * have finished.
     */
    suspend fun runCaseZero(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
        mutex.withLock {
            coroutineScope(c_2(block, null, 3) as suspend CoroutineScope.() -> Unit)
        }
    }

    // Runs the block on the scope's dispatcher inside a transaction context and resumes the waiting continuation with its result.
    suspend fun <R> runCaseOne(
        scope: CoroutineScope,
        database: d2.x_2,
        continuation: CancellableContinuation<R>,
        block: suspend CoroutineScope.() -> R
    ) {
        // The non-null assertion needs an interceptor in the scope's context, and the cast needs
        // that interceptor to be a CoroutineDispatcher. If either is missing, this throws before
        // the block runs.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
        val element = d2.e0_2(dispatcher)
        // asContextElement sets the thread-local database.i to this call's identity hash while the
        // block runs on a thread, and restores the previous value when the block leaves it. Each
        // call creates a new element, so each call gets its own value.
        val context = dispatcher + element + database.i.asContextElement(System.identityHashCode(element))
        // If withContext throws, resume is never reached, so the failure goes to this function's
        // caller and not to the continuation.
        continuation.resume(withContext(context, block))
    }

    // Counts the tables as observed while the collector is active and releases them when collection ends.
    suspend fun runCaseTwo(
        collector: FlowCollector<Set<String>>,
        owner: d2.s0_2,
        tableIds: IntArray,
        names: Array<String>
    ) {
        val states = owner.h
        val lock = states.b as ReentrantLock
        // The counts are changed under the lock, so two collectors that start on the same table
        // cannot both see zero.
        lock.lock()
        var changed = false
        try {
            for (tableId in tableIds) {
                // The post-increment compares the old count, so only a table going from 0 to 1
                // marks a change. For example, two collectors on table 3 leave its count at 2, and
                // only the first sets changed.
                if ((states.c as LongArray)[tableId]++ == 0L) {
                    changed = true
                    states.a = true
                }
            }
        } finally {
            lock.unlock()
        }
        // The follow-up context switch runs only when at least one table was newly counted. It
        // runs after the lock has been released.
        if (changed) {
            val context = q8.t1_2.L(owner.a, false)
            withContext(context, b_2(owner, null, 2) as suspend CoroutineScope.() -> Unit)
        }
        try {
            val ref = ia.s_2()
            // This call suspends for as long as collection lasts. The finally block runs when it
            // returns, throws or is cancelled, so every increment above is matched by a decrement.
            owner.i.a(d2.l0_2(ref, collector, names, tableIds))
        } finally {
            val releaseStates = owner.h
            val releaseLock = releaseStates.b as ReentrantLock
            releaseLock.lock()
            try {
                for (tableId in tableIds) {
                    // This mirrors the increment: only a count dropping from 1 to 0 sets states.a.
                    // Going from 2 to 1 leaves it unchanged.
                    if ((releaseStates.c as LongArray)[tableId]-- == 1L) {
                        releaseStates.a = true
                    }
                }
            } finally {
                releaseLock.unlock()
            }
        }
    }

    suspend fun runCaseThree(container: EntryViewModel, name: String, amount: BigDecimal, note: String) {
        // Note the order of the arguments: note is passed before amount.
        container.appContainer.staffRepository.addEntry(name, note, amount)
    }

    suspend fun runCaseFour(
        amount: BigDecimal,
        item: BalanceItem,
        viewModel: BalanceViewModel,
        action: () -> Unit
    ) {
        val current = item.balance
        // The difference is the new value minus the old one. For example, a balance of 12 set to 9
        // records -3.
        val difference = amount.subtract(current)
        viewModel.appContainer.historyDao.insertChange(
            item.name,
            item.cost,
            item.price,
            current,
            amount,
            difference,
            Instant.now()
        )
        // editing is cleared only after the insert returns. If the insert throws, editing keeps
        // its value and action is not called.
        viewModel.editing.value = false
        action()
    }

    // Fetches the worker's foreground info and pushes it to the foreground updater.
    suspend fun runCaseFive(worker: x2.s_2, spec: g3.o_2, updater: h3.n_2, context: Context): Any? {
        val workerName = spec.c
        // If the worker gives no info, this throws with the worker name read from spec.c, and no
        // update is sent.
        val info = y2.b0_2.a(worker.a(), worker) as x2.l_2?
        if (info == null) {
            throw IllegalStateException("Worker was marked important ($workerName) but did not provide ForegroundInfo")
        }
        x2.t_2.d().a(h3.l_2.a, "Updating notification for $workerName")
        val executor = updater.a.p as d2.g0_2
        val future = r1.n0_2.c(h8.o_2(executor, 7, h3.m_2(updater, worker.b.a, info, context)))
        return r4.a_2.b(future)
    }

    suspend fun runCaseSeven(tracker: l9.c_2, spec: g3.o_2, counter: AtomicInteger, future: ListenableFuture<*>) {
        val value = j3.h_2.a(tracker, spec)
        // The counter is set before the future is cancelled, so it already holds the new value
        // when the cancellation is observed. cancel(true) also allows a running task to be
        // interrupted.
        counter.set(value)
        future.cancel(true)
    }

    suspend fun runCaseEight(
        worker: ConstraintTrackingWorker,
        delegate: x2.s_2,
        tracker: l9.c_2,
        spec: g3.o_2
    ): Any? {
        return ConstraintTrackingWorker.d(worker, delegate, tracker, spec)
    }

    suspend fun runCaseNine(
        client: ApiClient,
        headers: Map<String, String>,
        onResult: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) {
        // Any exception ends up in onError, including a failed cast, an I/O error, malformed JSON,
        // or a throw from onResult itself. The error text is the exception's message, or its
        // toString when the message is null.
        try {
            val connection = client.url.openConnection() as HttpsURLConnection
            try {
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                // Caller headers are set after Accept, and setRequestProperty overwrites, so a
                // caller-supplied Accept replaces the default.
                for ((key, value) in headers) {
                    connection.setRequestProperty(key, value)
                }
                val responseCode = connection.responseCode
                // Only exactly 200 counts as success. Any other status, such as 204, is reported
                // through onError with the code.
                if (responseCode == 200) {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val response = StringBuilder()
                    var line: String?
                    reader.use {
                        // readLine strips line terminators, so the lines are joined with no
                        // separator between them.
                        while (reader.readLine().also { line = it } != null) {
                            response.append(line)
                        }
                    }
                    reader.close()
                    inputStream.close()

                    onResult(JSONObject(response.toString()))
                } else {
                    onError("Bad response code: $responseCode")
                }
            } finally {
                // disconnect runs whether the body finished or threw, and it runs before the outer
                // catch reports the error.
                connection.disconnect()
            }
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        }
    }

    suspend fun runCaseTen(viewModel: DetailViewModel, id: String) {
        val repository = viewModel.repository
        // first() takes the flow's current value and then stops collecting, so later changes to
        // the item are not seen here.
        val item = repository.itemDao.getById(id).first()
        // A missing item only sets found to false. selectedItem keeps whatever it held before.
        if (item == null) {
            viewModel.found.value = false
            return
        }
        viewModel.selectedItem.value = item
        val details = repository.detailDao.getDetails(item.detailId).first()
        // The loader block runs in a child scope, and this function returns only after it and its
        // children finish.
        coroutineScope(DetailLoader(viewModel, id, item, details, null) as suspend CoroutineScope.() -> Unit)
    }
