/*
 * Runs the WorkManager sync job against a local backend server started once per class. It checks
 * three things: a push marks queued events processed and the backend counts them, a sync that
 * drains 1000 pending events lifts the gate, and a refused token refresh wipes the stored
 * credentials. runSync and statuses are shared with SyncOfflineTest. runSync schedules the unique
 * "immediate_sync" work and polls its WorkInfo while feeding WorkManager's network callbacks.
 * statuses reads the sync_queue status column in insertion order. Each test stores activation
 * credentials first.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService
import com.jalvonex.gatesaflow_bakeryapp.data.remote.TokenRefreshAuthenticator
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import sync.state.GateState

/** Background sync against the backend stand-in. */
@RunWith(AppTestRunner::class)
class SyncTest {
    companion object {
        /**
         * This is lateinit and set by startBackend before any test runs. close stops the server
         * process and clears the URL property.
         */
        private lateinit var backend: TestSupport.Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestSupport.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()

        /** Runs a sync now and waits until the worker has finished or been sent back to retry. */
        fun runSync(app: JalvonexFlowApplication): WorkInfo {
            // On a device the application's process name is its package name; WorkManager runs work
            // in that process only.
            app.applicationInfo.processName = app.packageName
            // This enqueues the work polled below. single() throws unless exactly one WorkInfo
            // exists under "immediate_sync".
            app.container.syncScheduler.schedule()
            val deadline = System.currentTimeMillis() + 20_000
            while (true) {
                // This repeats every round, because a callback WorkManager registers after an
                // earlier round would otherwise never hear of a network. The connected constraint
                // would then keep the work from starting.
                networkIsUp(app)
                // Runs main-thread tasks so that what WorkManager posts there gets processed.
                shadowOf(Looper.getMainLooper()).idle()
                val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("immediate_sync").get().single()
                // There are two exits. One is a terminal state (SUCCEEDED, FAILED or CANCELLED).
                // The other is a counted attempt back in ENQUEUED, which is a retry waiting for
                // its backoff; waiting for that retry would only run into the deadline.
                if (info.state.isFinished || (info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED)) return info
                // Fails after 20 s, showing the last WorkInfo.
                check(System.currentTimeMillis() < deadline) { "sync did not run: $info" }
                Thread.sleep(50)
            }
        }

        /**
         * Robolectric's connectivity manager never reports a network to the callbacks WorkManager
         * registers for the "connected" constraint: tell them, as a device's network would.
         */
        private fun networkIsUp(app: JalvonexFlowApplication) {
            val manager = app.getSystemService(ConnectivityManager::class.java)!!
            // When the manager reports no active network, this falls back to a shadow network with
            // id 1, so the callbacks always get a non-null Network.
            val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            // Each registered callback hears both steps in the order a real network comes up:
            // first available, then its capabilities, which carry internet, validated,
            // not-restricted and Wi-Fi.
            for (callback in shadowOf(manager).networkCallbacks) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, capabilities)
            }
        }

        /**
         * Reads through the raw SQLite handle. Because id is AUTOINCREMENT, ORDER BY id gives the
         * order the events were queued.
         */
        fun statuses(app: JalvonexFlowApplication): List<String> =
            app.container.database.openHelper.readableDatabase.query("SELECT status FROM sync_queue ORDER BY id").use {
                // generateSequence ends at the first null, which comes when moveToNext returns
                // false after the last row.
                generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            }
    }

    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    @Test
    fun pushMarksTheQueuedEventsProcessedAndTheBackendKeepsThem() {
        TestSupport.storeActivation(app)
        runBlocking {
            // Each of these two writes is expected to queue one pending event.
            app.container.staffRepository.createStaff("Anna")
            app.container.productRepository.createProduct("Rye", "3.20".toBigDecimal())
        }
        assertEquals(listOf("pending", "pending"), statuses(app))

        // SUCCEEDED means the worker finished on its first run without asking for a retry.
        assertEquals(WorkInfo.State.SUCCEEDED, runSync(app).state)

        assertEquals(listOf("processed", "processed"), statuses(app))
        // The backend's summary counting one staff member and one product shows that the pushed
        // events were applied there.
        val summary = runBlocking { app.container.snapshotRepository.fetchSummary() }
        assertEquals(1, summary.staffCount)
        assertEquals(1, summary.productsCount)
    }

    @Test
    fun aSyncThatEmptiesTheQueueLiftsTheGate() {
        TestSupport.storeActivation(app)
        // Queues one event. The recursive CTE below yields i from 1 to 999, and joining it with
        // that single row copies the row 999 times, with eventId suffixed "-1" to "-999" so the
        // unique eventId index holds.
        runBlocking { app.container.staffRepository.createStaff("Anna") }
        // 999 copies of the queued event, each under its own event id: 1000 pending.
        app.container.database.openHelper.writableDatabase.execSQL(
            "WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 999) " +
                "INSERT INTO sync_queue (eventId, entity, entityId, action, payloadJson, metaJson, occurredAt, status, retryCount, createdAt) " +
                "SELECT eventId || '-' || i, entity, entityId, action, payloadJson, metaJson, occurredAt, status, retryCount, createdAt FROM sync_queue, n"
        )
        val gate = app.container.gateRepository
        // At 1000 pending, runSyncBatch reports GATED, the same threshold SyncOfflineTest checks
        // through evaluateGate.
        assertEquals(GateState.GATED, runBlocking { gate.runSyncBatch() }.state)

        assertEquals(WorkInfo.State.SUCCEEDED, runSync(app).state)

        // CLEAR after the worker run shows that the run lowered the pending count and lifted the
        // gate closed above.
        assertEquals(GateState.CLEAR, runBlocking { gate.runSyncBatch() }.state)
    }

    @Test
    fun refusedTokenRefreshClearsTheCredentials() {
        TestSupport.storeActivation(app)
        val retrofit = app.container.retrofitClient
        // Reads the private field refreshService from the app's client by reflection, so the
        // authenticator uses the same service the app does. A rename of that field breaks this
        // line.
        val refreshService = retrofit.javaClass.getDeclaredField("refreshService").apply { isAccessible = true }.get(retrofit) as ApiService
        // A made-up 401 answer to a push request, handed to authenticate as if the server had
        // refused the access token.
        val request = Request.Builder().url("http://127.0.0.1:${backend.port}/api/v1/sync/push").build()
        val unauthorized = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        val logged = StringBuilder()
        // Collects what OkHttp writes through the java.util.logging logger named
        // "okhttp3.OkHttpClient" during the refresh call.
        val okHttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient")
        val collector = object : java.util.logging.Handler() {
            override fun publish(record: java.util.logging.LogRecord) { logged.append(record.message).append('\n') }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(collector)

        val retry = try {
            // authenticate returns the request to retry, or null to give up.
            TokenRefreshAuthenticator(app.credentialStore, refreshService).authenticate(null, unauthorized)
        } finally {
            // The logger is the JVM's own, so the collector must not outlive this test.
            okHttpLog.removeHandler(collector)
        }

        // No retry request, because the backend refused the refresh.
        assertNull(retry)
        // device_id and refresh_token are gone from the prefs, so the credentials were cleared.
        assertNull(app.credentialStore.prefs.getString("device_id", null))
        assertNull(app.credentialStore.prefs.getString("refresh_token", null))
        // The refresh call is logged, but not the refresh token its body carries.
        assertTrue(logged.contains("device/refresh"))
        // "refresh-test" is the refresh token storeActivation saved; it must appear in no logged
        // message.
        assertFalse(logged.contains("refresh-test"))
    }
}
