/*
 * Picks at most one secondary card id from a serialized card list, which is converted to card
 * models and sorted by sortOrder. Fixed checks run from sortOrder 1 to 10, and the first card
 * whose flag shows its action still undone and whose day window matches is returned at once. When
 * several cards share a sortOrder, firstOrNull takes the first of them in the sorted list. No
 * state is kept between calls, and an empty string means no card.
 */
package com.priveren.digh.ltshared.medical.today

import com.priveren.digh.ltshared.utility.extension.convertToSecondaryCard
import com.priveren.digh.ltshared.utlity.getDaysBetweenDates

object SecondaryInAppNotificationsProvider {
    fun getSecondaryNotification(
        secondaryCard: String,
        currentEpochMilli: Long = 0,
        registrationEpochMilli: Long,
        isMedicationEnabled: Boolean,
        isPlanSetUpCompleted: Boolean,
        isInjectionReminderSetUp: Boolean,
        isSupportScreenVisited: Boolean,
        isFaqScreenVisited: Boolean,
        isAppShared: Boolean,
        baseLineTimeStamp: Long = 0,
        doseSetupTimeStamp: Long = 0,
        isInfusionReminderSetUp: Boolean,
        isFirstBaseLineVisited: Boolean,
        isSecondBaseLineVisited: Boolean,
        isPlanTabVisited: Boolean,
        isGraphViewToggled: Boolean,
        isPhotoAddedToSymptom: Boolean,
    ): String {
        // Used by cards 6 to 10. Cards 2 and 3 count from baseLineTimeStamp and cards 4 and 5 from
        // doseSetupTimeStamp. If currentEpochMilli is left at 0, every count is taken against
        // epoch zero.
        val daysOfRegistration = registrationEpochMilli.getDaysBetweenDates(currentEpochMilli)

        // Cards are identified by their sort order (1..10), checked in priority order below
        val secondaryCards = secondaryCard.convertToSecondaryCard().sortedBy { it.sortOrder }

        // Card 1 has no day window, so it wins whenever the plan tab is unvisited and the card
        // exists. A null id gives an empty string, which reads the same as no card.
        if(!isPlanTabVisited){
            val planTabModel = secondaryCards.firstOrNull { it.sortOrder == 1 }
            planTabModel?.let {
                return planTabModel.id?: ""
            }
        }
        if(isFirstBaseLineVisited.not()){
            val baselineSymptomCardModel = secondaryCards.firstOrNull { it.sortOrder == 2 }
            baselineSymptomCardModel?.let {
                val days = baseLineTimeStamp.getDaysBetweenDates(currentEpochMilli)
                // The match is exact, not a range: with validForDays 3 the card shows only on day
                // 3.
                if (days == baselineSymptomCardModel.validForDays) {
                    return baselineSymptomCardModel.id?: ""
                }
            }
        }
        // Card 3 uses the same baseline timestamp as card 2, so only distinct validForDays values
        // put them on different days. On a tie, card 2 wins.
        if(isSecondBaseLineVisited.not()){
            val baselineSymptomCardModel = secondaryCards.firstOrNull { it.sortOrder == 3 }
            baselineSymptomCardModel?.let {
                val days = baseLineTimeStamp.getDaysBetweenDates(currentEpochMilli)
                if (days == baselineSymptomCardModel.validForDays) {
                    return baselineSymptomCardModel.id?: ""
                }
            }
        }
        if (isMedicationEnabled && isPlanSetUpCompleted && !isInjectionReminderSetUp) {
            val doseReminderCardModel = secondaryCards.firstOrNull { it.sortOrder == 4 }
            doseReminderCardModel?.let {
                // A doseSetupTimeStamp of 0 skips the card. Otherwise the card shows while the day
                // count is at most validForDays, so 7 covers days up to 7. validForDays must be
                // non-null here, or !! throws.
                if (doseSetupTimeStamp != 0L && doseReminderCardModel.validForDays!! >= doseSetupTimeStamp.getDaysBetweenDates(currentEpochMilli)
                ) {
                    return doseReminderCardModel.id?: ""
                }
            }
        }

        // Unlike card 4, plan set-up is not required; the timestamp and window rule are the same.
        if (isMedicationEnabled  && !isInfusionReminderSetUp) {
            val doseReminderCardModel = secondaryCards.firstOrNull { it.sortOrder == 5 }
            doseReminderCardModel?.let {
                if (doseSetupTimeStamp != 0L && doseReminderCardModel.validForDays!! >= doseSetupTimeStamp.getDaysBetweenDates(currentEpochMilli)
                ) {
                    return doseReminderCardModel.id?: ""
                }
            }
        }

        if(!isGraphViewToggled){
            val graphViewToggleModel = secondaryCards.firstOrNull { it.sortOrder == 6 }
            graphViewToggleModel?.let {
                // Cards 6 to 10 share this rule: a card shows while days since registration do not
                // exceed validForDays.
                if (graphViewToggleModel.validForDays!! >= daysOfRegistration
                ) {
                    return graphViewToggleModel.id?: ""
                }
            }
        }

        if (!isSupportScreenVisited) {
            val viewSupportCardModel = secondaryCards.firstOrNull { it.sortOrder == 7 }
            viewSupportCardModel?.let {
                if (viewSupportCardModel.validForDays!! >= daysOfRegistration
                ) {
                    return viewSupportCardModel.id?: ""
                }
            }
        }

        if(!isPhotoAddedToSymptom){
            val symptomsWithPhotoModel = secondaryCards.firstOrNull { it.sortOrder == 8 }
            symptomsWithPhotoModel?.let {
                if (symptomsWithPhotoModel.validForDays!! >= daysOfRegistration
                ) {
                    return symptomsWithPhotoModel.id?: ""
                }
            }
        }

        if (!isFaqScreenVisited) {
            val viewFAQCardModel = secondaryCards.firstOrNull { it.sortOrder == 9 }
            viewFAQCardModel?.let {
                if (viewFAQCardModel.validForDays!! >= daysOfRegistration
                ) {
                    return viewFAQCardModel.id?: ""
                }
            }
        }

        if (!isAppShared) {
            val shareAppCardModel = secondaryCards.firstOrNull { it.sortOrder == 10 }
            shareAppCardModel?.let {
                if (shareAppCardModel.validForDays!! >= daysOfRegistration
                ) {
                    return shareAppCardModel.id?: ""
                }
            }
        }
        // Reached when every flag shows its action done, a card is missing from the list, or no
        // window matched.
        return ""
    }
}
