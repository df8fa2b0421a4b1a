package app.data.query

import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body that verifies the received PIN reset code.
class VerifyPinResetCodeJob(
    private val viewModel: PinResetViewModel,
    private val challengeId: String,
    private val verificationCode: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launched on the view model's scope by the code dialog's verify button. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Uses the challenge id passed in at construction rather than reading viewModel.resetToken. A
     * Success result's value is ignored; only CodeVerified is emitted.
     */
    suspend fun run() {
        val state = viewModel.mutableState

        // 1. Execute the remote query through the repository.
        val result = viewModel.repository.verifyCode(challengeId, verificationCode)

        // 2. Emit the outcome: Success → CodeVerified, Failure → ErrorState.
        state.k(
            when (result) {
                is PinResetResult.Success -> CodeVerified
                is PinResetResult.Failure -> ErrorState(result.error)
            },
        )
    }
}
