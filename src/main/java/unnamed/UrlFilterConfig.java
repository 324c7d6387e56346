package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * URL过滤配置类
 * 用于管理通用URL过滤规则
 */
public class UrlFilterConfig {
    // 是否启用通用URL过滤
    public boolean enabled = true;
    
    // 通用标签
    public String tag = "";
    
    // 通用URL过滤超时时间
    public long timeoutMillis = 100;
    
    // 通用规则统计信息
    public RuleStats stats = new RuleStats();
    // 链接全匹配
    public boolean matchAll = true;

    // 规则列表
    public List<UrlRule> rules = new ArrayList<>();
    

    
    /**
     * URL规则类
     */
    public class UrlRule {
        // URL匹配规则（通用）
        public String url = "";
        
        // URL正则匹配规则
        public Pattern urlPattern = null;
        
        // 异常日志匹配规则
        public String message = "";
        
        // 异常日志正则匹配规则
        public Pattern messagePattern = null;
        
        // 规则代码
        public String code = "";
    }
    
    /**
     * 规则统计信息类
     */
    public class RuleStats {
        // URL过滤命中次数
        public int hitCount;
        
        // 首次命中时间
        public long firstHitTime = 0;
        
        // 最后一次命中时间
        public long lastHitTime = 0;
        
        // 总耗时
        public long totalTime = 0;
        
        // 最大单次耗时
        public long maxTime = 0;
        
        // 是否已上报
        public boolean reported = false;
    }

    /**
     * 创建新规则
     * @param url URL规则
     * @param msg 异常消息规则
     * @param code 业务代码
     * @return UrlRule实例
     */
    public UrlRule newRule(String url, String msg, String code) {
        // UrlRule is an inner class, so a rule can only be created through a UrlFilterConfig
        // instance.
        UrlRule res = new UrlRule();
        // Only the plain strings are set, as given and without null checks. urlPattern and
        // messagePattern stay null.
        res.url = url;
        res.message = msg;
        res.code = code;
        return res;
    }
}
