package com.elrilin.lips.domain.model.user

/**
 * The diagnoses shown together; the layout depends on how many there are.
 */
data class DiagnosisResults(
    val diagnosisResults: List<DiagnosisResult>,
) {
    val list: List<DiagnosisResult>
        get() = diagnosisResults

    fun isEqualToOne(): Boolean = diagnosisResults.size == 1

    fun isEqualToTwo(): Boolean = diagnosisResults.size == 2

    fun isThreeOrMore(): Boolean = diagnosisResults.size >= 3

    /** Whether some diagnosis has no result yet: its result text is blank. */
    fun isThereAnyUndiagnosed(): Boolean = diagnosisResults.any { it.analysisText.isBlank() }
}
