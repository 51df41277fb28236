/*
 * Gives each brand constant its own drug, program and secondary-action-card notification objects,
 * and derives the brand's fonts and colors through shared methods. The constants build a new
 * object on every call to drug, program or sacNotification. font and color are the two lookups the
 * rest builds on: color hands a ColorSheet entry to a brand-specific color repository.
 * getSymptomSeverityColor and getFtueColor only turn string inputs into ColorSheet entries and
 * resolve them through color, so the same scale or screen id gives a different palette per brand.
 */
package com.priveren.digh.ltshared.brand

import com.priveren.digh.ltshared.brand.indication.Indication
import com.priveren.digh.ltshared.brand.indication.drug.Drug
import com.priveren.digh.ltshared.brand.indication.drug.MiriDrug
import com.priveren.digh.ltshared.brand.indication.drug.OlumiantDrug
import com.priveren.digh.ltshared.brand.indication.drug.TaltzDrug
import com.priveren.digh.ltshared.brand.indication.program.MiriProgram
import com.priveren.digh.ltshared.brand.indication.program.OlumiantProgram
import com.priveren.digh.ltshared.brand.indication.program.Program
import com.priveren.digh.ltshared.brand.indication.program.TaltzProgram
import com.priveren.digh.ltshared.constant.FtueId
import com.priveren.digh.ltshared.constant.ScaleType
import com.priveren.digh.ltshared.constant.SeverityScale
import com.priveren.digh.ltshared.medical.notification.MiriSecondaryActionCardNotification
import com.priveren.digh.ltshared.medical.notification.OlumiantSecondaryActionCardNotification
import com.priveren.digh.ltshared.medical.notification.SecondaryActionCardNotification
import com.priveren.digh.ltshared.medical.notification.TaltzSecondaryActionCardNotification
import com.priveren.digh.ltshared.model.color.FtueColorModel
import com.priveren.digh.ltshared.ui.design.DesignGuide
import com.priveren.digh.ltshared.ui.design.color.Color
import com.priveren.digh.ltshared.ui.design.color.ColorSheet
import com.priveren.digh.ltshared.ui.design.color.ColorSheet.*
import com.priveren.digh.ltshared.ui.design.color.MiriColorRepository
import com.priveren.digh.ltshared.ui.design.color.OlumiantColorRepository
import com.priveren.digh.ltshared.ui.design.color.TaltzColorRepository
import com.priveren.digh.ltshared.ui.design.font.Font
import com.priveren.digh.ltshared.ui.design.font.FontModel
import com.priveren.digh.ltshared.ui.design.font.Typography
import com.priveren.digh.ltshared.ui.design.font.Weight

enum class Brand : Indication, DesignGuide {
  TALTZ {
    // Each call returns a fresh instance rather than a shared one, and the same holds for every
    // override in the three constants.
    override fun drug(): Drug {
      return TaltzDrug()
    }

    override fun program(): Program {
      return TaltzProgram()
    }

    override fun sacNotification(): SecondaryActionCardNotification {
      return TaltzSecondaryActionCardNotification()
    }
  },
  OLUMIANT {
    override fun drug(): Drug {
      return OlumiantDrug()
    }

    override fun program(): Program {
      return OlumiantProgram()
    }

    override fun sacNotification(): SecondaryActionCardNotification {
      return OlumiantSecondaryActionCardNotification()
    }
  },
  MIRI {
    override fun drug(): Drug {
      return MiriDrug()
    }

    override fun program(): Program {
      return MiriProgram()
    }

    override fun sacNotification(): SecondaryActionCardNotification {
      return MiriSecondaryActionCardNotification()
    }
  };

  /**
   * The font name depends on both the brand and the weight, while size and line height come from
   * the typography alone, so brands share metrics and differ only in face.
   */
  override fun font(typography: Typography, weight: Weight): Font {
    return FontModel(
      typography.fontName(this, weight),
      typography.fontSize,
      typography.lineHeight
    )
  }

  /**
   * The when covers this enum exhaustively with no else, so adding a constant fails to compile
   * until it gets a repository branch here; a new repository object is created on each lookup.
   */
  override fun color(colorSheet: ColorSheet): Color {
    return when (this) {
      MIRI -> MiriColorRepository().color(colorSheet)
      TALTZ -> TaltzColorRepository().color(colorSheet)
      OLUMIANT -> OlumiantColorRepository().color(colorSheet)
    }
  }

