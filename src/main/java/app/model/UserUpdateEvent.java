package app.model;

public class UserUpdateEvent {

}
