/*
 * Enumerates four constants, CHECK_BOX through TYPE_SCREEN, with ordinals in declaration order.
 */
package app.media

enum class PermissionViewType {
    CHECK_BOX,
    SWITCH,
    ONLY_VIEW,
    TYPE_SCREEN
}
