/*
 * Models the What's New screen. The companion invoke reads a title and four feature items from
 * AppConfigRepository texts and ImageName filenames. getItems then picks which of those items to
 * show for a given condition. Every item is built up front whatever the condition, so the
 * filtering happens only when getItems is called.
 */
package com.priveren.digh.ltshared.ui.phone

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository

data class WhatsNew(
    val title: String,
    val treatmentMapItem: Item,
    val logbookReportItem: Item,
    val logbookChartViewsItem: Item,
    val studyInfoItem: Item
) {
    /**
     * Returns items in a fixed display order, and studyInfoItem comes last in every branch. For
     * example, RA gives two items (chart views, then study info), AA gives only study info, and
     * any other condition gives all four.
     */
    fun getItems(condition: AllCondition): List<Item> {
        return when (condition) {
            AllCondition.RA -> listOf(
                logbookChartViewsItem,
                studyInfoItem
            )
            AllCondition.AA -> listOf(
                studyInfoItem
            )
            else -> listOf(
                treatmentMapItem,
                logbookReportItem,
                logbookChartViewsItem,
                studyInfoItem
            )
        }
    }
    /**
     * One feature entry: a localized title, a description and an icon filename.
     */
    data class Item(
        val title: String,
        val desc: String,
        val iconFilename: String
    )

    object Images {
        val sparkle = ImageName.WHATS_NEW_SPARKLE.filename
        val closeIcon = ImageName.CLOSE.filename
        /**
         * Unlike the other images, the pebbles filename depends on the brand, so it is a function
         * rather than a stored val.
         */
        fun pebbles(brand: Brand) = ImageName.PEBBLES.filename(brand)
    }

    companion object {
        /**
         * Lets callers write WhatsNew(config). Each item's title and description come from
         * matching key pairs that differ only in the Title or Description part.
         */
        operator fun invoke(config: AppConfigRepository): WhatsNew {
            val title = config.getText("whatsNewTitle")
            val treatmentMapItem = Item(
                config.getText("whatsNewItemTitleTreatmentMap"),
                config.getText("whatsNewItemDescriptionTreatmentMap"),
                ImageName.WHATS_NEW_ITEM_TREATMENT_MAP.filename,
            )
            val logbookReportItem = Item(
                config.getText("whatsNewItemTitleLogbookReport"),
                config.getText("whatsNewItemDescriptionLogbookReport"),
                ImageName.WHATS_NEW_ITEM_LOGBOOK_REPORT.filename
            )
            val logbookChartViewsItem = Item(
                config.getText("whatsNewItemTitleLogbookChartViews"),
                config.getText("whatsNewItemDescriptionLogbookChartViews"),
                ImageName.WHATS_NEW_ITEM_LOGBOOK_CHART_VIEWS.filename
            )
            val studyInfoItem = Item(
                config.getText("whatsNewItemTitleStudyInfo"),
                config.getText("whatsNewItemDescriptionStudyInfo"),
                ImageName.WHATS_NEW_ITEM_STUDY_INFO.filename
            )
            return WhatsNew(
                title,
                treatmentMapItem,
                logbookReportItem,
                logbookChartViewsItem,
                studyInfoItem
            )
        }
    }
}
