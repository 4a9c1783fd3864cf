/*
 * Binds a fixed array of UserStatus values to rows that show each status's localized name and
 * numeric code. A tap calls roleOnClick with that row's status. The array is set at construction
 * and never replaced, so the adapter needs no change notifications, and row order follows array
 * order.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.change_user_role_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.localizeName
import com.ixrirel.dmitriy.poklonenie.databinding.ItemUserStatusBinding

class UserStatusAdapter(
    private val data: Array<UserStatus>,
    private val roleOnClick: (UserStatus) -> Unit
) : RecyclerView.Adapter<UserStatusAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemUserStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(status: UserStatus, roleOnClick: (UserStatus) -> Unit) {
            binding.nameField.setText(
                status.localizeName(binding.root.context)
            )
            // The code is shown as the plain decimal text of codeStatus, for example 2 becomes
            // "2".
            binding.codeField.setText(status.codeStatus.toString())
            // Reset on every bind so a recycled row reports the status it currently shows.
            binding.rootLayout.setOnClickListener {
                roleOnClick.invoke(status)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Fixed for the adapter's lifetime, since the array is never reassigned.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = data[position]
        holder.bind(status, roleOnClick)
    }
}
