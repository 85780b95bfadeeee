package app.model;

import z1.c_2;

/**
 * Not a RealmObject, so it is not part of the Realm schema.
 */
public class PromptInfo  {
    @c_2("copywriting")
    public String copywriting;
    @c_2("title")
    public String title;
}
