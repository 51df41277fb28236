/*
 * Lists how a drug is given: by injection or by mouth.
 */
package com.priveren.digh.ltshared.brand.indication.drug

enum class AdministrationType {
    INJECTABLE,
    ORAL
}
