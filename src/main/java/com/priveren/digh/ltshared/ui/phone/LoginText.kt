/*
 * Groups the four login screen labels, all required and non-null.
 */
package com.priveren.digh.ltshared.ui.phone

data class LoginText(
    val title: String,
    val btnForgotPassword: String,
    val lblRememberMe: String,
    val btnLogin: String,
)
