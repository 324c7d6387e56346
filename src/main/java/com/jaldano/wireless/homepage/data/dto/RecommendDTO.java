/*
 * Holds a list of CategoryPO entries plus nine string fields such as pvid, scm, version and
 * time_used. Each field is a plain value that is set and read through its accessors, with nothing
 * derived or checked, and each starts as null. toString prints the list through each CategoryPO's
 * own toString, then the other fields in quotes.
 */
package com.jaldano.wireless.homepage.data.dto;

import java.io.Serializable;
import java.util.List;

public class RecommendDTO implements Serializable {
    /**
     * A negative serialVersionUID is as valid as a positive one. It must stay unchanged for
     * existing serialized forms to keep loading.
     */
    private static final long serialVersionUID = -8131753210236754106L;
    private List<CategoryPO> result;
    private String pvid;
    private String randomval;
    /**
     * Field names with underscores keep them in their accessor names as well, giving getTime_used
     * and setTime_used.
     */
    private String time_used;
    private String debuginfo;
    private String solutionCluster;
    private String solutionid;
    private String scm;
    private String version;
    private String solutionHost;

    public List<CategoryPO> getResult() {
        return result;
    }

    public void setResult(List<CategoryPO> result) {
        this.result = result;
    }

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public String getRandomval() {
        return randomval;
    }

    public void setRandomval(String randomval) {
        this.randomval = randomval;
    }

    public String getTime_used() {
        return time_used;
    }

    public void setTime_used(String time_used) {
        this.time_used = time_used;
    }

    public String getDebuginfo() {
        return debuginfo;
    }

    public void setDebuginfo(String debuginfo) {
        this.debuginfo = debuginfo;
    }

    public String getSolutionCluster() {
        return solutionCluster;
    }

    public void setSolutionCluster(String solutionCluster) {
        this.solutionCluster = solutionCluster;
    }

    public String getSolutionid() {
        return solutionid;
    }

    public void setSolutionid(String solutionid) {
        this.solutionid = solutionid;
    }

    public String getScm() {
        return scm;
    }

    public void setScm(String scm) {
        this.scm = scm;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSolutionHost() {
        return solutionHost;
    }

    public void setSolutionHost(String solutionHost) {
        this.solutionHost = solutionHost;
    }

    @Override
    public String toString() {
        return "RecommendDTO{" +
                "result=" + result +
                ", pvid='" + pvid + '\'' +
                ", randomval='" + randomval + '\'' +
                ", time_used='" + time_used + '\'' +
                ", debuginfo='" + debuginfo + '\'' +
                ", solutionCluster='" + solutionCluster + '\'' +
                ", solutionid='" + solutionid + '\'' +
                ", scm='" + scm + '\'' +
                ", version='" + version + '\'' +
                ", solutionHost='" + solutionHost + '\'' +
                '}';
    }
}
