/*
 * Shows found users in a RecyclerView, one row each with avatar, name, email and localized status,
 * and passes the tapped user to the onClick callback given at construction. The list starts empty.
 * setData swaps in a new list and redraws every row. onBindViewHolder hands each row's user and
 * that same callback to the holder.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.localizeName
import com.ixrirel.dmitriy.poklonenie.databinding.ItemFoundUserBinding

class SearchUserAdapter(
    private val onClick: (UserStore) -> Unit
) : RecyclerView.Adapter<SearchUserAdapter.ViewHolder>() {
    /**
     * Stays empty until setData is called, so getItemCount returns zero and no rows are drawn.
     */
    private var data: List<UserStore>

    init {
        data = emptyList()
    }

    class ViewHolder(private val binding: ItemFoundUserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(userStore: UserStore, onClick: (UserStore) -> Unit) {
            // Coil loads the avatar asynchronously from photoUrl into the reused image view.
            binding.avatarImageView.load(userStore.photoUrl)
            binding.nameField.setText(userStore.name)
            binding.emailField.setText(userStore.email)
            // The stored numeric status is first turned into a UserStatus, then localized with the
            // row's own context.
            binding.roleField.setText(
                UserStatus.createByCodeStatus(userStore.status).localizeName(
                    binding.root.context
                )
            )
            // The listener is replaced on every bind, so a recycled row reports the user it now
            // shows rather than an earlier one.
            binding.rootLayout.setOnClickListener {
                onClick(userStore)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFoundUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userStore = data[position]
        holder.bind(userStore, onClick)
    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged redraws all rows
     * without diffing, and an empty list clears the view.
     */
    fun setData(data: List<UserStore>) {
        this.data = data
        notifyDataSetChanged()
    }
}
