package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_elrilin_lips_presentation_bookmarkfolder_create_FolderCreateActivity_GeneratedInjector {
}
