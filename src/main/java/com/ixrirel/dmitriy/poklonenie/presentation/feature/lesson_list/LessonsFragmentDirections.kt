/*
 * Builds the navigation actions that leave the lesson list screen, each pairing an action id with
 * the arguments its destination reads. Callers can only use the companion factory functions, which
 * return private data classes typed as NavDirections. Each class builds a fresh Bundle whenever
 * arguments is read, and the key strings are what the receiving side looks up.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import java.io.Serializable

/**
 * The private constructor prevents instances, so the class acts only as a namespace for its
 * companion factories.
 */
class LessonsFragmentDirections private constructor() {
  private data class ActionLessonsMainScreenToLessonDetailFragment(
    public val lesson: Lesson
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessons_main_screen_to_lessonDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the Lesson class, not the instance, so the type alone decides the
        // branch. A Parcelable Lesson is stored with putParcelable, and a Serializable Lesson
        // falls back to putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          // This branch is reached only when Lesson implements neither interface, and it throws
          // each time arguments is read rather than when the direction is created.
          throw UnsupportedOperationException("${Lesson::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLessonsMainScreenToMaterialDetailGraph(
    public val material: Material
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessons_main_screen_to_material_detail_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Material follows the same Parcelable-first, then Serializable order under the key
        // material, and it throws at read time if it supports neither.
        if (Parcelable::class.java.isAssignableFrom(Material::class.java)) {
          result.putParcelable("material", this.material as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Material::class.java)) {
          result.putSerializable("material", this.material as Serializable)
        } else {
          throw UnsupportedOperationException("${Material::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLessonsMainScreenToMaterialsListGraph(
    public val categoryId: Long,
    public val categoryTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessons_main_screen_to_materials_list_graph

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Long and String values need no type check, and both keys are set so the destination
        // receives the id together with its title.
        result.putLong("categoryId", this.categoryId)
        result.putString("categoryTitle", this.categoryTitle)
        return result
      }
  }

  private data class ActionLessonsMainScreenToQuietTimeWeekFragment(
    public val lesson: Lesson
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lessons_main_screen_to_quietTimeWeekFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same lesson key and storage rule as the detail action, but the different
        // action id sends the Lesson to the quiet time week destination instead.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException("${Lesson::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The choose-course action carries no arguments, so ActionOnlyNavDirections with only the
     * action id is enough.
     */
    public fun actionLessonsMainScreenToChooseCourseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lessons_main_screen_to_chooseCourseFragment)

    public fun actionLessonsMainScreenToLessonDetailFragment(lesson: Lesson): NavDirections =
        ActionLessonsMainScreenToLessonDetailFragment(lesson)

    public fun actionLessonsMainScreenToQuietTimeWeekFragment(lesson: Lesson): NavDirections =
        ActionLessonsMainScreenToQuietTimeWeekFragment(lesson)

    public fun actionLessonsMainScreenToMaterialDetailGraph(material: Material): NavDirections =
        ActionLessonsMainScreenToMaterialDetailGraph(material)

    public fun actionLessonsMainScreenToMaterialsListGraph(categoryId: Long, categoryTitle: String):
        NavDirections = ActionLessonsMainScreenToMaterialsListGraph(categoryId, categoryTitle)
  }
}
