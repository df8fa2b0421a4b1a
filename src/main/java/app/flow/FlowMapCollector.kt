/*
 * Adapts each emitted value for several flow operators, where mode decides how first and second
 * are cast and used. The modes notify a state listener, map an index through an IndexedSource,
 * forward values while a predicate holds, or run an action before forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.model.StateSubject
import app.source.IndexedSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Collector whose handling of each value depends on [mode]. */
class FlowMapCollector(
    val first: Any?,
    val mode: Int,
    val second: Any?
) : FlowCollector<Any?> {
    /**
     * This constructor fixes mode 3, which reaches the else branch: the action runs, then the
     * value goes to target.
     */
    constructor(target: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(target, 3, action)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as FlowState
                (first as FlowStateListener).onStateChanged(second as StateSubject, state)
            }
            1 -> {
                val target = first as FlowCollector<Any?>
                // The index may be any Number and is truncated by toInt, so 2.7 reads item 2.
                target.emit((second as IndexedSource).itemAt((value as Number).toInt()))
            }
            2 -> {
                // Forwards values while the predicate holds, otherwise aborts the upstream collection.
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            else -> {
                val action = second as suspend (Any?) -> Unit
                action(value)
                (first as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
