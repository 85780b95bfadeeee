package app.model;

public class TopSearchItem {

}
