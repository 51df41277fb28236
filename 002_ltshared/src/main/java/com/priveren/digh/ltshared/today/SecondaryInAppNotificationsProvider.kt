package com.priveren.digh.ltshared.today

import com.priveren.digh.ltshared.convertToSecondaryCard
import com.priveren.digh.ltshared.getDaysBetweenDates

/**
 * Picks at most one secondary card to show; the check order below is the priority, and the first
 * card that matches is returned.
 */
object SecondaryInAppNotificationsProvider {
    /**
     * Retrieves the secondary notification based on various conditions.
     *
     * @param secondaryCard A string representing secondary card data.
     * @param currentEpochMilli The current time in milliseconds since the epoch.
     * @param registrationEpochMilli The registration time in milliseconds since the epoch.
     * @param isMedicationEnabled A boolean indicating if medication is enabled.
     * @param isPlanSetUpCompleted A boolean indicating if the plan setup is completed.
     * @param isInjectionReminderSetUp A boolean indicating if injection reminder is set up.
     * @param isSupportScreenVisited A boolean indicating if support screen is visited.
     * @param isFaqScreenVisited A boolean indicating if FAQ screen is visited.
     * @param isAppShared A boolean indicating if the app is shared.
     * @param baseLineTimeStamp The baseline timestamp.
     * @param isInfusionReminderSetUp A boolean indicating if infusion reminder is set up.
     * @param isFirstBaseLineVisited A boolean indicating if the first baseline is visited.
     * @param isSecondBaseLineVisited A boolean indicating if the second baseline is visited.
     *
     * @return A string representing the ID of the secondary notification.
     * Returns an empty string "" if none meet the criteria.
     */
    fun getSecondaryNotification(
        secondaryCard: String,
        currentEpochMilli: Long = 0L,
        registrationEpochMilli: Long,
        isMedicationEnabled: Boolean,
        isPlanSetUpCompleted: Boolean,
        isInjectionReminderSetUp: Boolean,
        isSupportScreenVisited: Boolean,
        isFaqScreenVisited: Boolean,
        isAppShared: Boolean,
        baseLineTimeStamp: Long = 0L,
        isInfusionReminderSetUp: Boolean,
        isFirstBaseLineVisited: Boolean,
        isSecondBaseLineVisited: Boolean
    ): String {

        val daysOfRegistration = getDaysBetweenDates(registrationEpochMilli, currentEpochMilli)
        // Duplicated sortOrder values keep their input order, so each find below returns the first
        // card parsed with that order.
        val secondaryCards = convertToSecondaryCard(secondaryCard).sortedBy { it.sortOrder }

        // First baseline symptom card (sortOrder == 1)
        if (!isFirstBaseLineVisited){
            val baselineSymptomCardModel = secondaryCards.find { it.sortOrder == 1 }
            baselineSymptomCardModel?.let { firstCard ->
                val daysBetweenBaseline = getDaysBetweenDates(baseLineTimeStamp, currentEpochMilli)
                // Baseline cards show only on the exact day count, not within a window. A
                // validForDays of 14 matches only when 14 days separate baseLineTimeStamp and
                // currentEpochMilli. A null validForDays never matches.
                if (daysBetweenBaseline == firstCard.validForDays) {
                    return firstCard.id ?: ""
                }
            }
        }

        // Second baseline symptom card (sortOrder == 2)
        if (!isSecondBaseLineVisited) {
            val baselineSymptomCardModel = secondaryCards.find { it.sortOrder == 2 }
            baselineSymptomCardModel?.let { secondCard ->
                val daysBetweenBaseline = getDaysBetweenDates(baseLineTimeStamp, currentEpochMilli)
                if (daysBetweenBaseline == secondCard.validForDays) {
                    return secondCard.id ?: ""
                }
            }
        }

        // Medication injection reminder (sortOrder == 3)
        if (isMedicationEnabled && isPlanSetUpCompleted && !isInjectionReminderSetUp) {
            val doseReminderCardModel = secondaryCards.find { it.sortOrder == 3 }
            // Cards 3 to 7 must carry validForDays, since a null throws here. They show while the
            // registration day count is at most validForDays. With validForDays 7, day 7 still
            // shows and day 8 does not.
            doseReminderCardModel?.let { injectionCard ->
                if (injectionCard.validForDays!! >= daysOfRegistration) {
                    // A matching card without an id still ends the search and yields "".
                    return injectionCard.id ?: ""
                }
            }
        }

        // Infusion reminder (sortOrder == 4)
        if (isMedicationEnabled && !isInfusionReminderSetUp) {
            // Unlike the injection card, this card does not require isPlanSetUpCompleted.
            val doseReminderCardModel = secondaryCards.find { it.sortOrder == 4 }
            doseReminderCardModel?.let { infusionCard ->
                if (infusionCard.validForDays!! >= daysOfRegistration) {
                    return infusionCard.id ?: ""
                }
            }
        }

        // Support screen visit card (sortOrder == 5)
        if (!isSupportScreenVisited) {
            val viewSupportCardModel = secondaryCards.find { it.sortOrder == 5 }
            viewSupportCardModel?.let { card ->
                if (card.validForDays!! >= daysOfRegistration) {
                    return card.id ?: ""
                }
            }
        }

        // FAQ screen visit card (sortOrder == 6)
        if (!isFaqScreenVisited) {
            val viewFAQCardModel = secondaryCards.find { it.sortOrder == 6 }
            viewFAQCardModel?.let { card ->
                if (card.validForDays!! >= daysOfRegistration) {
                    return card.id ?: ""
                }
            }
        }

        // App share card (sortOrder == 7)
        if (!isAppShared) {
            val shareAppCardModel = secondaryCards.find { it.sortOrder == 7 }
            shareAppCardModel?.let { card ->
                if (card.validForDays!! >= daysOfRegistration) {
                    return card.id ?: ""
                }
            }
        }

        // Returned when no flag, card or day count qualifies, including when secondaryCard parses
        // to no cards.
        return ""
    }
}
