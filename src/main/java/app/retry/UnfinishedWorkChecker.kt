package app.retry

import androidx.work.Logger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

private val TAG = Logger.tagWithPrefix("UnfinishedWorkListener")
private val MAX_DELAY_MILLIS = TimeUnit.HOURS.toMillis(1)

object UnfinishedWorkChecker {
    private const val BACKOFF_AMOUNT = 30_000L

    // Logs the failure, waits with a capped linear backoff and always asks for another retry.
    suspend fun check(exception: Throwable, attempt: Long): Boolean {
        Logger.get().error(TAG, "Cannot check for unfinished work", exception)
        // Attempt 1 waits 30 s, attempt 3 waits 90 s, until MAX_DELAY_MILLIS caps it.
        delay(minOf(attempt * BACKOFF_AMOUNT, MAX_DELAY_MILLIS))
        return true
    }
}
