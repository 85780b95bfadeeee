package app.model;

import java.util.List;

import serialization.JsonKey;

/**
 * The data key maps to the field items, so the JSON and Java names differ here.
 */
public class ListResponse {

    @JsonKey("data")
    public List<MediaPost> items;

}
