package com.priveren.digh.ltshared.brand.indication.condition

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.model.ConditionFHIRCoding
import com.priveren.digh.ltshared.brand.indication.symptom.Symptom
import com.priveren.digh.ltshared.brand.indication.symptom.SymptomCollection

/***
 * Taltz Indication
 *    Key Identifier PSO
 *    Name Psoriasis
 *    C-Code 200965009
 *
 *    Key Identifier PSA
 *    Name Psoriatic Arthritis
 *    C-Code 156370009
 *
 *    Key Identifier PSOPSA
 *    Name Psoriasis - Psoriatic Arthritis overlap
 *    C-Code 200965009, 156370009
 *
 *    Key Identifier ASP
 *    Name Ankylosing Spondylitis
 *    C-Code 9631008
 *
 *    Key Identifier SPA
 *    Name Spondyloarthritis
 *    C-Code 713777005
 */
enum class TaltzCondition(
    override val injectionAmount: String,
    override val fhirCoding: ConditionFHIRCoding,
    override val symptomInactivityNotificationInterval: Int,
    override val symptoms: List<Symptom>,
) : Condition {
    /**
     * Every entry shares the 80mg dose and the 20200301 coding version; only the code and symptom
     * list differ.
     */
    PSO("80mg",
        ConditionFHIRCoding("200965009", "20200301"),
        7,
        listOf(
            SymptomCollection.GENITAL_PSORIASIS,
        ),
    ),
    PSA("80mg",
        ConditionFHIRCoding("156370009", "20200301"),
        7,
        listOf(
            SymptomCollection.BACK_PAIN,
        ),
    ),
    /**
     * The code joins the PSO and PSA codes with a comma and no space, so this field holds two
     * codes rather than one.
     */
    PSOPSA("80mg",
        ConditionFHIRCoding("200965009,156370009", "20200301"),
        7,
        listOf(),
    ),
    ASP("80mg",
        ConditionFHIRCoding("9631008", "20200301"),
        7,
        listOf(),
    ),
    SPA("80mg",
        ConditionFHIRCoding("713777005", "20200301"),
        7,
        listOf(
            SymptomCollection.BACK_PAIN,
        ),
    );
    override val brand = Brand.TALTZ
}
