/*
 * Runs after ResponseMapper's 301 re-login succeeds; it ignores the returned account and replays
 * the original request through the same RetryTransformer.
 */
package net.melsatia;

import io.reactivex.functions.Function;

import app.model.UserAccount;

import io.reactivex.SingleSource;

public class TokenRetryMapper implements Function<UserAccount, SingleSource> {

    public final ResponseMapper mapper;

    public TokenRetryMapper(ResponseMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public SingleSource apply(UserAccount userAccount) throws Exception {
        return mapper.source.compose(mapper.transformer);
    }
}
