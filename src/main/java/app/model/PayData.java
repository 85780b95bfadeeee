/*
 * Gson model for payment data: a to-pay flag kept as a string, and a list of strings.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayData {

    @SerializedName("is_to_pay")
    public String isToPay;
    @SerializedName("data")
    public List<String> data;

}
