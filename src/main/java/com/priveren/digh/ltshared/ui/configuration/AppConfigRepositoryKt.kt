/*
 * Adds a helper that replaces hyphens with underscores, turning logbook-report into
 * logbook_report.
 */
@file:JvmName("AppConfigRepositoryKt")

package com.priveren.digh.ltshared.ui.configuration

fun String.toResourceName(): String = this.replace('-', '_')
