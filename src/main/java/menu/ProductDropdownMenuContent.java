/*
 * Holds a product's name, id and code along with edit, delete and dismiss callbacks as a
 * three-argument function. invoke casts its arguments to ColumnScope, Composer and Integer and
 * forwards them, together with the captured values, to a static function in ProductDropdownMenuKt.
 */
package menu;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.elrilin.lips.core.ui.common.menu.ProductDropdownMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProductDropdownMenuContent implements Function3 {
    public final String $productName;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    public final Function0 $onDismiss;
    public final String $productId;
    public final String $productCode;

    public ProductDropdownMenuContent(String productName, Function0 onEdit, Function0 onDelete, Function0 onDismiss, String productId, String productCode) {
        this.$productName = productName;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onDismiss = onDismiss;
        this.$productId = productId;
        this.$productCode = productCode;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ProductDropdownMenuKt.ProductDropdownMenuContent$lambda$68$lambda$67$lambda$66$lambda$65(this.$productName, this.$onEdit, this.$onDelete, this.$onDismiss, this.$productId, this.$productCode, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}
