/*
 * Enumerates three theme choices, SYSTEM, LIGHT and DARK, with no extra data.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme

enum class AppTheme {
    SYSTEM,LIGHT,DARK
}
