package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * Profile details of a user; bodyInfo holds the height and weight the user filled in.
 */
public class UserDetail {
    @SerializedName("body_info")
    public BodyInfo bodyInfo;

    public BodyInfo getBodyInfo() {
        return bodyInfo;
    }

    public static class BodyInfo {
        @SerializedName("height")
        public String height;
        @SerializedName("weight")
        public String weight;
        @SerializedName("want")
        public RealmList<String> wantList;
        @SerializedName("interest")
        public RealmList<String> interestList;

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public RealmList<String> getWantList() {
            return wantList;
        }

        public RealmList<String> getInterestList() {
            return interestList;
        }
    }
}
