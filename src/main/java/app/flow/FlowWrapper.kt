@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.mapping.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.combineInternal

/** Flow whose collection depends on [mode]; [payload] holds the upstream flow(s) or the builder block. */
class FlowWrapper(val mode: Int, val payload: Any?) : Flow<Any?> {
    /**
     * This constructor selects mode 2, which treats the payload as a flow builder block.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode other than 0, 1 or 2 falls to the last branch, which maps with collector mode
        // 1.
        when (mode) {
            0 -> {
                // Combines all state flows and emits the first state that is not the default one.
                val flows = payload as Array<Flow<FlowState>>
                (collector as FlowCollector<FlowState>).combineInternal(
                    flows,
                    { arrayOfNulls<FlowState>(flows.size) },
                    { states -> suspendCollectAction(states) }
                )
            }
            1 -> (payload as Flow<Any?>).collect(MappingCollector(collector, 0))
            // A fresh flow is built on each collection, so the block runs again for every
            // collector.
            2 -> flow(payload as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> (payload as Flow<Any?>).collect(MappingCollector(collector, 1))
        }
    }
}
