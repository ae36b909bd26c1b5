package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_elrilin_lips_core_data_di_RepositoryModule {
}
