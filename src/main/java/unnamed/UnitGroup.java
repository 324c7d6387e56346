/*
 * Groups a list of units with a title, subtitle, code and remark in public fields.
 */
package unnamed;

import com.taobao.detail.domain.base.Unit;

import java.util.List;

public class UnitGroup {
    public String title;
    public String subtitle;
    public List<Unit> units;
    public String code;
    public String remark;
}
