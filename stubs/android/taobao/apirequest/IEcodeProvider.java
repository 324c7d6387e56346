// Stand-in for the maker's old API request library (outside code, android.taobao.apirequest),
// written from its callers: supplies the signed-in user's ecode.
package android.taobao.apirequest;

public interface IEcodeProvider {
    String getEcode();
}
