package app.model;

import serialization.JsonKey;

public class FeeResponse {

    @JsonKey("data")
    public FeeData data;

    /**
     * FeeData is a non-static inner class, so every instance is tied to an enclosing FeeResponse.
     */
    public class FeeData {
        @JsonKey("fee_rate")
        public int feeRate;
    }
}
