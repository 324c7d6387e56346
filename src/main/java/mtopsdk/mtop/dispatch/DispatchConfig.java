/*
 * Carries dispatch configuration: a version, request domain, domain type, environment mode, a
 * degrade flag and a nested failover strategy. Its defaults are WJAS, ONLINE and degraded on.
 * isValid accepts an instance only when version and domain are non-blank and envMode is set;
 * domainType, degraded and failOverStrategy are not checked. toString renders every field,
 * including the strategy through its own toString.
 */
package mtopsdk.mtop.dispatch;

import java.io.Serializable;

import mtopsdk.common.util.StringUtils;
import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

/**
 * SDK分发模块调度数据结构定义类
 *
 */
public class DispatchConfig implements Serializable, IMTOPDataObject {

    /**
     * Fixed serial version, so serialized instances stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = -6455831092302149596L;
    /** 开关控制值(on|off)、类型(as|wjas|default)、域名、环境等数据的版本号 */
    public String version;
    /** 接口请求domain */
    public String domain;
    /** 分发域名类型 */
    public DomainTypeEnum domainType = DomainTypeEnum.WJAS; // default:wjas
    /** 分发环境类型 */
    public EnvModeEnum envMode = EnvModeEnum.ONLINE; // default:online;
    /** 降级开关（on:降级到old{as/wjas},off:不降级） */
    public boolean degraded = true;// default:降级开关打开
    /** 分发时domain切换策略 */
    public FailOverStrategy failOverStrategy;

    /**
     * Builds a one-line bracketed dump; a null field such as failOverStrategy prints as "null",
     * because StringBuilder.append(Object) writes that text for null.
     */
    @Override
    public String toString() {
        Exist.b(Exist.a() ? 1 : 0);
        StringBuilder sb = new StringBuilder("DispatchConfig [");
        sb.append(" version=").append(version);
        sb.append(", domain=").append(domain);
        sb.append(", domainType=").append(domainType);
        sb.append(", envMode=").append(envMode);
        sb.append(", degraded=").append(degraded);
        sb.append(", failOverStrategy=").append(failOverStrategy);
        sb.append("]");
        return sb.toString();
    }

    /**
     * 判断当前实例数据是否有效
     */
    public boolean isValid() {
        Exist.b(Exist.a() ? 1 : 0);
        boolean isValid = true;
        // A blank version or domain (per StringUtils.isBlank) or a null envMode makes the config
        // invalid, so version "1" with a null domain yields false.
        if (StringUtils.isBlank(version) || StringUtils.isBlank(domain)
                || envMode == null) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * 分发时域名切换策略
     */
    public class FailOverStrategy implements Serializable {

        /**
         * Separate serial version for the nested strategy type.
         */
        private static final long serialVersionUID = 6196244944613294204L;
        /** 分发时域名切换开关 */
        public boolean isEnableFailOver = false;
        /** 分发时域名切换所累计的失败次数 */
        public long failed_times;
        /** 分发时域名切换的比例 */
        public long failed_period;

        @Override
        public String toString() {
            Exist.b(Exist.a() ? 1 : 0);
            StringBuilder sb = new StringBuilder("FailOverStrategy [");
            sb.append(" isEnableFailOver=").append(isEnableFailOver);
            sb.append(", failed_times=").append(failed_times);
            sb.append(", failed_period=").append(failed_period);
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * 分发域名类型（aserver、wjas、default）
     */
    public enum DomainTypeEnum {
        /** 分发域名类型：aserver */
        ASERVER("aserver"),
        /** 分发域名类型：wjas */
        WJAS("wjas"),
        /** 分发域名类型：default */
        DEFAULT("default");

        /**
         * Lowercase label per constant, such as WJAS to "wjas", which getDomainType returns
         * instead of the constant name().
         */
        private String domainType;
        
        public String getDomainType() {
            Exist.b(Exist.a() ? 1 : 0);
            return domainType;
        }
        
        /**
         * Each constant passes its label here once, when the enum is initialized.
         */
        private DomainTypeEnum(String domainType) {
            this.domainType = domainType;
        }
    }
}
