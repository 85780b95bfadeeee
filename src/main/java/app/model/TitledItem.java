package app.model;

import z1.c_2;

public class TitledItem  implements TitleProvider {
    @c_2("id")
    public String id;
    @c_2("title")
    public String title;

    /**
     * Returns the title field as is, which is null if never set.
     */
    @Override
    public String getTitle() {
        return this.title;
    }
}
