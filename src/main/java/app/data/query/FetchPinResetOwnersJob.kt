package app.data.query

import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetResult

// Coroutine body that fetches the list of account owners for the PIN reset.
class FetchPinResetOwnersJob(private val viewModel: PinResetViewModel) {
    /**
     * Suspends until getOwners returns, then emits exactly one state; nothing is emitted before
     * the call, so the previous state stays visible meanwhile.
     */
    suspend fun run() {
        val state = viewModel.mutableState

        // 1. Execute the remote query through the repository.
        val result = viewModel.repository.getOwners()

        // 2. Emit the outcome: Success → OwnersLoadedState, Failure → ErrorState.
        state.k(
            when (result) {
                is PinResetResult.Success -> OwnersLoadedState(result.value.owners)
                is PinResetResult.Failure -> ErrorState(result.error)
            },
        )
    }
}
