/*
 * Holds one banner entry's id, action, image and proImg; only action and image have getters, and
 * toString prints all four.
 */
package unnamed;

public class BannerCover extends DataBase {
    private long id ;
    private String action ;
    private String image ;
    private String proImg ;

    public String getAction() {
        return action;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "TMBannerCover [id=" + id + ", action=" + action + ", image="
                + image+",proImg="+proImg + "]";
    }
}
