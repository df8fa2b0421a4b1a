/*
 * Restores the local Room database from a server snapshot in two phases. Callers fetch a summary
 * and then the full snapshot through RestoreApi, and pass that snapshot to commitRestore.
 * commitRestore checks every shift, staff and product reference in memory before it writes
 * anything. All writes then run in one Room transaction, so if any DAO call throws, every table is
 * rolled back together. Private extension mappers turn each DTO into its entity, converting Double
 * amounts to plain decimal strings and some server date-time text to epoch milliseconds. Every
 * Crashlytics call is wrapped so that a logging failure cannot break the restore.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.recovery

import androidx.room.withTransaction
import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.BakingEntryDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.CashTransactionDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.LeftoverItemDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.PriceSnapshotDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.ProductDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.ShiftDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotFullDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.SnapshotSummaryDto
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.dto.StaffDto
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.entity.BakingEntryEntity
import app.entity.CashTransactionEntity
import app.entity.LeftoverItemEntity
import app.entity.PriceSnapshotEntity
import app.entity.ProductEntity
import app.entity.ShiftEntity
import app.entity.StaffEntity
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Holds no state between calls apart from the date formatter, so the fetch steps and commitRestore
 * can be called separately as long as commitRestore gets a full snapshot.
 */
class RestoreRepository(
    private val restoreApi: RestoreApi,
    private val database: JalvonexFlowDatabase
) {
    /**
     * Only toEpochMillis uses this pattern: a date and a time separated by a space, with no zone
     * and no fraction of a second. Text in any other shape falls back to 0.
     */
    private val dtFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    // -------------------------------------------------------------------------
    // Phase 1 — Fetch
    // -------------------------------------------------------------------------

    /**
     * Step 1 — lightweight summary of the available restore points.
     */
    suspend fun fetchSummary(): SnapshotSummaryDto {
        try {
            FirebaseCrashlytics.getInstance().log("RestoreRepository.fetchSummary: requesting")
        } catch (ignored: Throwable) {}
        // The summary is returned unchanged, and an exception from getSummary reaches the caller
        // without being recorded to Crashlytics.
        return restoreApi.getSummary()
    }

    /**
     * Step 2 — full snapshot. Downloads and returns the complete DTO graph.
     * Does NOT validate FKs here — that is commitRestore()'s job.
     */
    suspend fun fetchFull(): SnapshotFullDto {
        try {
            FirebaseCrashlytics.getInstance().log("RestoreRepository.fetchFull: starting download")
        } catch (ignored: Throwable) {}

        // A failed download is logged and recorded, then rethrown as the same exception, so the
        // caller still sees the original error type.
        val result = try {
            restoreApi.getFull()
        } catch (e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().log("RestoreRepository.fetchFull: download failed")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Throwable) {}
            throw e
        }

        try {
            FirebaseCrashlytics.getInstance().log("RestoreRepository.fetchFull: download succeeded")
        } catch (ignored: Throwable) {}
        return result
    }

    // -------------------------------------------------------------------------
    // Phase 2 — Validate + Write
    // -------------------------------------------------------------------------

    /**
     * Validates all FK constraints of the given snapshot in memory,
     * then writes everything to Room inside a single transaction.
     *
     * Throws [IllegalStateException] if any FK violation is detected.
     * Rethrows any exception raised by the Room transaction.
     */
    suspend fun commitRestore(dto: SnapshotFullDto) {
        // Step 1 — validate before touching Room
        try {
            FirebaseCrashlytics.getInstance().log("RestoreRepository.commitRestore: validating foreign keys")
        } catch (ignored: Throwable) {}

        try {
            // Validation runs before any write, so a snapshot with an orphan reference never
            // reaches Room. check throws IllegalStateException, which is why only that type is
            // caught here.
            validateForeignKeys(dto)
        } catch (e: IllegalStateException) {
            try {
                FirebaseCrashlytics.getInstance().log("RestoreRepository.commitRestore: foreign-key validation failed")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Throwable) {}
            throw e
        }

        // Step 2 — build ordered write list
        val shifts = buildList {
            // The open shift comes first when it is present, followed by the closed shifts, which
            // matches how validateForeignKeys builds its shiftIds set.
            dto.openShift?.let { add(it.toEntity()) }
            addAll(dto.closedShifts.map { it.toEntity() })
        }

        // Step 3 — write to Room in a single transaction
        try {
            FirebaseCrashlytics.getInstance().log("RestoreRepository.commitRestore: writing to Room")
        } catch (ignored: Throwable) {}

        val syncDao = database.syncDao()
        try {
            // The write order follows the references that were validated: products and staff
            // first, then shifts, which point to staff, then the rows that point to shifts and
            // products.
            database.withTransaction {
                syncDao.restoreProducts(dto.products.map { it.toEntity() })
                syncDao.restoreStaff(dto.staff.map { it.toEntity() })
                syncDao.restoreShifts(shifts)
                syncDao.restorePriceSnapshots(dto.priceSnapshots.map { it.toEntity() })
                syncDao.restoreBakingEntries(dto.bakingEntries.map { it.toEntity() })
                syncDao.restoreCashTransactions(dto.cashTransactions.map { it.toEntity() })
                syncDao.restoreLeftoverItems(dto.leftoverItems.map { it.toEntity() })
            }
        } catch (e: Exception) {
            try {
                FirebaseCrashlytics.getInstance().log("RestoreRepository.commitRestore: Room transaction failed")
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Throwable) {}
            // By this point withTransaction has rolled back the writes, so rethrowing leaves the
            // database as it was before the restore.
            throw e
        }

        try {
            FirebaseCrashlytics.getInstance().log("RestoreRepository.commitRestore: commit succeeded")
        } catch (ignored: Throwable) {}
    }

    // -------------------------------------------------------------------------
    // FK pre-validation
    // -------------------------------------------------------------------------

    private fun validateForeignKeys(dto: SnapshotFullDto) {
        // Sets give constant-time membership checks, and duplicate ids collapse into a single
        // entry.
        val productIds = dto.products.map { it.id }.toSet()
        val staffIds = dto.staff.map { it.id }.toSet()
        // A null open shift adds nothing, so a row that references it is treated as an orphan.
        val shiftIds = buildSet {
            dto.openShift?.id?.let { add(it) }
            addAll(dto.closedShifts.map { it.id })
        }

        // Validate shifts → staff
        dto.openShift?.let { s ->
            check(s.staffId in staffIds) { "Shift ${s.id} references unknown staffId: ${s.staffId}" }
        }
        // Each check throws on the first miss, so only the first violation found is reported and
        // the rest are never examined.
        dto.closedShifts.forEach { s ->
            check(s.staffId in staffIds) { "Shift ${s.id} references unknown staffId: ${s.staffId}" }
        }

        // Validate price snapshots
        dto.priceSnapshots.forEach { r ->
            check(r.shiftId in shiftIds) { "PriceSnapshot has orphan shiftId: ${r.shiftId}" }
            // Price snapshots carry no id of their own, so the message names only the missing key.
            check(r.productId in productIds) { "PriceSnapshot has orphan productId: ${r.productId}" }
        }

        // Validate baking entries
        dto.bakingEntries.forEach { r ->
            check(r.shiftId in shiftIds) { "BakingEntry ${r.id} has orphan shiftId: ${r.shiftId}" }
            // A row whose shiftId and productId are both unknown reports only the shift, because
            // that check runs first.
            check(r.productId in productIds) { "BakingEntry ${r.id} has orphan productId: ${r.productId}" }
        }

        // Validate cash transactions
        dto.cashTransactions.forEach { r ->
            check(r.shiftId in shiftIds) { "CashTransaction ${r.id} has orphan shiftId: ${r.shiftId}" }
        }

        // Validate leftover items
        dto.leftoverItems.forEach { r ->
            check(r.shiftId in shiftIds) { "LeftoverItem has orphan shiftId: ${r.shiftId}" }
            check(r.productId in productIds) { "LeftoverItem has orphan productId: ${r.productId}" }
        }
    }

    // -------------------------------------------------------------------------
    // DTO → Entity mappers
    // -------------------------------------------------------------------------

    private fun ProductDto.toEntity() = ProductEntity(
        id,
        name,
        price.toMoneyString(),
        isArchived,
        toEpochMillis(createdAt),
        toEpochMillis(updatedAt)
    )

    /**
     * Staff timestamps go through the same UTC conversion as product timestamps, so an unparseable
     * value is stored as 0.
     */
    private fun StaffDto.toEntity() = StaffEntity(
        id,
        name,
        isArchived,
        toEpochMillis(createdAt),
        toEpochMillis(updatedAt)
    )

    /**
     * The status string comes only from isClosed. openedAt and closedAt are passed through without
     * toEpochMillis, and null totals stay null instead of becoming "0".
     */
    private fun ShiftDto.toEntity() = ShiftEntity(
        id,
        staffId,
        openingDeposit.toMoneyString(),
        if (isClosed) "CLOSED" else "OPEN",
        openedAt,
        closedAt,
        revenue?.toMoneyString(),
        netTransactions?.toMoneyString(),
        expectedCash?.toMoneyString(),
        actualCash?.toMoneyString(),
        discrepancy?.toMoneyString()
    )

    private fun PriceSnapshotDto.toEntity() = PriceSnapshotEntity(
        shiftId,
        productId,
        priceAtOpen.toMoneyString()
    )

    /**
     * Quantity, type, timestamp and the soft-delete fields are copied as they are. Only the
     * DTO-to-entity shape changes here.
     */
    private fun BakingEntryDto.toEntity() = BakingEntryEntity(
        id,
        shiftId,
        productId,
        quantity,
        timestamp,
        type,
        isDeleted,
        deletedAt
    )

    /**
     * Amounts become text through BigDecimal.valueOf, which reads the Double's shortest decimal
     * form. For example, 12.50 gives "12.5", and 100.0 strips to 1E+2, which toPlainString prints
     * as "100".
     */
    private fun CashTransactionDto.toEntity() = CashTransactionEntity(
        id,
        shiftId,
        amount.toMoneyString(),
        description,
        timestamp,
        isDeleted,
        deletedAt
    )

    /**
     * Leftover rows are mapped without an id, and their shiftId and productId were both checked
     * earlier.
     */
    private fun LeftoverItemDto.toEntity() = LeftoverItemEntity(
        shiftId,
        productId,
        quantity
    )

    // Server date-time read as UTC → epoch milliseconds; unparseable input yields 0
    private fun toEpochMillis(serverDateTime: String): Long =
        try {
            // The parsed local time is taken as UTC with no zone shift, so a value one minute
            // after the epoch gives 60000.
            LocalDateTime.parse(serverDateTime, dtFormatter)
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()
        } catch (ignored: Exception) {
            // Any parse failure is stored as the epoch start itself, so a stored 0 cannot be told
            // apart from a real epoch-start timestamp.
            0L
        }

    // Double → plain decimal String without trailing zeros
    private fun Double.toMoneyString(): String =
        BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
}
