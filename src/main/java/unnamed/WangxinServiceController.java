/*
 * Service contract exposing a single prepare call, resolved through ImplementedBy.
 */
package unnamed;

@ImplementedBy(className = "com.tmall.wireless.wangxin.WangxinServiceControler")
public interface WangxinServiceController {

    void prepare();
}
