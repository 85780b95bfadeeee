package net.melsatia;

import func.MapFunction;

import app.model.UserAccount;

import stream.Observable2;

/**
 * The account from login is not read. Resubscribing the original source through the same
 * transformer re-runs the retry and code handling.
 */
public class TokenRetryMapper implements MapFunction<UserAccount, Observable2> {

    public final ResponseMapper mapper;

    public TokenRetryMapper(ResponseMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable2 apply(UserAccount userAccount) throws Exception {
        return mapper.source.compose(mapper.transformer);
    }
}
