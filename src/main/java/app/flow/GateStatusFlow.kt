package app.flow

import app.sync.SyncDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sync.state.SyncGateStatus

/**
 * The pending sync-queue count mapped through the gate's evaluateGate, one status per count.
 */
class GateStatusFlow(private val counts: Flow<Int>, kind: Int, private val gate: SyncDelegate) : Flow<SyncGateStatus> {
    override suspend fun collect(collector: FlowCollector<SyncGateStatus>) {
        counts.collect { count -> collector.emit(gate.evaluateGate(count)) }
    }
}
