/*
 * Runs sync with the backend URL aimed at a local port nothing listens on, so every push fails. It
 * checks that the failed worker retries while the events stay queued. It also checks the gate's
 * thresholds on pending counts. The port and URL property are set once for the class and cleared
 * after it.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.sync

import com.jalvonex.gatesaflow_bakeryapp.AppTestRunner
import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication
import com.jalvonex.gatesaflow_bakeryapp.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import sync.state.GateState
import java.net.ServerSocket

/** Sync with no backend reachable, and the sync gate. */
@RunWith(AppTestRunner::class)
class SyncOfflineTest {
    companion object {
        @BeforeClass @JvmStatic
        fun pointAtAClosedPort() {
            // Binding port 0 gets a free port from the OS. Closing the socket at once leaves no
            // listener, so connections to it are refused.
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("bakery.api.url", "http://127.0.0.1:$port/")
        }

        @AfterClass @JvmStatic
        fun forget() {
            System.clearProperty("bakery.api.url")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as JalvonexFlowApplication

    @Test
    fun failedPushIsRetriedAndTheEventsStayPending() {
        TestSupport.storeActivation(app)
        runBlocking { app.container.staffRepository.createStaff("Anna") }

        // runSync returns once the worker has run and gone back to ENQUEUED, which is how a retry
        // shows.
        val info = SyncTest.runSync(app)

        // One attempt with the work still ENQUEUED means the worker asked for a retry rather than
        // ending in FAILED.
        assertEquals(1, info.runAttemptCount)
        // The staff event is neither dropped nor marked failed.
        assertEquals(listOf("pending"), SyncTest.statuses(app))
    }

    @Test
    fun gateWarnsFrom800AndClosesFrom1000UntilCleared() {
        // The gate keeps state across calls. Counts below 800 are clear, 800 to 999 warn, and 1000
        // or more gate.
        val gate = app.container.gateRepository
        assertEquals(GateState.CLEAR, gate.evaluateGate(799).state)
        assertEquals(GateState.WARNING, gate.evaluateGate(800).state)
        assertEquals(GateState.WARNING, gate.evaluateGate(999).state)
        assertEquals(GateState.GATED, gate.evaluateGate(1000).state)
        // Once gated, a lower count still gates.
        assertEquals(GateState.GATED, gate.evaluateGate(10).state)
    }
}
