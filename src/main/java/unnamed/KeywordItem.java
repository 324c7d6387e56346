/*
 * A plain data holder whose public fields are set directly by the code that builds keyword rows;
 * it has no behaviour of its own.
 */
package unnamed;

/**
 * One tag of a keyword row: index is its place in the row, parentPosition the row's position.
 */
public class KeywordItem {

    public String tagName;
    public String tagUrl;
    public String tagId;
    public String pageParam;
    public int index;
    public int parentPosition;
}
