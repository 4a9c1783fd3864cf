package com.ixrirel.dmitriy.poklonenie.data.pojo.quiz

/**
 * One user's answers to the app questionnaire, stored as quiz/{idUser}. Every parameter has a
 * default, so the store can build it with no arguments; the questionnaire pages fill in
 * their answers. isViewed is stored as "viewed".
 */
data class Quiz(
    val idUser: String? = null,
    var name: String = "",
    var email: String = "",
    var age: String = "",
    var city: String = "",
    var church: String = "",
    var denomination: String = "",
    var status: String = "",
    var otherStatus: String = "",
    var howDidYouFindAboutProvodnik: String = "",
    var howDoYouUseTheProgramm: String = "",
    var howCanWeHelpYouWithThis: String = "",
    var whatAreTheAdvantages: String = "",
    var whatAreTheCons: String = "",
    var whatAdditionalFunctionality: String = "",
    var areMaterialsNeeded: String = "",
    var comment: String = "",
    val date: Long = 0L,
    var isViewed: Boolean = false,
)
