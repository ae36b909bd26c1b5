/*
 * Maps a domain WorkingSalon back to its DTO, unwrapping yearsOfExperience to its plain years
 * value or null.
 */
@file:JvmName("WorkingSalonDtoKt")

package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.model.user.WorkingSalon

internal fun WorkingSalon.toDto(): WorkingSalonDto = WorkingSalonDto(
  salonName = salonName,
  jobTitle = jobTitle,
  yearsOfExperience = yearsOfExperience?.years,
  reservationUrl = reservationUrl,
)
