/*
 * Holds integer compile-time constants that set counts and intervals for in-app review prompting;
 * being const, they are inlined wherever used.
 */
package com.priveren.digh.ltshared.constants

public object InAppReviewConstants {
    public const val IN_APP_REVIEW_PROMPT_INTERVAL: Int = 30

    public const val APP_ENROLLMENT_INTERVAL: Int = 14

    public const val LOGGED_MEDICATION_COUNT: Int = 2

    public const val LOGGED_MEDICATION_INTERVAL: Int = 60

    public const val LOGGED_SYMPTOM_COUNT: Int = 6

    public const val LOGGED_SYMPTOM_INTERVAL: Int = 60
}
