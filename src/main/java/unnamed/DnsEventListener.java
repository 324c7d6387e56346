package unnamed;

import com.spdu.httpdns.DnsEvent;

import java.util.EventListener;

/**
 * <p>Http DNS 事件监听接口</p>
 *
 */
public interface DnsEventListener extends EventListener {

    /**
     * <p>获取 Http DNS 消息。</p>
     *
     * @param dnsEvent Http DNS 消息
     */
    void getMessageFromHttpDns(DnsEvent dnsEvent);
}
