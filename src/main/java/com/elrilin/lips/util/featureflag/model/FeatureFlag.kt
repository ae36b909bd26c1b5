/*
 * Defines a closed set of feature flags, each a singleton with a string id, its own enum of
 * numbered variants, a variants list built from that enum, and a getValue that returns one fixed
 * enum case. The generic parameter ties each flag to its own enum, so getValue returns that flag's
 * cases and not another's. Every enum shown numbers its cases from 1 in declaration order.
 */
package com.elrilin.lips.util.featureflag.model

import com.elrilin.lips.util.featureflag.FeatureFlagContract

/**
 * T is bound per subclass, so code holding a FeatureFlag<T> gets back the matching enum type from
 * getValue.
 */
sealed class FeatureFlag<T: FeatureFlagContract.VariantEnum>: FeatureFlagContract.Flag<T> {
    object FullScreenAdSkipTime : FeatureFlag<FullScreenAdSkipTime.VariantCases>() {
        override val id = "full_screen_ad_skip_time_2"

        /**
         * The indices follow declaration order: NO_SKIP is 1 and SKIP_3_SECONDS is 4, giving four
         * variants in total.
         */
        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            NO_SKIP(1), SKIP_1_SECONDS(2), SKIP_2_SECONDS(3), SKIP_3_SECONDS(4);
        }

        /**
         * The list is rebuilt on every read because values() copies the enum array each time. Each
         * case maps to its index and name, so SKIP_2_SECONDS becomes VariantInfo(3,
         * "SKIP_2_SECONDS").
         */
        override val variants: List<VariantInfo>
            get() = VariantCases.values().map { VariantInfo(it.variantIndex, it.name) }

        /**
         * This returns NO_SKIP, variant 1, no matter what else is known about the flag.
         */
        override fun getValue(): VariantCases {
            return VariantCases.NO_SKIP
        }
    }

    /**
     * As a data object, its toString is the plain object name and its equals and hashCode are
     * generated. The plain objects in this class keep the default hash-based toString.
     */
    data object ProductRankingRedesignTopCategoryTab : FeatureFlag<ProductRankingRedesignTopCategoryTab.VariantCases>() {
        override val id = "product_ranking_redesign_android_top_category_tab"

        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            DISABLED(1), ENABLED(2);
        }

        /**
         * entries reads the enum's entry list without the array copy that values() makes. The
         * resulting order and contents are the same.
         */
        override val variants: List<VariantInfo>
            get() = VariantCases.entries.map { VariantInfo(it.variantIndex, it.name) }

        override fun getValue(): VariantCases {
            return VariantCases.DISABLED
        }
    }

    /**
     * This is a plain object, not a data object, so printing it does not give a bare name.
     */
    object RatingProductPattern : FeatureFlag<RatingProductPattern.VariantCases>() {
        override val id = "rating_product_pattern_android_wip"

        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            DISABLED(1), ENABLED(2);
        }

        override val variants: List<VariantInfo>
            get() = VariantCases.values().map { VariantInfo(it.variantIndex, it.name) }

        override fun getValue(): VariantCases {
            return VariantCases.DISABLED
        }
    }

    data object SearchBarcode : FeatureFlag<SearchBarcode.VariantCases>() {
        override val id = "search_barcode"

        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            DISABLED(1), ENABLED(2);
        }

        override val variants: List<VariantInfo>
            get() = VariantCases.entries.map { VariantInfo(it.variantIndex, it.name) }

        /**
         * Each two-case flag here returns DISABLED, which is variant 1, as its fixed value.
         */
        override fun getValue(): VariantCases {
            return VariantCases.DISABLED
        }
    }

    data object ShowColorComparisonButton : FeatureFlag<ShowColorComparisonButton.VariantCases>() {
        override val id = "show_color_comparison_button"

        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            DISABLED(1), ENABLED(2);
        }

        override val variants: List<VariantInfo>
            get() = VariantCases.entries.map { VariantInfo(it.variantIndex, it.name) }

        override fun getValue(): VariantCases {
            return VariantCases.DISABLED
        }
    }

    data object ShowMccRelationBenefitsMenu : FeatureFlag<ShowMccRelationBenefitsMenu.VariantCases>() {
        override val id = "show_mcc_relation_benefits_menu"

        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            DISABLED(1), ENABLED(2);
        }

        override val variants: List<VariantInfo>
            get() = VariantCases.entries.map { VariantInfo(it.variantIndex, it.name) }

        override fun getValue(): VariantCases {
            return VariantCases.DISABLED
        }
    }

    data object SmallBannerV3 : FeatureFlag<SmallBannerV3.VariantCases>() {
        override val id = "small_banner_v3_android"

        enum class VariantCases(override val variantIndex: Int): FeatureFlagContract.VariantEnum {
            DISABLED(1), ENABLED(2);
        }

        override val variants: List<VariantInfo>
            get() = VariantCases.entries.map { VariantInfo(it.variantIndex, it.name) }

        override fun getValue(): VariantCases {
            return VariantCases.DISABLED
        }
    }

}
