/*
 * Id and title pair from JSON that meets TitleProvider by returning its title field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TitledItem  implements TitleProvider {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;

    @Override
    public String getTitle() {
        return this.title;
    }
}
