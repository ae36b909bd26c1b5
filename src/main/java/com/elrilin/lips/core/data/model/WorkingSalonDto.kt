/*
 * A Parcelable form of a user's working salon with nullable fields, converted to the domain
 * WorkingSalon by toModel.
 */
package com.elrilin.lips.core.data.model

import android.os.Parcelable
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.domain.model.user.YearsOfExperience
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingSalonDto(
  val salonName: String? = null,
  val jobTitle: String? = null,
  val yearsOfExperience: Int? = null,
  val reservationUrl: String? = null,
) : Parcelable {
  /**
   * Null strings become empty strings, while a null yearsOfExperience stays null rather than being
   * wrapped.
   */
  fun toModel(): WorkingSalon = WorkingSalon(
    salonName = salonName.orEmpty(),
    jobTitle = jobTitle.orEmpty(),
    yearsOfExperience = yearsOfExperience?.let { YearsOfExperience(it) },
    reservationUrl = reservationUrl.orEmpty(),
  )
}
