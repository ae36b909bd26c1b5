/*
 * Defers clause registration for a select so that clauses are registered in random order rather
 * than declaration order. a and g only append a ClauseData to the list g; when p is called for the
 * result, D shuffles that list, registers every entry through SelectImplementation.x and empties
 * the list before super.p runs.
 */
package kotlinx.coroutines.selects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.PublishedApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@PublishedApi
public class UnbiasedSelectImplementation<R> extends SelectImplementation<R> {
    /**
     * Clauses recorded by a and g in call order, held until D registers them; empty again after
     * each p.
     */
    private List<SelectImplementation.ClauseData> g;

    protected UnbiasedSelectImplementation() {
        super(null);
        this.g = new ArrayList();
    }

    // Registers the collected clauses in random order, then forgets them.
    private final void D() {
        try {
            // Shuffling the whole list makes every ordering equally likely, so with three clauses
            // each one is registered first about a third of the time.
            Collections.shuffle(this.g);
            for (SelectImplementation.ClauseData clause : this.g) {
                SelectImplementation.x(this, clause, false, 1, null);
            }
        } finally {
            // In finally so the list is emptied even when a registration throws, leaving no stale
            // clauses behind.
            this.g.clear();
        }
    }

    @Override // kotlinx.coroutines.selects.SelectImplementation
    public void a(SelectClause0 selectClause0, Function1 function1) {
        // Records only; zero-argument clauses get SelectKt.i() in the fourth slot where g passes
        // null.
        this.g.add(new SelectImplementation.ClauseData(selectClause0.d(), selectClause0.a(), selectClause0.c(), SelectKt.i(), function1, selectClause0.b()));
    }

    @Override // kotlinx.coroutines.selects.SelectImplementation
    public void g(SelectClause1 selectClause1, Function2 function2) {
        // Same deferral for one-argument clauses, with null in the fourth constructor slot.
        this.g.add(new SelectImplementation.ClauseData(selectClause1.d(), selectClause1.a(), selectClause1.c(), null, function2, selectClause1.b()));
    }

    @Override // kotlinx.coroutines.selects.SelectImplementation
    public Object p(Continuation continuation) {
        // Within this class D runs only here, so every deferred clause is registered before the
        // superclass's p.
        D();
        return super.p(continuation);
    }
}
