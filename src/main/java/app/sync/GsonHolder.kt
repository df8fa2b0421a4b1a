package app.sync

import com.google.gson.Gson

/**
 * The one Gson that the repositories share to write their sync payloads.
 */
object GsonHolder {
    @JvmField
    val gson = Gson()
}
