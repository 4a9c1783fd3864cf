/*
 * Shows Quiz entries as cards in a RecyclerView. submitList swaps in a whole new list and redraws
 * every row; onBindViewHolder then passes the quiz at each position, together with the click
 * callback given to the adapter, to its ViewHolder. The holder fills the date, city, church and
 * denomination fields, tints the card by whether the quiz was viewed, and sends taps on the card
 * back to that callback.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.databinding.ItemQuestionnairesBinding
import java.text.SimpleDateFormat
import java.util.Locale

class QuestionnairesAdapter(
    private val questionnairesOnClick: (Quiz) -> Unit,
) : RecyclerView.Adapter<QuestionnairesAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until submitList is first called.
     */
    private var data = listOf<Quiz>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuestionnairesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always in 0 until data.size, because getItemCount reports data.size.
        holder.bind(data[position], questionnairesOnClick)
    }

    fun submitList(data: List<Quiz>) {
        this.data = data
        // No per-item changes are worked out, so every visible row is rebound; without this call
        // the RecyclerView would keep drawing the old list.
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemQuestionnairesBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("dd.MM.yyyy  H:mm ", Locale.US)
        private val context: Context = binding.root.context


        @SuppressLint("SetTextI18n")
        fun bind(
            quiz: Quiz,
            questionnairesOnClick: (Quiz) -> Unit,
        ) {
            with(binding) {

                // Both branches set a color because holders are reused; without the else branch, a
                // recycled card could keep the viewed color of an earlier row.
                if (quiz.isViewed) {
                    Log.d("myLog", "bind() quiz.isViewed = true!!!!!!!!!!!")

                    rootLayout.setCardBackgroundColor(context.getColor(R.color.background_color_new))
                } else {

                    Log.d("myLog", "bind() isViewed = false")
                    rootLayout.setCardBackgroundColor(context.getColor(R.color.foreground_color))
                }

                dateField.setText(dateFormat.format(quiz.date))
                cityField.setText(quiz.city)
                churchField.setText(quiz.church)
                denominationField.setText(quiz.denomination)

                // The listener is replaced on every bind, so a tap passes the quiz now shown in
                // the row rather than one from an earlier reuse of this holder.
                rootLayout.setOnClickListener {
                    questionnairesOnClick.invoke(quiz)
                }
            }
        }
    }

    private class QuestionnairesDiffCallback(
        private val oldData: List<Quiz>,
        private val newData: List<Quiz>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size

        override fun getNewListSize(): Int = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData[oldItemPosition]
            val newItem = newData[newItemPosition]

            return oldItem.idUser == newItem.idUser
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition] == newData[newItemPosition]
        }

    }
}
