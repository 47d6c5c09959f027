package com.car.b4dealer.Utills;

public class Constant {
    /** The intent extra that carries a car's id to its form screens. */
    public static final String carId = "carId";

    /**
     * The dealer site's REST root. It points at the stand-in in stubs/ on this machine; the start
     * and the tests may point it elsewhere before the first fetch.
     */
    public static String BASE_URL = "http://localhost:8080/wp-json/wp/v2/";

    /** What follows "posts" in the path of the posts request. */
    public static final String UpdateafterURL = "";

    /** The image of a post that has none. */
    public static final String placeHolderImage = "android.resource://com.car.b4dealer/drawable/placeholder";
}
