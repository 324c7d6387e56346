/*
 * One host entry built by HostLevel.parse, holding the host key, its string value and the level
 * key of the group it came from.
 */
package unnamed;

@Deprecated
public class HostItem extends DataBase {

    public String host;
    public String value;
    public String level;

}
