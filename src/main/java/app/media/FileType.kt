/*
 * Enumerates six file categories; ordinals follow declaration order, with IMAGE at 0.
 */
package app.media

enum class FileType {
    IMAGE,
    AUDIO,
    VIDEO,
    DOCUMENTS,
    CONTACTS,
    ALL_FILES
}
