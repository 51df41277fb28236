/*
 * Holds severity answers as strings, the numbers 0 through 10 and then none to severe, with a
 * reverse lookup.
 */
package com.priveren.digh.ltshared.constant

enum class SeverityScale(val value: String) {
    ZERO("0"),
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    TEN("10"),
    NONE("none"),
    MILD("mild"),
    MODERATE("moderate"),
    SEVERE("severe");

    companion object {
        private val byValue = values().associateBy(SeverityScale::value)
        /**
         * Null or unmatched strings give null; for example, "10" gives TEN.
         */
        fun fromValue(value: String?) = byValue[value]
    }
}
