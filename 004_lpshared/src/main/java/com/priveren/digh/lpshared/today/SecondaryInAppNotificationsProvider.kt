package com.priveren.digh.lpshared.today

import com.priveren.digh.lpshared.SecondaryCardModel
import com.priveren.digh.lpshared.convertToSecondaryCard
import com.priveren.digh.lpshared.getDaysBetweenDates
import kotlin.time.ExperimentalTime

object SecondaryInAppNotificationsProvider {

    /**
     * 1. Returns card to show on today page
     * 2. If more than 1 card available - returns the first one in priority order
     *
     * secondary card priority order
     * 1. Add a reminder card
     * 2. Support card
     * 3. Learn more (FAQ card)
     * 4. Share our app card
     *
     */

    @ExperimentalTime
    fun getSecondaryNotification(
        secondaryCard:String,
        currentEpochMilli: Long = 0,
        registrationEpochMilli: Long,
        isMedicationEnabled: Boolean,
        isPlanSetUpCompleted: Boolean,
        isReminderTimeSetUp:Boolean,
        isSupportScreenVisited: Boolean,
        isFaqScreenVisited: Boolean,
        isAppShared: Boolean,
    ): String {
        val daysOfRegistration = getDaysBetweenDates(registrationEpochMilli, currentEpochMilli)
        // Cards are fetched by sortOrder 1-4 below, so the order of these checks sets priority.
        val secondaryCards: List<SecondaryCardModel> = convertToSecondaryCard(secondaryCard)
            .sortedBy { it.sortOrder }

        // dose reminder card
        if (isMedicationEnabled && isPlanSetUpCompleted && !isReminderTimeSetUp) {
            val doseReminderCardModel = secondaryCards.firstOrNull{it.sortOrder == 1}
            doseReminderCardModel?.let {
                // validForDays must be set on a matching card; the card shows only while
                // daysOfRegistration is below it, e.g. 14 covers days 0-13.
                if(it.validForDays!! > daysOfRegistration){
                    // Returning here, even with a null id giving an empty string, skips all
                    // lower-priority cards.
                    return it.id ?: ""
                }
            }
        }
        //support card
        if(!isSupportScreenVisited){
            val viewSupportCardModel = secondaryCards.firstOrNull{it.sortOrder == 2}
            viewSupportCardModel?.let {
                if(it.validForDays!! > daysOfRegistration){
                    return it.id ?: ""
                }
            }
        }
        //faq card
        if(!isFaqScreenVisited){
            val viewFAQCardModel = secondaryCards.firstOrNull{it.sortOrder == 3}
            viewFAQCardModel?.let {
                if(it.validForDays!! > daysOfRegistration){
                    return it.id ?: ""
                }
            }
        }
        // Share the app
        if(!isAppShared){
            val shareAppCardModel = secondaryCards.firstOrNull{it.sortOrder == 4}
            shareAppCardModel?.let {
                if(it.validForDays!! > daysOfRegistration){
                    return it.id ?: ""
                }
            }
        }
        return ""
    }

}
