// Stand-in under the decompile's alias names for WorkManager's ConstraintsState (FlowState) and its
// ConstraintsMet object (DefaultFlowState).
package app.flow

typealias FlowState = androidx.work.impl.constraints.ConstraintsState

typealias DefaultFlowState = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
