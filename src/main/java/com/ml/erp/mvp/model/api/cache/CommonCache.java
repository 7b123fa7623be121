/*
 * RxCache provider interface: each method wraps a loader Observable, keeps its list for two
 * minutes per DynamicKey and emits it wrapped in a Reply. Passing an EvictProvider set to evict
 * forces the loader to run again.
 */
package com.ml.erp.mvp.model.api.cache;

import com.ml.erp.mvp.model.entity.Login;
import com.ml.erp.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    /**
     * Use lifecache to cache your data
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider update);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<Login>>> login(Observable<List<Login>> login, DynamicKey idLastUserQueried, EvictProvider update);

}
