// Moved out of the build, unchanged: one statement of src/main/java/app/data/query/PinResetStateHandler.java
// (the owner-picked branch, after the channel section is shown). The owner picker's layout and binding
// (dialog_pin_reset_owner_picker) have no owner-prompt section for it to hide.

                    ((LinearLayout) fragment.binding.ownerPromptLayout).setVisibility(View.GONE);
