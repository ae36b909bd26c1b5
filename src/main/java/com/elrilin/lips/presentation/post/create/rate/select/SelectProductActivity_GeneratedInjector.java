package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SelectProductActivity_GeneratedInjector {
    void inject(SelectProductActivity selectProductActivity);
}
