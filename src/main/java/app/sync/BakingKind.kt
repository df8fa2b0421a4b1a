package app.sync

/**
 * What a baking entry records; its name is stored in baking_entries.type.
 */
enum class BakingKind {
    BAKED
}
