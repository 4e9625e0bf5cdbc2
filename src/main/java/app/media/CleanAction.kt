package app.media

/**
 * Actions a cleaning step can take; IGNORE comes first, at ordinal 0.
 */
enum class CleanAction {
    IGNORE,
    GAME_BOOST,
    WHILE_LIST_VIRUS
}
