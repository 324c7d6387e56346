/*
 * Service contract with no methods, resolved through ImplementedBy to an implementation class.
 */
package unnamed;

@ImplementedBy(className = "com.tmall.wireless.messagebox.service.ITMMsgBoxPublicService")
public interface MessageBoxService {

}
