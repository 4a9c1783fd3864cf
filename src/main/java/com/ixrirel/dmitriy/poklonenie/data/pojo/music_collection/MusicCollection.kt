/*
 * Holds one music collection's metadata, with managers mapped from string keys to integer values
 * and a string black list.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.music_collection

data class MusicCollection(
    val id: Long,
    val title: String,
    val description: String,
    val songCount: String,
    val imageUrl: String,
    val dateCreated: Long,
    val dateUpdated: Long,
    val whoUpdateId: Long,
    val creatorId: String,
    val theme: List<String>,
    val managers: Map<String, Int>,
    val blackList: List<String>,
) {
    /**
     * Each rights level carries a fixed integer key: 777, 775 or 776.
     */
    enum class RIGHTS(val key: Int) {
        ALL(777),
        EDITOR(775),
        MANAGER(776)
    }
}
