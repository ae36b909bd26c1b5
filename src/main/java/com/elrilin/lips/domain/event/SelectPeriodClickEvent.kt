/*
 * Fieldless event class; unlike the object events here, each instance is distinct.
 */
package com.elrilin.lips.domain.event

class SelectPeriodClickEvent
