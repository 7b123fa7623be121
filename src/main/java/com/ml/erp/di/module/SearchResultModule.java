/*
 * Binds SearchResultContract for one activity scope: the constructor's View instance, and the
 * SearchResultModel Dagger constructs, exposed as SearchResultContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SearchResultContract;
import com.ml.erp.mvp.model.SearchResultModel;

import dagger.Provides;

@dagger.Module
public class SearchResultModule {
    private SearchResultContract.View view;

    public SearchResultModule(SearchResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchResultContract.View provideSearchResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchResultContract.Model provideSearchResultModel(SearchResultModel model) {
        return model;
    }
}
