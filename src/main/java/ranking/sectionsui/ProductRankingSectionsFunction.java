/*
 * Captures eleven values at construction and, when invoke is called with a scope, a Composer and
 * an Integer, hands all fourteen to productRankingSectionContent in a fixed order. Nothing is
 * computed here; the object only carries state from construction to invoke.
 */
package ranking.sectionsui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import com.elrilin.lips.domain.model.Category;
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryJackAdLoadStates;
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.ProductRankingSectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// BoxWithConstraints content that forwards its captured values to the ranking sections composable.
public final class ProductRankingSectionsFunction implements Function3 {
    /**
     * Public and final, set once in the constructor and read only by invoke.
     */
    public final Category category;
    public final boolean firstFlag;
    public final Function1 firstAction;
    public final CategoryJackAdLoadStates jackAdLoadStates;
    public final Function1 secondAction;
    public final boolean secondFlag;
    public final Function1 thirdAction;
    public final Function1 fourthAction;
    public final boolean thirdFlag;
    public final Function1 fifthAction;
    public final List items;

    /**
     * Parameter order differs from field declaration order, with items first, so callers must
     * follow this list.
     */
    public ProductRankingSectionsFunction(List items, Category category, boolean firstFlag, Function1 firstAction, CategoryJackAdLoadStates jackAdLoadStates, Function1 secondAction, boolean secondFlag, Function1 thirdAction, Function1 fourthAction, boolean thirdFlag, Function1 fifthAction) {
        this.items = items;
        this.category = category;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.jackAdLoadStates = jackAdLoadStates;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.thirdFlag = thirdFlag;
        this.fifthAction = fifthAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The casts throw ClassCastException if the caller passes other types. Order must match
        // the target's parameters, since the three booleans and five Function1 values cannot be
        // told apart by type.
        return ProductRankingSectionsKt.productRankingSectionContent(this.items, this.category, this.firstFlag, this.firstAction, this.jackAdLoadStates, this.secondAction, this.secondFlag, this.thirdAction, this.fourthAction, this.thirdFlag, this.fifthAction, (BoxWithConstraintsScope) scope, (Composer) composer, (Integer) changed);
    }
}
