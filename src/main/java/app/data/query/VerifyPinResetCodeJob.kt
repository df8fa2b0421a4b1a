package app.data.query

import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetResult

// Coroutine body that verifies the received PIN reset code.
class VerifyPinResetCodeJob(
    private val viewModel: PinResetViewModel,
    private val challengeId: String,
    private val verificationCode: String,
) {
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
