package com.jalvonex.gatesaflow_bakeryapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.net.ServerSocket
import java.net.Socket

/**
 * What tests of the jobs behind the licence start from: the credentials an activation stores (the
 * stand-in backend makes no activation code, so the test's own code stores them), and, for tests
 * that talk to the backend, the stand-in started on a free port of this machine.
 */
object TestSupport {
    /** Stores what a successful activation stores; with restored = true the restore step is done too. */
    fun storeActivation(app: JalvonexFlowApplication, restored: Boolean = true) {
        app.credentialStore.saveTokens(3600, "device-test-1", "access-test", "refresh-test")
        app.credentialStore.saveBakery("Test Bakery", "test-bakery", "owner@bakery.test", null)
        app.settingsRepository.prefs.edit().putBoolean("recovery_completed", restored).commit()
    }

    /**
     * Idles the main looper until [done] holds (Room and its flows answer on background threads);
     * with [stepMillis] each round also advances the looper's clock, which runs delayed work such
     * as list layout frames. Fails after 30 s, naming [what].
     */
    fun waitFor(what: () -> String = { "condition not reached" }, stepMillis: Long = 0, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: " + what() }
            if (stepMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Starts stubs/backend/server.py, with [options] added to its command line (e.g. "--code-ttl",
     * "5"); the app's base URL points at it until [Backend.close].
     */
    fun startBackend(vararg options: String): Backend {
        val port = ServerSocket(0).use { it.localPort }
        val data = File("target/backend-test-$port.json").apply { delete() }
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--data", data.path, *options)
            .redirectErrorStream(true)
            .redirectOutput(File("target/backend-test-$port.log"))
            .start()
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            try {
                Socket("127.0.0.1", port).close()
                break
            } catch (e: Exception) {
                check(System.currentTimeMillis() < deadline && process.isAlive) { "backend stand-in did not start" }
                Thread.sleep(50)
            }
        }
        System.setProperty("bakery.api.url", "http://127.0.0.1:$port/")
        return Backend(process, port)
    }

    class Backend(private val process: Process, val port: Int) : AutoCloseable {
        override fun close() {
            process.destroy()
            System.clearProperty("bakery.api.url")
        }
    }
}
