/*
 * Plain data holder for one article: id, title, content, detail URI and time, each kept as a
 * String with a matching getter and setter, on top of whatever DataBase provides.
 */
package unnamed;

public class ArticleItem extends DataBase
{
    private String id;
    private String title;
    private String content;
    private String detailURI;
    /**
     * The time is stored as text; nothing here parses or checks its format.
     */
    private String time;

    public String getId()   { return this.id; }
    public void setId(String v)     { this.id = v; }

    public String getTitle()    { return this.title; }
    public void setTitle(String v)  { this.title = v; }

    public String getContent()  { return this.content; }
    public void setContent(String v)    { this.content = v; }

    public String getDetailURI()    { return this.detailURI; }
    public void setDetailURI(String v)  { this.detailURI = v; }

    public String getTime() { return this.time; }
    public void setTime(String v)   { this.time = v; }
}
