package app.club.model;

public class ConnectResult {

}
