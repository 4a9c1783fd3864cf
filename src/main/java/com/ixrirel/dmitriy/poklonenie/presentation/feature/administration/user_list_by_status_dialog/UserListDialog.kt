/*
 * Shows a given list of users in a bottom sheet and passes a tap on any user to the caller's
 * callback. The list and callback exist only as constructor fields. onViewCreated attaches the
 * adapter to the recycler view and then gives it the list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.user_list_by_status_dialog

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStore
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetUserListBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.SearchUserAdapter

class UserListDialog(
    private val userList: List<UserStore> = emptyList(),
    private val userOnClick: (UserStore) -> Unit = {},
) :
    BottomSheetDialogFragment(R.layout.bottom_sheet_user_list) {

    override fun getTheme() = R.style.AppBottomSheetTheme

    private val binding: BottomSheetUserListBinding by viewBinding(BottomSheetUserListBinding::bind)
    // Built on first use in initView and kept for the fragment's life, so each tap reaches the
    // same userOnClick.
    private val userAdapter by lazy {
        SearchUserAdapter(
            onClick = {user->
                userOnClick(user)},
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()

        // Set after the adapter is attached; with the default empty list the sheet shows no rows.
        userAdapter.setData(userList)
    }

    private fun initView() {
        binding.recycleView.adapter = userAdapter
    }
}
