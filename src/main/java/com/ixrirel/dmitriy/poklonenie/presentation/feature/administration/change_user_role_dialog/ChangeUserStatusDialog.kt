/*
 * Bottom sheet listing every UserStatus value. Tapping one passes it to statusOnClick and then
 * closes the sheet. The adapter is built on first use in onViewCreated and wraps the caller's
 * callback together with the dismiss.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.change_user_role_dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.user.UserStatus
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetChangeUserStatusBinding

/**
 * With the default empty callback, tapping a status only closes the sheet.
 */
class ChangeUserStatusDialog(
    private val statusOnClick: (UserStatus) -> Unit = {}
) : BottomSheetDialogFragment(R.layout.bottom_sheet_change_user_status) {

    private val binding by viewBinding(BottomSheetChangeUserStatusBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    // Lazy, so one adapter is created per dialog instance. It is reused if the view is rebuilt
    // while the fragment lives.
    private val userStatusAdapter by lazy {
        UserStatusAdapter(
            UserStatus.values(),
            roleOnClick = {
                statusOnClick.invoke(it)
                this.dismiss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rows come only from UserStatus.values(), in declaration order.
        binding.recycleView.adapter = userStatusAdapter
    }
}
