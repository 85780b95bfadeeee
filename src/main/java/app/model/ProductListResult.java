package app.model;

import com.dalretec.modellib.data.model.Product;

import java.util.List;

import z1.c_2;

public class ProductListResult  {
    /**
     * Nothing ties count to the size of data, and count is text, not a number.
     */
    @c_2("count")
    public String count;
    @c_2("data")
    public List<Product> data;
}
