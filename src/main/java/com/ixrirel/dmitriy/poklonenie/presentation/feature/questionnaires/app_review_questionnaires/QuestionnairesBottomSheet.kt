/*
 * Shows every answer of one Quiz in a bottom sheet and lets the user mark it read or unread. The
 * quiz and both callbacks come in through the constructor. onCreate closes a sheet that is rebuilt
 * from saved state. onViewCreated fills the fields and shows only the button that matches
 * isViewed. Each button passes the quiz to its callback and then closes the sheet.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetQuestionnairesBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Because every parameter has a default, a no-argument constructor exists for the system to
 * rebuild the fragment, but that gives an empty Quiz and no-op callbacks.
 */
class QuestionnairesBottomSheet(
    private val quiz: Quiz = Quiz(),
    private val onReadClick: (Quiz) -> Unit = {},
    private val onUnReadClick: (Quiz) -> Unit = {},
) : BottomSheetDialogFragment(R.layout.bottom_sheet_questionnaires) {

    // The dialog is built with this style instead of the default bottom sheet theme.
    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    // The delegate binds to this fragment's view, so it is only read inside onViewCreated, once
    // the view exists.
    private val binding: BottomSheetQuestionnairesBinding by viewBinding(BottomSheetQuestionnairesBinding::bind)

    @SuppressLint("SetTextI18n")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            @SuppressLint("SimpleDateFormat")
            val dateFormat = SimpleDateFormat("dd.MM.yyyy  H:mm ", Locale.US)
            dateField.setText(dateFormat.format(quiz.date))
            cityField.setText(quiz.city)
            churchField.setText(quiz.church)
            denominationField.setText(quiz.denomination)
            statusField.setText(quiz.status)
            howDidYouFindAboutProvodnikField.setText(quiz.howDidYouFindAboutProvodnik)
            howDoYouUseTheProgrammField.setText(quiz.howDoYouUseTheProgramm)
            howCanWeHelpYouWithThisField.setText(quiz.howCanWeHelpYouWithThis)
            whatAreTheAdvantagesField.setText(quiz.whatAreTheAdvantages)
            whatAreTheConsField.setText(quiz.whatAreTheCons)
            whatAdditionalFunctionalityField.setText(quiz.whatAdditionalFunctionality)
            areMaterialsNeededField.setText(quiz.areMaterialsNeeded)

            // Only one of the two buttons is ever visible: read for an unviewed quiz, unread for a
            // viewed one.
            readButton.isVisible = !quiz.isViewed
            readButton.setOnClickListener {
                // The callback runs before dismiss, so the caller gets the quiz while the sheet is
                // still attached.
                onReadClick.invoke(quiz)
                dismiss()
            }

            unReadButton.isVisible = quiz.isViewed
            unReadButton.setOnClickListener {
                onUnReadClick.invoke(quiz)
                dismiss()
            }
        }
    }
}
