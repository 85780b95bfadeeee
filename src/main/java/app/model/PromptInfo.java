/*
 * Gson body of a prompt: a title and its copywriting text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PromptInfo  {
    @SerializedName("copywriting")
    public String copywriting;
    @SerializedName("title")
    public String title;
}
