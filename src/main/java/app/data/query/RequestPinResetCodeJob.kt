package app.data.query

import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body that requests a PIN reset verification code for the given account.
class RequestPinResetCodeJob(
    private val viewModel: PinResetViewModel,
    private val accountIdentifier: String,
    private val deliveryMethod: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launched on the view model's scope, as the view model's sendPinCode does. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val state = viewModel.mutableState

        // 1. Execute the remote query through the repository.
        val result = viewModel.repository.requestCode(accountIdentifier, deliveryMethod)

        // 2. Emit the outcome: Success → CodeSentState (and store the challenge id),
        //    Failure → ErrorState.
        state.k(
            when (result) {
                is PinResetResult.Success -> {
                    // Stored before the new state is emitted, so anything reacting to
                    // CodeSentState already sees the new challenge id. On Failure the previous
                    // token is left unchanged.
                    viewModel.resetToken = result.value.challengeId
                    CodeSentState(result.value.sentTo)
                }
                is PinResetResult.Failure -> ErrorState(result.error)
            },
        )
    }
}
