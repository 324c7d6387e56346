/*
 * Holds a like count, brand count, active status and available points, each starting at zero and
 * set only through setters with no getters here, plus a public label field.
 */
package unnamed;

public class ItemStats extends DataBase {

    private long likeNum=0;

    private long  brandNum=0;
    private int activeStatus=0;
    private long availablePoints=0;

    public void setLikeNum(long likeNum) {
        this.likeNum=likeNum;
    }

    public void setBrandNum(long brandNum) {
        this.brandNum=brandNum;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus=activeStatus;
    }

    public void setAvailablePoints(long availablePoints) {
        this.availablePoints=availablePoints;
    }

    public String label;

}
