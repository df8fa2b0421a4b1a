package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Emits the first state that is not the default one, or the default state when all of them are. */
suspend fun FlowCollector<FlowState>.suspendCollectAction(states: Array<FlowState>) {
    // Array order sets priority: the earliest non-default state wins over later ones.
    emit(states.firstOrNull { it != DefaultFlowState } ?: DefaultFlowState)
}
