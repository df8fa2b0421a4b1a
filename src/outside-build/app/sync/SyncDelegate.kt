// Moved out of the build, unchanged: the members of src/main/java/app/sync/SyncDelegate.kt whose
// roles reach only library-private internals (play-services measurement upload callbacks and
// telemetry, datatransport JobInfoScheduler, Material ExtendedFloatingActionButton sizes,
// InputContentInfoCompat's private impl, Tink's private key constructors, Crashlytics'
// HttpGetRequest.execute, kotlin's MatcherMatchResult groups). The class header below is the
// original one with the library interfaces these members implement.
package app.sync

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import app.bytes.ByteArrayWrapper
import app.context.ServiceContext
import app.crypto.AesCmacMacKey
import app.crypto.AesCmacParams
import app.crypto.HmacMacKey
import app.crypto.HmacParams
import app.crypto.MacVariant
import app.di.Provider
import app.dispatch.ServiceDispatcher
import app.fab.MeasuredSize
import app.flow.FallbackSize
import app.inject.InstanceProvider
import app.inject.SchedulerConfigProvider
import app.keys.SecretKeyMaterial
import app.listeners.TelemetryFailureListener
import app.measurement.ConfigFlags
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementService
import app.measurement.PendingUpload
import app.measurement.QueuedUpload
import app.measurement.SgtmUploader
import app.measurement.UploadStatus
import app.measurement.UploadStatusUpdate
import app.network.HttpResponse
import app.service.ProvidedService
import app.store.ServiceStore
import app.tasks.ServiceRunnable
import app.telemetry.TelemetryClient
import app.text.MatchGroups
import app.workers.ThreadChecks
import com.google.android.datatransport.runtime.TransportContext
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
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import javax.net.ssl.HttpsURLConnection
import app.di.Factory
import app.fab.FabSize
import app.inputcontent.ContentInfoImpl
import app.measurement.NetworkResponseCallback
import app.measurement.UploadCallback
import app.scheduling.SchedulerFactory
import com.google.android.datatransport.runtime.logging.Logging
import java.net.URL

/**
 * Each constructor stores its inputs in the shared untyped fields source, holder and helper and
 * records a kind; the methods cast those fields to the types their own role needs, so calling a
 * method on an instance built for another role can fail with ClassCastException, and onResponse
 * and get choose their branch by kind.
 */
class SyncDelegate : FabSize, Factory, ContentInfoImpl, SchedulerFactory, UploadCallback, NetworkResponseCallback {
    /**
     * Telemetry role: helper holds the elapsed-realtime time of the last failed attempt, starting
     * at -1 for none, and holder the client that fetchConfigIfStale logs through.
     */
    constructor(context: Context, runtime: MeasurementRuntime) {
        kind = 22
        helper = AtomicLong(-1L)
        val options = TelemetryLoggingOptions.builder().setApi("measurement:api").build()
        holder = TelemetryClient(context, TelemetryClient.API, options, GoogleApi.Settings.DEFAULT_SETTINGS)
        source = runtime
    }

