package com.ixrirel.dmitriy.poklonenie.data.pojo.quiz

/**
 * One user's answers to the app questionnaire, stored as quiz/{idUser}. Every parameter has a
 * default, so the store can build it with no arguments. isViewed is stored as "viewed".
 */
data class Quiz(
    val idUser: String? = null,
    val name: String = "",
    val email: String = "",
    val age: String = "",
    val city: String = "",
    val church: String = "",
    val denomination: String = "",
    val status: String = "",
    val otherStatus: String = "",
    val howDidYouFindAboutProvodnik: String = "",
    val howDoYouUseTheProgramm: String = "",
    val howCanWeHelpYouWithThis: String = "",
    val whatAreTheAdvantages: String = "",
    val whatAreTheCons: String = "",
    val whatAdditionalFunctionality: String = "",
    val areMaterialsNeeded: String = "",
    val comment: String = "",
    val date: Long = 0L,
    var isViewed: Boolean = false,
)
