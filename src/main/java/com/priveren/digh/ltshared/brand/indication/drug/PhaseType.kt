/*
 * Lists the kinds of dosing phase a drug may have.
 */
package com.priveren.digh.ltshared.brand.indication.drug

enum class PhaseType {
    INJECTION,
    INFUSION
}
