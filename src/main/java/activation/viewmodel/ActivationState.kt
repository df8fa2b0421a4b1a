package activation.viewmodel

/**
 * What the activation screen shows: the request running, its error text, or the registration done.
 */
sealed class ActivationState

object ActivationLoadingState : ActivationState()

class ActivationErrorState(val message: String) : ActivationState()

object ActivationSuccessState : ActivationState()