    /**
     * Match role: source is the matcher on the current match, holder the whole input, and helper a
     * MatchGroups built on this object.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 7
        source = matcher
        holder = input
        helper = MatchGroups(this)
    }

    fun nextMatch(): SyncDelegate? {
        val input = holder as CharSequence
        val matcher = source as Matcher
        // Step past an empty match so the search does not repeat it
        val nextIndex = matcher.end() + (if (matcher.end() == matcher.start()) 1 else 0)
        // With pattern "a*" on "baa": the empty match at 0 leads to a search from 1, which finds
        // "aa" ending at 3; the search from 3 finds the empty match there, and after it the next
        // index 4 exceeds the length, so null is returned.
        if (nextIndex <= input.length) {
            // A new matcher is made for each step, so the returned object and this one keep
            // independent positions.
            val nextMatcher = matcher.pattern().matcher(input)
            if (!nextMatcher.find(nextIndex)) {
                return null
            }
            return SyncDelegate(nextMatcher, input)
        }
        return null
    }

    /**
     * The job id is an Adler32 checksum over the package name, backend name, priority number and
     * extras, so the same transport context always yields the same id, and a second schedule for
     * it either is skipped or replaces the pending job.
     */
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
        // The priority number goes in as four big-endian bytes, ByteBuffer's default order.
        checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // checksum.value lies between 0 and 2^32 - 1; toInt keeps the low 32 bits, so ids above
        // Int.MAX_VALUE become negative.
        val jobId = checksum.value.toInt()
        // Unless forced, a pending job with this id and an attempt number at least as high leaves
        // things as they are; a lower pending attempt falls through and is replaced. A pending job
        // without an attemptNumber extra reads as 0.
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
        // The backend's next allowed request time feeds the delay; with no row for this backend
        // and priority it is 0.
        val cursor = (holder as SQLiteEventStore).db.rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityMapping.toInt(priority).toString())
        )
        val nextCallTime: Long
        // The cursor is closed even if reading the column throws.
        try {
            nextCallTime = if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        // Network, charging and idle constraints come from the flags configured for this priority;
        // without NETWORK_UNMETERED any network is allowed.
        val flags = (config.configs[priority] as SchedulerConfig.ConfigValue).flags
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
        // The attemptNumber stored here is what the duplicate check above reads back from pending
        // jobs; extras are kept as a Base64 string with default flags.
        val jobExtras = PersistableBundle()
        jobExtras.putInt("attemptNumber", attemptNumber)
        jobExtras.putString("backendName", backendName)
        jobExtras.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            jobExtras.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(jobExtras)
        // The delay is computed a second time for the log message, and the string is formatted
        // only when debug logging is enabled for the tag.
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
        // JobScheduler replaces any pending job with the same id, which is how a forced call or a
        // higher attempt supersedes the earlier job.
        scheduler.schedule(builder.build())
    }

    @Synchronized
    fun fetchConfigIfStale(resultCode: Int, latencyMillis: Int, startTime: Long, endTime: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // helper holds -1 until a failure is recorded; with a failure at 1,000,000 ms, a call at
        // 2,500,000 ms is 1,500,000 ms later and is skipped, while one at 2,900,000 ms logs again.
        val lastFailureTime = helper as AtomicLong
        // Telemetry is skipped for 30 minutes after a failed attempt
        if (lastFailureTime.get() == -1L || elapsedRealtime - lastFailureTime.get() > 1800000L) {
            // One method invocation is logged with the result code, latency and start and end
            // times; its other fields are fixed.
            val task = (holder as TelemetryClient).log(
                TelemetryData(
                    0,
                    Arrays.asList(MethodInvocation(36301, resultCode, 0, startTime, endTime, null, null, 0, latencyMillis))
                )
            )
            // The failure listener runs on the main thread and receives this object and the time
            // of this attempt.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, TelemetryFailureListener(this, elapsedRealtime))
            return
        }
    }

    /**
     * originalHeight -1 (MATCH_PARENT's value) defers to the fallback size, 0 or -2
     * (WRAP_CONTENT's value) uses the view's measured height, and any other value is returned as
     * set.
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
        // Kinds 23 and 24 have their own branches; every other kind is handled as a response to a
        // queued upload.
        when (kind) {
            23 -> {
                val uploader = source as SgtmUploader
                uploader.checkOnWorkerThread()
                val upload = helper as PendingUpload
                val status: UploadStatus
                // Success needs both an accepted status, 200, 204 or 304, and no error; a 200 that
                // arrives with an exception still counts as failure.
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
                    // The flag is a comma-separated list compared as exact strings: with
                    // "429,503", a 503 gives BACKOFF and a 500 gives FAILURE, and a space after a
                    // comma would stop the following code from matching.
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
                // The new status is written through the service client, on its worker thread, with
                // the row id, the status code and the upload's timestamp.
                val update = UploadStatusUpdate(rowId, status.code, upload.timestamp)
                serviceClient.checkOnWorkerThread()
                serviceClient.checkInitialized()
                val appMetadata = serviceClient.getAppMetadata(true)
                serviceClient.runOnService(ServiceRunnable(serviceClient, appMetadata, update, 13))
                val logger = (uploader.runtime as MeasurementRuntime).logger
                MeasurementRuntime.checkInitialized(logger)
                logger.verbose.logTwo(rowId, status, "[sgtm] Updated status for row_id")
                // Wake threads waiting for the upload result
                synchronized(result) {
                    // Setting the value and calling notifyAll inside the monitor is required,
                    // since notifyAll without it throws IllegalMonitorStateException; waiters see
                    // the new status once they reacquire the lock.
                    result.set(status)
                    (result as java.lang.Object).notifyAll()
                }
                return
            }
            24 -> {
                // This kind passes the raw response to onUploadComplete with true as the first
                // argument, plus the string held in source and the list held in holder.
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
                // The worker-thread check and ensureReady run before the try, so a failure there
                // leaves isUploading untouched.
                service.scheduler().checkOnWorkerThread()
                service.ensureReady()
                try {
                    // A null body becomes empty so the failure excerpt below can still be built.
                    val body = responseBody ?: ByteArray(0)
                    // Here only 200 and 204 count as success, unlike the 304 also accepted by the
                    // kind 23 branch.
                    if ((responseCode == 200 || responseCode == 204) && error == null) {
                        val database = service.database
                        MeasurementService.checkInitialized(database)
                        database.deleteQueuedUpload(queueId)
                        service.logger().verbose.logTwo(appId, responseCode, "Successfully uploaded batch from upload queue. appId, status")
                        val networkMonitor = service.networkMonitor
                        MeasurementService.checkInitialized(networkMonitor)
                        // On success, a connected device with more queued uploads for the same app
                        // continues with that app at once; otherwise the next upload is scheduled.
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
                    // The excerpt is at most 32 characters: a 100-character body gives its first
                    // 32 and an empty body an empty string; it is logged only when there is no
                    // error object.
                    val excerpt = message.substring(0, Math.min(32, message.length))
                    service.logger().warn.logThree(
                        "Network upload failed. Will retry later. appId, status, error",
                        appId,
                        responseCode,
                        error ?: excerpt
                    )
                    val database = service.database
                    MeasurementService.checkInitialized(database)
                    // A failure keeps the queued row, bumps its retry count and schedules another
                    // attempt.
                    database.incrementRetryCount(queueId)
                    service.scheduleUpload()
                } finally {
                    // This runs on every path through the try, exceptions included, so the
                    // uploading flag is always cleared and pending callbacks are processed.
                    service.isUploading = false
                    service.processPendingCallbacks()
                }
                return
            }
        }
    }

    /**
     * Same rules as getHeight, except that 0 or -2 reads the width from MeasuredSize.getWidth
     * instead of the view.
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

    /**
     * Content-info role: holder holds the description, source the content URI and helper the link
     * URI.
     */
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
     * Each call builds a new object from its three providers: kind 9 makes a ProvidedService, any
     * other kind a SyncDelegate through a five-argument constructor with kind 19.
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

    /**
     * 0 becomes -2 (WRAP_CONTENT's value) and every other value, -1 included, is kept: width 0 and
     * height 120 give (-2, 120).
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = helper as ExtendedFloatingActionButton
        val width = fab.originalWidth
        val height = fab.originalHeight
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    /**
     * Key role: source holds the parameters, holder the key material and helper the optional ID
     * requirement; if parameters or material are missing the final exception is thrown.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCmacKey(): AesCmacMacKey {
        val parameters = source as AesCmacParams?
        if (parameters != null) {
            val keyMaterial = holder as SecretKeyMaterial?
            if (keyMaterial != null) {
                // The material's byte length must equal the size in the parameters, so a 16-byte
                // size with 32 bytes of material fails.
                if (parameters.keySizeBytes != (keyMaterial.bytes as ByteArrayWrapper).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = MacVariant.AES_CMAC_NO_PREFIX
                // An ID requirement must be present exactly when the variant is not NO_PREFIX.
                if (variant != noPrefix && helper as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && helper as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix: ByteArrayWrapper
                // The output prefix is empty for NO_PREFIX and otherwise five bytes: a marker
                // byte, 1 for TINK or 0 for LEGACY and CRUNCHY, then the ID big-endian, so ID
                // 0x01020304 under TINK gives 01 01 02 03 04.
                if (variant == noPrefix) {
                    outputPrefix = ByteArrayWrapper.copyFrom(ByteArray(0))
                } else if (variant != MacVariant.AES_CMAC_LEGACY && variant != MacVariant.AES_CMAC_CRUNCHY) {
                    if (variant != MacVariant.AES_CMAC_TINK) {
                        // Any other variant value throws IllegalStateException rather than
                        // GeneralSecurityException.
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

    @Throws(GeneralSecurityException::class)
    fun buildAesCmacParameters(): AesCmacParams {
        // Key size, tag size and variant come from source, holder and helper and are checked in
        // that order, so with both sizes missing the message is about the key size.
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

    @Throws(GeneralSecurityException::class)
    fun buildHmacKey(): HmacMacKey {
        // Same steps as buildAesCmacKey against the HMAC variants: the size check, an ID
        // requirement matching the variant, and the same empty or five-byte prefix.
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

    @Throws(IOException::class)
    fun execute(): HttpResponse {
        // The blocking-thread check runs before any URL is built or connection opened.
        ThreadChecks.checkBlockingThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val requestUrl = appendQueryParams(source as String, holder as HashMap<String, String?>)
            val message = "GET Request URL: $requestUrl"
            // The full URL, query included, is logged only when verbose logging is enabled for the
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(requestUrl).openConnection() as HttpsURLConnection
            // Read and connect timeouts are both 10,000 ms.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            @Suppress("UNCHECKED_CAST")
            for (entry in (helper as HashMap<String, String>).entries) {
                connection.addRequestProperty(entry.key, entry.value)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // For status codes of 400 and above, HttpURLConnection's getInputStream throws
            // IOException, so such responses surface as an exception instead of an HttpResponse.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read as UTF-8 in 8192-char chunks until read returns -1; body stays
                // null when there is no stream.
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
            // Stream and connection are released on every path; a null from a step that never ran
            // is skipped.
            stream?.close()
            connection?.disconnect()
        }
    }

}