  /**
   * scaleType is matched as a raw string against each ScaleType's value; a scale that matches none
   * falls to the final branch and yields WHITE, whatever the severity.
   */
  fun getSymptomSeverityColor(scaleType: String, severity: String): Color {
    return when (scaleType) {
      ScaleType.SEVERITY.value -> {
        // Only NONE, MILD and MODERATE are named, so every other result of fromValue, including
        // what it gives for an unrecognised string, is drawn as DATA_SEVERE.
        when (SeverityScale.fromValue(severity)) {
          SeverityScale.NONE -> color(DATA_NONE)
          SeverityScale.MILD -> color(DATA_MILD)
          SeverityScale.MODERATE -> color(DATA_MODERATE)
          else -> {
            color(DATA_SEVERE)
          }
        }
      }

      // Ten-point scale in bands: ZERO–ONE none, TWO–FOUR mild, FIVE–SEVEN moderate; EIGHT and
      // above, or anything unmatched, falls to severe.
      ScaleType.NUMERIC_UPTO_10.value -> {
        when (SeverityScale.fromValue(severity)) {
          SeverityScale.ZERO, SeverityScale.ONE -> color(DATA_NONE)
          SeverityScale.TWO, SeverityScale.THREE, SeverityScale.FOUR -> color(DATA_MILD)
          SeverityScale.FIVE, SeverityScale.SIX, SeverityScale.SEVEN -> color(DATA_MODERATE)
          else -> {
            color(DATA_SEVERE)
          }
        }
      }

      // Five-point scale: ZERO through TWO count as none, THREE mild, FOUR moderate, and FIVE or
      // anything unmatched severe.
      ScaleType.NUMERIC_UPTO_5.value -> {
        when (SeverityScale.fromValue(severity)) {
          SeverityScale.ZERO, SeverityScale.ONE, SeverityScale.TWO -> color(DATA_NONE)
          SeverityScale.THREE -> color(DATA_MILD)
          SeverityScale.FOUR -> color(DATA_MODERATE)
          else -> {
            color(DATA_SEVERE)
          }
        }
      }

      // These two scales start at ONE; ZERO is not listed, so it lands in the else branch and
      // shows as DATA_SEVERE, as does FOUR or above.
      ScaleType.STOOL_FREQUENCY.value, ScaleType.RECTAL_BLEEDING.value -> {
        when (SeverityScale.fromValue(severity)) {
          SeverityScale.ONE -> color(DATA_NONE)
          SeverityScale.TWO -> color(DATA_MILD)
          SeverityScale.THREE -> color(DATA_MODERATE)
          else -> {
            color(DATA_SEVERE)
          }
        }
      }

      else -> color(WHITE)
    }
  }

  /**
   * Each FTUE id picks one color family and returns its fill plus two gradient stops; ids that
   * fromValue does not map to a listed case get the white set.
   */
  fun getFtueColor(id: String): FtueColorModel {
    return when (FtueId.fromValue(id)) {
      // All four welcome ids resolve to the same white palette as the fallback branch, so removing
      // this case would not change their result.
      FtueId.WELCOME_AA, FtueId.WELCOME_OLUMIANT, FtueId.WELCOME_TALTZ, FtueId.WELCOME_MIRI -> {
        FtueColorModel(
          fillColor = color(WHITE),
          gradient1 = color(WHITE_GRADIENT_1),
          gradient2 = color(WHITE_GRADIENT_2)
        )
      }

      FtueId.LOG_OLUMIANT, FtueId.LOG_TALTZ, FtueId.LOG_MIRI -> {
        FtueColorModel(
          fillColor = color(LIGHT_PURPLE),
          gradient1 = color(LIGHT_PURPLE_GRADIENT_1),
          gradient2 = color(LIGHT_PURPLE_GRADIENT_2)
        )
      }

      FtueId.LOGBOOK_OLUMIANT, FtueId.LOGBOOK_TALTZ, FtueId.LOGBOOK_MIRI -> {
        FtueColorModel(
          fillColor = color(POOL_BLUE),
          gradient1 = color(POOL_BLUE_GRADIENT_1),
          gradient2 = color(POOL_BLUE_GRADIENT_2)
        )
      }

      FtueId.SUPPORT -> {
        FtueColorModel(
          fillColor = color(LIGHT_ORANGE),
          gradient1 = color(LIGHT_ORANGE_GRADIENT_1),
          gradient2 = color(LIGHT_ORANGE_GRADIENT_2)
        )
      }

      FtueId.HOME -> {
        FtueColorModel(
          fillColor = color(DARK_SALMON),
          gradient1 = color(DARK_SALMON_GRADIENT_1),
          gradient2 = color(DARK_SALMON_GRADIENT_2)
        )
      }

      // PLAN and SETTINGS share the light salmon set, while HOME uses the darker salmon family.
      FtueId.PLAN, FtueId.SETTINGS -> {
        FtueColorModel(
          fillColor = color(LIGHT_SALMON),
          gradient1 = color(LIGHT_SALMON_GRADIENT_1),
          gradient2 = color(LIGHT_SALMON_GRADIENT_2)
        )
      }

      else -> {
        FtueColorModel(
          fillColor = color(WHITE),
          gradient1 = color(WHITE_GRADIENT_1),
          gradient2 = color(WHITE_GRADIENT_2)
        )
      }
    }
  }
}
