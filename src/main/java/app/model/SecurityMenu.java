package app.model;

public class SecurityMenu {

}
