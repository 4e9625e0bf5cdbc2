package app.media

/**
 * Which app list the app picker edits; IGNORE (protected apps) comes first, at ordinal 0.
 */
enum class CleanAction {
    IGNORE,
    GAME_BOOST,
    WHILE_LIST_VIRUS
}
