package app.model;

public class ShareInfo2 {

}
