package app.model;

import java.util.List;

public class PayData {

    /**
     * isToPay is held as a String, not a boolean.
     */
    @z1.c_2("is_to_pay")
    public String isToPay;
    @z1.c_2("data")
    public List<String> data;

}
