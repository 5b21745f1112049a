package androidx.base;

public class Movie {
    /**
     * Fields that are not set stay null, and year stays 0; DetailsTest expects these, and a blank
     * director, to be hidden.
     */
    public static class Video {
        public String name;
        /** The url of the API address that the video came from. */
        public String sourceKey;
        /** 0 when unknown. */
        public int year;
        public String area;
        public String lang;
        public String type;
        public String actor;
        public String director;
        /** The description, which may hold HTML. */
        public String des;
        public String pic;
    }
}
