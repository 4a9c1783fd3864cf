/*
 * Builds the navigation action from the notebook screen to the note detail screen, packing userId
 * and an optional Entry into the argument Bundle. Callers reach the private action class only
 * through the companion factory, which returns it typed as NavDirections.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import java.io.Serializable

class NotebookFragmentDirections private constructor() {
  private data class ActionNotebookFragmentToNoteDetailFragment(
    public val userId: String,
    public val note: Entry?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notebookFragment_to_noteDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        // Entry's class is checked at run time, Parcelable first, then Serializable. A null note
        // is stored as null under "note" in either case. If Entry implements neither, reading
        // arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Entry::class.java)) {
          result.putParcelable("note", this.note as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Entry::class.java)) {
          result.putSerializable("note", this.note as Serializable?)
        } else {
          throw UnsupportedOperationException(Entry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * note may be null; only userId is required.
     */
    fun actionNotebookFragmentToNoteDetailFragment(userId: String, note: Entry?): NavDirections =
        ActionNotebookFragmentToNoteDetailFragment(userId, note)
  }
}
