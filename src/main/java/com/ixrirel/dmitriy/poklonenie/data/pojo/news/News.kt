/*
 * Holds one news item; every field has a default, so an instance can be built with no arguments.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.news

data class News (
    val id: Long = 0,
    val author: String? = "",
    val title: String? = "",
    val text: String? = "",
    val imageUrl: List<String>? = null,
    val videoUrl: List<String>? = null,
    val fileUrl: List<String>? = null,
    val contactPhone: List<String>? = null,
    val contactEmail: List<String>? = null,
    val contactOther: List<String>? = null,
    val prayCount: Long? = 0,
    val hashtag: List<String>? = null,
    val date: Long? = 0,
    val category: String? = null,
    val dopField1: String? = null,
    val dopField2: String? = null,
    val dopField3: List<String>? = null
)
