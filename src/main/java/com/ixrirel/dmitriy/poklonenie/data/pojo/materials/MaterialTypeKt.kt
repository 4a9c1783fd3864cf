/*
 * Turns each material type into a display label taken from string resources through the given
 * context, so the text follows that context's locale. The JvmName annotation fixes the class name
 * Java code uses for this top-level function.
 */
@file:JvmName("MaterialTypeKt")

package com.ixrirel.dmitriy.poklonenie.data.pojo.materials

import android.content.Context
import com.ixrirel.dmitriy.poklonenie.R

fun MaterialType.localizeName(context: Context): String {
    // This when has no else branch, so a new MaterialType constant will not compile until it gets
    // a label here.
    return when (this) {
        MaterialType.SEMINAR -> context.getString(R.string.material_type_seminar)
        MaterialType.LECTURE -> context.getString(R.string.material_type_lecture)
        MaterialType.LESSON -> context.getString(R.string.material_type_lesson)
        MaterialType.MASTER_CLASS -> context.getString(R.string.material_type_master_class)
        MaterialType.VIDEO -> context.getString(R.string.material_type_video)
        MaterialType.BOOK -> context.getString(R.string.material_type_book)
        MaterialType.MATERIALS -> context.getString(R.string.material_type_materials)
    }
}
