// Moved out of the build from src/main/java/com/jalvonex/gatesaflow_bakeryapp/ui/home/HomeFragment.kt,
// unchanged: the Kotlin version of home's observers and open-shift click, which read a GateFlow enum,
// a GateState.ShiftOpen(shift.businessDate) state and GateStateViewModel.openShift(), none of which
// exist; the view model gives the open shift as a Boolean and the sync gate as SyncGateStatus. The
// R8 helpers app/gate/HomeGateCallback (kinds 0 and 1) and HomeClickListener (kind 0), the original
// behaviour, are wired in their place.
        // ── Observe ViewModel — open-shift button state ───────────────────────
        viewModel.gateFlow.observe(viewLifecycleOwner) { flow ->
            when (flow) {
                // Only NO_PREVIOUS_DATA changes the views; other values leave the current
                // visibility as it is.
                GateFlow.NO_PREVIOUS_DATA -> {
                    b.groupSyncGate.isVisible  = false
                    b.groupOpenShift.isVisible = true
                    b.btnOpenShift.isEnabled   = true
                }
                else -> {}
            }
        }

        // ── Observe ViewModel — shift gate state → header ─────────────────────
        viewModel.gateState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GateState.ShiftOpen -> {
                    // Read on each emission, so the label is relative to when the state arrives.
                    val today = LocalDate.now()
                    // For example, a business date equal to today shows "Today" and one day
                    // earlier shows "Yesterday". Older dates use the default locale, such as "3
                    // Mar".
                    val chipText = when (state.shift.businessDate) {
                        today      -> "Today"
                        today.minusDays(1) -> "Yesterday"
                        else -> DateTimeFormatter
                            .ofPattern("d MMM", Locale.getDefault())
                            .format(state.shift.businessDate)
                    }

                    b.header.headerTitle.text  = getString(R.string.home_title_shift_open, chipText)
                    b.header.headerSyncDot.isVisible   = true
                    b.header.headerRefresh.isVisible   = true
                    b.groupOpenShift.isVisible         = false

                }
                else -> {}
            }
        }

        b.btnOpenShift.setOnClickListener {
            viewModel.openShift()
        }
