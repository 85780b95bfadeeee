/*
 * Gson holder whose data object carries fee_rate as an int, 0 when the key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FeeResponse {

    @SerializedName("data")
    public FeeData data;

    public class FeeData {
        @SerializedName("fee_rate")
        public int feeRate;
    }
}
