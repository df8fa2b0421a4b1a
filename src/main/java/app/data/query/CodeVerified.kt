package app.data.query

/** The backend accepted the code; the code dialog gives way to the new-PIN dialog. */
object CodeVerified : PinResetState()
