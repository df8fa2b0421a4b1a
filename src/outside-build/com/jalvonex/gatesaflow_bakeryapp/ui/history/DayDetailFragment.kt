// Moved out of the build, unchanged: parts of src/main/java/com/jalvonex/gatesaflow_bakeryapp/ui/
// history/DayDetailFragment.kt. They are the source rewrite's second copy of what the screen's Java helpers
// do (ShiftCardCallback, androidx.lifecycle.k1_2 default kind); the fragment now wires those helpers, as the original did.
package com.jalvonex.gatesaflow_bakeryapp.ui.history

class DayDetailFragment {
        val adapter = ShiftCardAdapter(
            { session -> viewModel.toggleExpanded(session) },
            { session -> viewModel.printReceipt(session) },
            { session -> viewModel.shareSummary(session) },
        )
// ----
        viewModel.loading.observe(viewLifecycleOwner) { binding!!.progressBar.isVisible = it }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            adapter.submitList(result.sessions)
            binding!!.textEmpty.isVisible = result.sessions.isEmpty()
        }
}
