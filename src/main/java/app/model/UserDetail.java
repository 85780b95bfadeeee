package app.model;

public class UserDetail {
    public BodyInfo bodyInfo;

    public BodyInfo getBodyInfo() {
        return bodyInfo;
    }
}
