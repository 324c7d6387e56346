/*
 * Service contract exposing logout and ssoLogin account operations.
 */
package unnamed;

@ImplementedBy(className = "com.tmall.wireless.wangxin.WangxinAccountManager")
public interface WangxinAccountService {

    public void logout();

    public void ssoLogin();
}
